/*
 * Robolectric tests that drive MainActivity through Host.launch and check the exit dialog on back,
 * purchase handling at start, on resume and from the purchase listener, the interstitial counter,
 * the clock and GPS receivers, and the notification alert. Several facts live in static fields
 * shared by every test, namely AppDGController.isPurchased, the billing test purchase list and
 * MainActivity.actionCount, so unpaid resets them around each test. Interstitials and purchase
 * prompts are counted from log lines, and every assertion compares a count taken before an action
 * with one taken after it, since earlier launches may already have logged.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.AppDGController;
import app.camera.stamp.StampCameraFragment;

import billing.BillingConnection;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import support.SharedListener;

/** The exit dialog, purchase and ads, the clock and the receivers. */
@RunWith(RobolectricTestRunner.class)
public class ExitPurchaseClockTest {
    @Before
    @After
    public void unpaid() {
        AppDGController.isPurchased = false;
        BillingConnection.clearPurchasesForTest();
        MainActivity.actionCount = 0;
    }

    /**
     * Takes the next started activity off the recorded queue, so each call uses up one launch and
     * a second call after one click reads a later intent.
     */
    private static String opened(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /**
     * Counts every line logged under the tag so far, so callers compare a before and an after
     * value, never a fixed total.
     */
    private static long interstitials() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void exitDialogOpensOnBackWithItsActions() throws Exception {
        MainActivity activity = Host.launch(Host.ALL);
        // Drops launches made during start-up, so opened() below reads only the intents that the
        // dialog's own clicks start.
        shadowOf(activity).clearNextStartedActivities();
        activity.onBackPressed();
        assertTrue(MainActivity.exitDialog.isShowing());
        // Idling lets the dialog lay out, so the widths measured next are real sizes rather than
        // zero.
        Host.idle();
        // every button's word fits its width
        for (int id : new int[]{R.id.tvExit, R.id.tvRate, R.id.tvCancel}) {
            TextView button = MainActivity.exitDialog.findViewById(id);
            // The room for text is the width less both total paddings, and it must hold the
            // measured label, so no button word may be cut or wrapped.
            assertTrue(button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight() >= button.getPaint().measureText(button.getText().toString()));
        }
        assertTrue(Host.texts(MainActivity.exitDialog.findViewById(R.id.adViewFrameLayoutExit)).contains("Ad"));
        // Each cross-link logo opens a store search, and Rate opens this package's store page,
        // read from the intent's data.
        MainActivity.exitDialog.findViewById(R.id.ivLogoAltimeter).performClick();
        assertEquals("market://search?q=altimeter", opened(activity));
        MainActivity.exitDialog.findViewById(R.id.ivLogoCompass).performClick();
        assertEquals("market://search?q=compass", opened(activity));
        MainActivity.exitDialog.findViewById(R.id.tvRate).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), opened(activity));
        MainActivity.exitDialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(MainActivity.exitDialog.isShowing());
        // Back must reopen the dialog after Cancel has closed it, and Exit must finish the
        // activity.
        activity.onBackPressed();
        MainActivity.exitDialog.findViewById(R.id.tvExit).performClick();
        assertTrue(activity.isFinishing());
        // a paid user's exit dialog has no cross links
        BillingConnection.addPurchaseForTest(new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":1}"));
        Host.launch(Host.ALL);
        assertEquals(View.GONE, MainActivity.exitDialog.findViewById(R.id.clCrossLinks).getVisibility());
    }

    @Test
    public void purchasesFoundAtStartOrResumeMakeTheUserPaidAndAreAcknowledged() throws Exception {
        MainActivity activity = Host.launch(Host.ALL);
        StampCameraFragment fragment = activity.compassFragment;
        assertFalse(AppDGController.isPurchased);
        long prompts = Host.prompts();
        fragment.upgradeLayout.performClick();
        assertEquals(prompts + 1, Host.prompts());
        Purchase pending = new Purchase("{\"purchaseToken\":\"p\",\"purchaseState\":4}");
        // The listener receives only the purchase named pending, and the assertion after it
        // requires such a purchase to leave the user unpaid.
        new SharedListener(activity, 15).onPurchasesUpdated(z3.v_2.a(0, ""), Collections.singletonList(pending));
        assertFalse(AppDGController.isPurchased);
        Purchase bought = new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":false}");
        BillingConnection.addPurchaseForTest(bought);
        // Pausing and resuming makes the activity query purchases again, which is where the added
        // purchase is picked up, stored and acknowledged.
        Host.controller.pause().resume();
        Host.idle();
        assertTrue(AppDGController.isPurchased);
        assertTrue(activity.prefs.getBoolean(activity, "is_in_app_purchased"));
        assertEquals(View.GONE, fragment.upgradeLayout.getVisibility());
        assertTrue(bought.c.getBoolean("acknowledged"));
        // The banner still shows in this activity after payment; only the next launch, checked
        // below, drops it.
        assertTrue(Host.texts(activity.findViewById(R.id.adViewFrameLayout)).contains("Ad"));
        // the next start, a new process, knows from the stored state that the user has paid: no banner
        AppDGController.isPurchased = false;
        activity = Host.launch(Host.ALL);
        assertFalse(Host.texts(activity.findViewById(R.id.adViewFrameLayout)).contains("Ad"));
        activity.findViewById(R.id.ivTemplates).performClick();
        // Consume purchase in the template dialog must return the user to unpaid and show the
        // upgrade layout again.
        Host.find(activity.templateDialog.getWindow().getDecorView(), "Consume purchase").performClick();
        Host.idle();
        assertFalse(AppDGController.isPurchased);
        assertEquals(View.VISIBLE, activity.compassFragment.upgradeLayout.getVisibility());
        // With six counted actions already made, the next counted tap, Settings here, must show
        // one interstitial first.
        MainActivity.actionCount = 6;
        long shown = interstitials();
        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(shown + 1, interstitials());
        // the next start shows the banner again, and the prompt for unpaid users who allow it
        Host.app().getSharedPreferences("main", 0).edit().putBoolean("shouldShowPurchaseDialog", true).apply();
        prompts = Host.prompts();
        activity = Host.launch(Host.ALL);
        assertEquals(prompts + 1, Host.prompts());
        assertTrue(Host.texts(activity.findViewById(R.id.adViewFrameLayout)).contains("Ad"));
    }

    @Test
    public void everySixthCountedTapShowsTheInterstitialFirst() {
        MainActivity activity = Host.launch(Host.ALL);
        long shown = interstitials();
        // Alternates two counted buttons six times; the count reaches six with no interstitial, so
        // the ad comes on the seventh counted tap.
        for (int tap = 0; tap < 6; tap++) {
            activity.findViewById(tap % 2 == 0 ? R.id.ivCompassView : R.id.ivToggleCamera).performClick();
        }
        assertEquals(6, MainActivity.actionCount);
        assertEquals(shown, interstitials());
        activity.findViewById(R.id.ivMapView).performClick();
        assertEquals(shown + 1, interstitials());
        // A second map tap shows no further ad, so showing an interstitial must not leave the
        // count at six.
        activity.findViewById(R.id.ivMapView).performClick();
        assertEquals(shown + 1, interstitials());
    }

    @Test
    public void clockReceiversAndPreferencesKeepTheStampCurrent() {
        MainActivity activity = Host.launch(Host.ALL);
        StampCameraFragment fragment = activity.compassFragment;
        String now = fragment.dateTimeText.getText().toString();
        // Blanking the text first means only the tick receiver can restore it.
        fragment.dateTimeText.setText("");
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        Host.idle();
        assertEquals(now, fragment.dateTimeText.getText().toString());
        fragment.dateTimeText.setText("");
        // The refresh task, run directly rather than scheduled, must also rewrite the date text.
        new app.camera.stamp.DateTimeRefreshTask(fragment).run();
        Host.idle();
        assertEquals(now, fragment.dateTimeText.getText().toString());
        // Writing the note preference updates the stamp at once, with the "Note: " prefix, while
        // the fragment is alive.
        activity.prefs.putString(activity, "templateNote", "Shift 2");
        assertEquals("Note: Shift 2", fragment.noteText.getText().toString());
        shadowOf(Host.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        Host.idle();
        assertEquals("Plz enable GPS in settings.", ShadowToast.getTextOfLatestToast());
        shadowOf(Host.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        Host.idle();
        // Turning GPS back on asks for location permission again with request code 100, the code
        // every test passes to Host.answer.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        Host.answer(activity, 100, true);
        // After destroy no receivers or location listeners may remain, and a later note write must
        // not reach the old fragment, which keeps Shift 2.
        Host.controller.pause().stop().destroy();
        assertTrue(shadowOf(Host.app()).getRegisteredReceivers().isEmpty());
        assertTrue(shadowOf(Host.locationManager()).getLocationUpdateListeners().isEmpty());
        activity.prefs.putString(activity, "templateNote", "after");
        assertEquals("Note: Shift 2", fragment.noteText.getText().toString());
    }

    @Test
    public void notificationAlertShowsOnceAndAllowOpensTheSettings() {
        // Host.ALL ends with the notification permission, so dropping the last entry launches with
        // every other permission granted.
        String[] withoutNotifications = java.util.Arrays.copyOf(Host.ALL, Host.ALL.length - 1);
        // with a compass sensor, the no-compass dialog doesn't cover the alert
        shadowOf((android.hardware.SensorManager) Host.app().getSystemService("sensor"))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));
        MainActivity activity = Host.launch(withoutNotifications);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("Please allow notifications permission"));
        shadowOf(activity).clearNextStartedActivities();
        // The positive button must open the app's notification settings.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Resetting the recorded dialogs means the null check below sees only the second launch,
        // so the alert must not come back on a later start.
        ShadowAlertDialog.reset();
        Host.launch(withoutNotifications);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
