// Stand-in for a measurement uploader component (j3_2).
package j7;

public class j3_2 extends UploadComponent {
    public j3_2(r3_2 a) {
        super(a);
    }
}
