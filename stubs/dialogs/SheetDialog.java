// Stand-in for Material BottomSheetDialog: a plain dialog at the bottom, full width, no title.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Not draggable, unlike BottomSheetDialog, which can be swiped down to dismiss.
 */
public class SheetDialog extends Dialog {
    public SheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // a sheet spans the screen: no dialog frame insets its sides
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
