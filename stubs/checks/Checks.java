// Stand-in for GMS Preconditions (argument checks).
package checks;

public class Checks {
    public static void notNull(Object ref, String msg) {
        if (ref == null) {
            throw new NullPointerException(msg);
        }
    }

    public static void notEmpty(String s, String msg) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException(msg);
        }
    }
}
