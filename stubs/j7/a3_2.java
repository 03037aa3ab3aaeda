// Stand-in for measurement uploader prefs (a3_2): j = first-run time.
package j7;

public class a3_2 extends UploadComponent {
    public u0_2 j;

    public a3_2(r3_2 a) {
        super(a);
        j = new u0_2(a.a.b.getSharedPreferences("measurement.uploader", 0), "first_run");
    }
}
