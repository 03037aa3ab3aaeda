// Stand-in for a measurement user property (never-named <AppInfoHolder>).
package j7;

public class UserProperty {
    public String a;
    public Object b;

    public Object i() {
        return b;
    }
}
