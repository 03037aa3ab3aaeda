// Stand-in for CameraX ImageCapture.OutputFileOptions (obfuscated name c0.d0_2): the target file.
package c0;

import java.io.File;

public final class d0_2 {
    public final File file;

    public d0_2(File file, Object resolver, Object uri, Object values, Object stream, Object metadata) {
        this.file = file;
    }
}
