// Stand-in for measurement SQLite store (j_2).
package j7;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class j_2 extends SQLiteOpenHelper {
    final r3_2 u;
    boolean done;

    public j_2(r3_2 u) {
        super(u.a.b, "measurement.db", null, 1);
        this.u = u;
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table trigger_uris(trigger_uri text, timestamp_millis integer, source integer)");
    }

    public void onUpgrade(SQLiteDatabase db, int from, int to) {
    }

    public void A() {
        if (done) {
            throw new IllegalStateException("Can't initialize twice");
        }
        done = true;
        u.t++;
    }

    public SQLiteDatabase C() {
        return getWritableDatabase();
    }

    public void H0() {
        C();
    }

    public k0_2 J1() {
        return u.J1();
    }

    public Object b() {
        return u.b();
    }

    public boolean h0() {
        return DatabaseUtils.longForQuery(C(), "select count(*) from sqlite_master where name='trigger_uris'", null) > 0;
    }

    public void v() {
    }

    public void z() {
    }
}
