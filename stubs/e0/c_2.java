// Stand-in for CameraX Config.Option (obfuscated name e0.c_2): an option id with a name.
package e0;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
