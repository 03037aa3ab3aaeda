// Stand-in for CameraX TargetConfig (obfuscated name i0.k_2): O8 = target name option.
package i0;

public interface k_2 {
    e0.c_2 O8 = new e0.c_2("targetName");
}
