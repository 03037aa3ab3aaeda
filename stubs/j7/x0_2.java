// Stand-in for a measurement uploader component (x0_2).
package j7;

public class x0_2 extends UploadComponent {
    public x0_2(r3_2 a) {
        super(a);
    }
}
