// Stand-in for the Maps parcel writer (obfuscated name d7.a_2).
package d7;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
