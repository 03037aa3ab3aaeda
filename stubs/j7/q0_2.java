// Stand-in for a measurement uploader component (q0_2).
package j7;

public class q0_2 extends UploadComponent {
    public q0_2(r3_2 a) {
        super(a);
    }
}
