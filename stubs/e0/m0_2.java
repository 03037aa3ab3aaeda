// Stand-in for CameraX ImageOutputConfig.validateConfig (obfuscated name e0.m0_2).
package e0;

public final class m0_2 {
    // The target aspect ratio, when set, must be 0 (4:3) or 1 (16:9).
    public static void b(x0_2 config) {
        Object ratio = config.options.options.get(n0_2.n8);
        // CameraX also rejects a target aspect ratio set with a target resolution.
        if (ratio != null && !ratio.equals(0) && !ratio.equals(1)) {
            throw new IllegalArgumentException("Invalid target aspect ratio: " + ratio);
        }
    }
}
