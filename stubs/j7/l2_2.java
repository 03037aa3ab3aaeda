// Stand-in for a measurement uploader component (l2_2).
package j7;

public class l2_2 extends UploadComponent {
    public l2_2(r3_2 a) {
        super(a);
    }
}
