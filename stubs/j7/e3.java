// Stand-in for a measurement component holder (e3).
package j7;

public class e3 {
    public Component g;

    public e3(Component g) {
        this.g = g;
    }
}
