// Stand-in for CameraX ImageCapture.OutputFileOptions: the target file.
package c0;

import java.io.File;

public final class OutputFileOptions {
    public final File file;

    /**
     * Keeps only file; CameraX can also save to a content URI or stream.
     */
    public OutputFileOptions(File file, Object resolver, Object uri, Object values, Object stream, Object metadata) {
        this.file = file;
    }
}
