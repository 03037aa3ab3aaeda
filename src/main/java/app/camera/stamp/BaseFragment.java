/*
 * Base for the app's fragments: on attach it keeps the hosting activity and a preferences helper,
 * and shows short toasts against that activity.
 */
package app.camera.stamp;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppPreferences;

/** The app's base fragment: its activity, the preferences helper and messages. */
public class BaseFragment extends Fragment {
    public FragmentActivity activity;
    public AppPreferences prefs;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity throws when there is no host activity; showMessage uses this field, so
        // it must run after onAttach.
        activity = requireActivity();
        prefs = new AppPreferences();
    }

    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
