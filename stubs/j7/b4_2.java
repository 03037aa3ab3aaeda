// Stand-in for a measurement uploader component (b4_2).
package j7;

public class b4_2 extends UploadComponent {
    public b4_2(r3_2 a) {
        super(a);
    }
}
