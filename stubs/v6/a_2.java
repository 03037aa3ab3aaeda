// Stand-in for GMS IObjectWrapper (obfuscated name v6.a_2).
package v6;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
