// Stand-in for a measurement uploader component base (never named).
package j7;

public class UploadComponent {
    public final r3_2 a;
    boolean done;

    public UploadComponent(r3_2 a) {
        this.a = a;
    }

    public void A() {
        if (done) {
            throw new IllegalStateException("Can't initialize twice");
        }
        done = true;
        a.t++;
    }
}
