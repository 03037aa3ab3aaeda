/*
 * Runs the main camera screen. It hosts the stamp camera fragment under the tag "compass", routes
 * every main button through one onClick switch, and drives location updates, video recording,
 * billing state and the exit dialog. Capture, video and lens taps only set a pending flag and
 * request permissions with code 600; onRequestPermissionsResult then performs the action and
 * clears the flags. Location requests use code 100: a grant starts location updates, camera setup
 * and a settings check, and onActivityResult finishes showing the map. AppDGController.isPurchased
 * gates templates and ad views, while the static counters tapCount and actionCount pace ads across
 * taps.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaActionSound;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adsize.AdSizes;

import app.AppDGController;
import app.PurchasePrompt;

import billing.BillingConnection;
import billing.BillingConnectionBuilder;

import billingparams.AcknowledgeParams;

import c0.ImageCapture;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import app.camera.stamp.StampCameraFragment;

import dialogs.SheetDialog;

import fusedlocation.FusedLocationClient;
import fusedlocation.LocationExecutors;
import fusedlocation.LocationSettingsClient;
import fusedlocation.SettingsCall;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

import helpers.CustomMapDGFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import locationsettings.SettingsRequest;

import purchases.PendingParams;
import purchases.QueryParamsBuilder;

import storage.AdGate;

import support.ApiCallBuilder;
import support.SharedListener;

import taskutil.Continuations;

import ui.AlertActionListener;
import ui.AlertCancelListener;
import ui.BackgroundColorClickListener;
import ui.BaseActivity;
import ui.BillingCallback;
import ui.CancelClickListener;
import ui.CaptureCountdown;
import ui.LocationUpdateCallback;
import ui.MainClickListener;
import ui.MainReceiver;
import ui.MainTimerTask;
import ui.PostAdAction;
import ui.PreferenceChangeListener;
import ui.RecorderErrorListener;
import ui.SettingsResultListener;
import ui.TemplateShowListener;
import ui.TextColorClickListener;
import ui.TransparencySeekListener;
import ui.ViewRecorder;

/**
 * Registers itself as the click listener for every main button. The helper listeners and receivers
 * built below are each handed this activity, so the public fields here are state they share with
 * it.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Shared by the gallery and settings branches. A settings tap that opens settings raises it, so
   * the next gallery tap from a non-purchaser shows an ad first. Being static, it outlives a
   * single activity instance.
   */
  public static int tapCount;
  /**
   * Counts taps on the video, lens, compass and map buttons. Each of those taps first checks
   * whether the count is a non-zero multiple of actionLimit and only then adds one, so the 7th,
   * 13th, … counted tap triggers the ad.
   */
  public static int actionCount;
  /**
   * Static so refreshAdVisibility and onBackPressed can reach it. onDestroy dismisses and clears
   * it only when its owner activity is this instance.
   */
  public static Dialog exitDialog;
  /**
   * Preview images for the template picker, in layout order: entry k is loaded into child 2(k+1)
   * of the templates layout, so entry 0 goes to child 2 and entry 15 to child 32.
   */
  public final int[] templateImages;
  /**
   * Divisor for the actionCount ad check; with 6, ads come when the count reads 6, 12, 18 and so
   * on.
   */
  public final int actionLimit;
  /**
   * Fires MainTimerTask(this, 1) once, 30 000 ms after onCreate, and is cancelled in onDestroy.
   */
  public final Timer startupTimer;
  /**
   * isRecording turns true only after prepare and start both succeed, and stopRecording clears it;
   * recordingPaused follows onPause and onResume while recording.
   */
  public boolean recordingPaused, isRecording, locationReady;
  public ViewRecorder videoRecorder;
  /**
   * Open MediaStore descriptor on API 30 and up while a recording runs; stopRecording closes it
   * and sets it back to null.
   */
  public ParcelFileDescriptor videoFile;
  public BillingConnection billingClient;
  public StampCameraFragment compassFragment;
  public SheetDialog locationDialog;
  public SheetDialog templateDialog;
  public List purchaseList;
  public PreferenceChangeListener preferenceListener;
  public FusedLocationClient locationClient;
  public LocationRequest locationRequest;
  public LocationUpdateCallback locationCallback;
  public boolean pendingRefresh;
  /**
   * Handed to the fragment on every resume, including while still null.
   */
  public Location lastLocation;
  /**
   * Posts to the "bg_view_recorder" HandlerThread started in onCreate; onDestroy quits that
   * thread's looper.
   */
  public Handler backgroundHandler;
  public EditText customLocationEdit, noteEdit;
  /**
   * automaticLocation is shown read-only in the location dialog and starts empty; currentTemplate
   * holds the tag of the highlighted template preview.
   */
  public String automaticLocation, currentTemplate;
  public TextView automaticLocationText, transparencyLabel, timerText;
  /**
   * The template colors are reloaded from prefs each time the template dialog opens; timerSeconds
   * is reset to 0 when a recording starts.
   */
  public int templateTextColor, templateBackgroundColor, timerSeconds;
  /**
   * Replaced with a new Timer on each recording start, because a cancelled java.util.Timer refuses
   * new tasks.
   */
  public Timer recordingTimer;
  public RadioGroup locationGroup, sizeGroup, dateTimeFormatGroup;
  public ImageView locationButton, templatesButton, captureButton, galleryButton,
      videoButton, compassButton, topMenuToggleButton, mapToggleButton, cameraToggleButton,
      settingsButton, flashButton, textColorPicker, backgroundColorPicker, visibilityToggleButton,
      doneButton;
  public NestedScrollView templateScroll;
  public ConstraintLayout topNavigation, templatesLayout;
  /**
   * Date and time patterns from R.array.dateFormats, filled in onCreate; the date radio buttons
   * take their list index as view id, so an index here can be passed straight to RadioGroup.check.
   */
  public ArrayList dateFormats;
  /**
   * Set when the map button asks for location permission; onActivityResult with code 100 shows the
   * map only while it is set.
   */
  public boolean pendingMapToggle;
  public LocationManager locationManager;
  public SeekBar transparencySeekBar;
  /**
   * Guards requestLocationUpdates so that onResume and the code-100 permission result start
   * updates once between them.
   */
  public boolean locationUpdatesStarted;
  /**
   * The two MainReceiver instances differ only in the int passed in; this one is registered for
   * TIME_TICK and the next for provider changes, both in onCreate, and both are unregistered in
   * onDestroy.
   */
  public final MainReceiver timeTickReceiver;
  public final MainReceiver providerReceiver;
  public final RecorderErrorListener videoErrorListener;
  /**
   * pendingCapture, pendingCameraToggle and pendingVideo are set by onClick just before
   * requestCapturePermissions; the code-600 branch of onRequestPermissionsResult acts on them and
   * then clears all three.
   */
  public boolean pendingCapture;
  public boolean pendingCameraToggle;
  public boolean pendingVideo;

  /**
   * Sets only what needs no views or context; every view, client and dialog is bound in onCreate.
   */
  public MainActivity() {
    this.actionLimit = 6;
    this.isRecording = false;
    this.pendingRefresh = false;
    this.lastLocation = null;
    this.automaticLocation = "";
    this.locationReady = false;
    this.startupTimer = new Timer();
    this.recordingTimer = new Timer();
    this.dateFormats = null;
    this.timeTickReceiver = new MainReceiver(this, 0);
    this.providerReceiver = new MainReceiver(this, 1);
    this.videoErrorListener = new RecorderErrorListener(this);
    this.templateImages = new int[]{
        R.drawable.img_template_camping, R.drawable.img_template_sports,
        R.drawable.img_template_raining, R.drawable.img_template_picnic,
        R.drawable.img_template_gas_station, R.drawable.img_template_office,
        R.drawable.img_template_parking, R.drawable.img_template_online_study,
        R.drawable.img_template_jogging, R.drawable.img_template_watching,
        R.drawable.img_template_trip, R.drawable.img_template_hiking,
        R.drawable.img_template_travel, R.drawable.img_template_construction,
        R.drawable.img_template_medical, R.drawable.img_template_meeting
    };
  }

  /**
   * Returns the live camera frame only when the fragment has its compass views, a map fragment
   * with a view, and a preview view; in any other case the result is null. The instanceof test
   * also rejects a null fragment.
   */
  public final Bitmap getPreviewBitmap() {
    if (!(this.compassFragment instanceof StampCameraFragment) || this.compassFragment.compassView == null || this.compassFragment.northText == null) {
      return null;
    }
    CustomMapDGFragment customMapDGFragment = this.compassFragment.mapFragment;
    if (!(customMapDGFragment == null) && !(customMapDGFragment.getView() == null)) {
      PreviewView previewView = this.compassFragment.previewView;
      if (!(previewView == null)) {
        return previewView.getBitmap();
      }
    }

    return null;
  }

  /**
   * Treats a purchaseState of 4 as not purchased and any other value, including a missing field
   * read as 1, as purchased. A purchase writes the flag to prefs and to AppDGController before ads
   * are hidden. If the purchase is not yet acknowledged, the billing client is asked to
   * acknowledge it with BillingCallback(this, 1).
   */
  public final void handlePurchase(Purchase purchase) {
    // a purchase state of 4 is not counted as purchased
    if (purchase.c.optInt("purchaseState", 1) == 4) {
      prefs.putBoolean(context, "is_in_app_purchased", false);
      AppDGController.isPurchased = false;
    } else {
      prefs.putBoolean(context, "is_in_app_purchased", true);
      AppDGController.isPurchased = true;
      refreshAdVisibility();
      // A missing "acknowledged" field defaults to true, so the acknowledge call is made only when
      // the field is present and false.
      if (!purchase.c.optBoolean("acknowledged", true)) {
        String token = purchase.a();
        if (token == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(1, 0);
        acknowledgePurchaseParams.token = token;
        BillingCallback listener = new BillingCallback(this, 1);
        this.billingClient.acknowledge(acknowledgePurchaseParams, listener);
      }
    }
  }

  /**
   * The exit dialog's banner and cross links are only hidden, never re-shown, whereas the
   * fragment's upgrade layout is set to match the current purchase state either way.
   */
  public final void refreshAdVisibility() {
    if (AppDGController.isPurchased) {
      if (!(exitDialog == null)) {
        exitDialog.findViewById(R.id.adViewFrameLayoutExit).setVisibility(View.GONE);
      }
      if (!(exitDialog == null)) {
        exitDialog.findViewById(R.id.clCrossLinks).setVisibility(View.GONE);
      }
    }
    // Looks the fragment up by its tag instead of using compassFragment, so it acts on whatever
    // the fragment manager holds under "compass"; a missing fragment leaves the view unchanged.
    Fragment f = this.fragmentManager.findFragmentByTag("compass");
    if (f instanceof StampCameraFragment) {
      StampCameraFragment fragment = (StampCameraFragment) f;
      if (AppDGController.isPurchased) {
        View adContainer = fragment.upgradeLayout;
        if (adContainer != null) {
          adContainer.setVisibility(View.GONE);
        }
      } else {
        View adContainer = fragment.upgradeLayout;
        if (adContainer != null) {
          adContainer.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Maps modes 0, 1 and 2 to the auto, on and off icons; any other stored value leaves the current
   * icon as it is.
   */
  public final void updateFlashIcon() {
    int flashMode = prefs.getInt(context, "cameraFlashMode");
    if (flashMode == 0) {
      this.flashButton.setImageResource(R.drawable.ic_auto_flash);
    } else if (flashMode == 1) {
      this.flashButton.setImageResource(R.drawable.ic_on_flash);
    } else if (flashMode == 2) {
      this.flashButton.setImageResource(R.drawable.ic_off_flash);
    }
  }

  /**
   * Children at even indices are template previews. All of them, index 0 included, get the plain
   * border, and then the one child whose tag equals currentTemplate gets the selected background,
   * so exactly one highlight remains.
   */
  public final void updateTemplateSelection() {
    int i;
    for (i = 0; i < this.templatesLayout.getChildCount(); i = i + 2) {
      this.templatesLayout.getChildAt(i).setBackgroundResource(R.drawable.draw_bg_transparent_grey_border);
    }
    this.templatesLayout.findViewWithTag(this.currentTemplate).setBackgroundResource(R.drawable.draw_bg_selected_template);
  }

  /**
   * A fresh recorder is built on each start. Sources are set before the output format and the
   * encoders after it, matching the order MediaRecorder expects. The output goes to a MediaStore
   * entry on API 30 and up, or to a plain file on older versions. isRecording, the red button tint
   * and the one-second timer are set only after prepare and start succeed.
   */
  public final void startRecording() {
    this.videoRecorder = new ViewRecorder(this.context);
    // Audio source and audio encoder are both gated on the same "videoSound" pref, so they are
    // either set together or left out together.
    if (prefs.getBoolean(this.context, "videoSound")) {
      this.videoRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    }
    this.videoRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
    this.videoRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    if (prefs.getBoolean(this.context, "videoSound")) {
      this.videoRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }
    // 5 frames per second at 720x1280 portrait, encoded as H.264 at 32 000 000 bits per second.
    this.videoRecorder.setVideoFrameRate(5);
    this.videoRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
    this.videoRecorder.setVideoSize(720, 1280);
    this.videoRecorder.setVideoEncodingBitRate(32000000);
    Uri insert = null;
    // SDK_INT > 29 means API 30 and up use MediaStore; API 29 and below write directly under the
    // public Pictures directory.
    if (Build.VERSION.SDK_INT > 29) {
      ContentValues contentValues = new ContentValues();
      StringBuilder sb = new StringBuilder();
      sb.append("GeoSnap_");
      sb.append(System.currentTimeMillis());
      sb.append(".mp4");
      // The name is "GeoSnap_" plus the current epoch milliseconds plus ".mp4", stored under
      // Pictures/GeoSnap/saved_images relative to the volume.
      contentValues.put("_display_name", sb.toString());
      contentValues.put("mime_type", "video/mp4");
      StringBuilder sb2 = new StringBuilder();
      sb2.append(Environment.DIRECTORY_PICTURES);
      sb2.append("/GeoSnap/saved_images");
      contentValues.put("relative_path", sb2.toString());
      insert = this.context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
      try {
        // Kept open while recording; stopRecording closes it.
        this.videoFile = getApplicationContext().getContentResolver().openFileDescriptor(insert, "w");
        this.videoRecorder.setOutputFile(this.videoFile.getFileDescriptor());
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        this.videoRecorder.release();
        this.context.getContentResolver().delete(insert, null, null);
        showMessage("Invalid File Path");
        return;
      }
    } else {
      String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
      File file = new File(absolutePath, "/GeoSnap/saved_images");
      // The mkdirs result is ignored, so an existing folder is fine.
      file.mkdirs();
      StringBuilder sb3 = new StringBuilder();
      sb3.append("GeoSnap_");
      sb3.append(System.currentTimeMillis());
      sb3.append(".mp4");
      videoRecorder.setOutputFile(new File(file, sb3.toString()).getAbsolutePath());
    }
    this.videoRecorder.setOnErrorListener(this.videoErrorListener);
    // The recorder takes the fragment's main layout as its capture source, so what is recorded is
    // that view tree.
    this.videoRecorder.captureSource = this.compassFragment.mainLayout;
    try {
      this.videoRecorder.prepare();
      this.videoRecorder.start();
    } catch (IOException | RuntimeException e) {
      // stopRecording resets the state and closes the file; the recorder it can't stop is released
      // here and the media entry removed.
      stopRecording();
      this.videoRecorder.release();
      if (insert != null) {
        this.context.getContentResolver().delete(insert, null, null);
      }
      showMessage("Invalid File Path");
      return;
    }
    // These flags change only on success, so a failed start leaves isRecording false.
    this.isRecording = true;
    this.recordingPaused = false;
    this.videoButton.setColorFilter(this.resources.getColor(R.color.materialcolorpicker__red));
    this.timerText.setVisibility(View.VISIBLE);
    this.timerSeconds = 0;
    Timer timer = new Timer();
    this.recordingTimer = timer;
    // Fixed rate with zero delay: the first tick runs at once and each later tick follows 1000 ms
    // after the previous one.
    timer.scheduleAtFixedRate(new MainTimerTask(this, 0), 0L, 1000L);
    if (prefs.getBoolean(this.context, "cameraShutterSound")) {
      new MediaActionSound().play(MediaActionSound.START_VIDEO_RECORDING);
    }
  }

  /**
   * Can be called when nothing is recording, for example from onDestroy or from a failed start.
   * Any exception from the stop, reset and release chain is only printed, and everything after
   * that block still runs.
   */
  public final void stopRecording() {
    try {
      this.videoRecorder.stop();
      this.videoRecorder.reset();
      this.videoRecorder.release();
      if (prefs.getBoolean(this.context, "cameraShutterSound")) {
        new MediaActionSound().play(MediaActionSound.STOP_VIDEO_RECORDING);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The MediaStore file is closed whether stopping succeeded or not.
    try {
      if (this.videoFile != null) {
        this.videoFile.close();
        this.videoFile = null;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Cancelling stops MainTimerTask ticks; startRecording always makes a new Timer rather than
    // reusing this one.
    Timer timer = this.recordingTimer;
    if (timer != null) {
      timer.cancel();
    }
    this.recordingPaused = false;
    this.isRecording = false;
    this.videoButton.setColorFilter(this.resources.getColor(R.color.colorWhite));
    this.timerText.setVisibility(View.GONE);
  }

  /**
   * Uses request code 600. On API 29 and up only camera and microphone are asked for, so the
   * result handler reads grants 0 and 1; older versions add storage, and grant 2 is checked there
   * as well.
   */
  public final void requestCapturePermissions() {
    AdGate.enabled = false;
    if (Build.VERSION.SDK_INT >= 29) {
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 600);
    } else {
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, 600);
    }
  }

  /**
   * Takes a View, so it can be bound from a layout onClick. It does nothing until the billing
   * client exists and otherwise queries in-app purchases with BillingCallback(this, 2).
   */
  public void consumeDGPurchase(View view) {
    BillingConnection client = this.billingClient;
    if (!(client == null)) {
      QueryParamsBuilder params = new QueryParamsBuilder();
      params.productType = "inapp";
      client.queryPurchases(params.build(), new BillingCallback(this, 2));
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The map is shown only if the map button started this request.
    if (requestCode == 100) {
      AdGate.enabled = false;
      if (resultCode == RESULT_OK) {
        if (this.pendingMapToggle) {
          this.compassFragment.mapFragment.getView().setVisibility(View.VISIBLE);
          this.mapToggleButton.setImageResource(R.drawable.ic_bottom_map_on);
        }
        // The flag is cleared only on RESULT_OK; a cancel leaves it set, so a later OK result with
        // code 100 still shows the map.
        this.pendingMapToggle = false;
      } else if (resultCode == RESULT_CANCELED) {
        showMessage("Plz enable GPS.");
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * super is never called, so back never finishes the activity directly; it only opens the exit
   * dialog, and does nothing while that dialog is null or already showing.
   */
  @Override
  public final void onBackPressed() {
    Dialog dialog = exitDialog;
    if (!(dialog == null) && !dialog.isShowing()) {
      exitDialog.show();
    }
  }

  /**
   * Dispatches on the clicked view's id; ids that match no branch are ignored.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ivLocation) {
      // The location sheet is inflated once and then reused; later opens only reload its values.
      if (this.locationDialog == null) {
        View locationView = getLayoutInflater().inflate(R.layout.custom_location_layout, null);
        SheetDialog dialog = new SheetDialog(this.context);
        this.locationDialog = dialog;
        dialog.setContentView(locationView);
        ((View) locationView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // doneButton is shared with the template sheet, which overwrites it when created; each
        // sheet's done listener is attached at creation, so the field just holds the last sheet
        // built.
        this.doneButton = (ImageView) this.locationDialog.findViewById(R.id.ivDone);
        this.locationGroup = (RadioGroup) this.locationDialog.findViewById(R.id.rgLocations);
        this.customLocationEdit = (EditText) this.locationDialog.findViewById(R.id.etCustomLocation);
        this.automaticLocationText = (TextView) this.locationDialog.findViewById(R.id.tvAutomaticLocation);
        this.doneButton.setOnClickListener(new MainClickListener(this, 0));
      }
      // Mode 0 checks child 0; any other mode checks child 2, skipping child index 1.
      if (prefs.getInt(this.context, "locationMode") == 0) {
        ((RadioButton) this.locationGroup.getChildAt(0)).setChecked(true);
      } else {
        ((RadioButton) this.locationGroup.getChildAt(2)).setChecked(true);
      }
      // Reloaded on every open, so text typed and not saved is replaced by the stored value.
      this.customLocationEdit.setText(prefs.getString(this.context, "customLocationStr"));
      this.automaticLocationText.setText(this.automaticLocation);
      this.locationDialog.show();
    } else if (id == R.id.ivTemplates) {
      // Colors, transparency, date format and template are read fresh on every open, whether or
      // not the sheet already exists.
      this.templateTextColor = prefs.getInt(this.context, "templateTextColor");
      this.templateBackgroundColor = prefs.getInt(this.context, "templateBGColor");
      final int transparency = prefs.getInt(this.context, "templateTransparency");
      String selectedFormat = prefs.getString(this.context, "selectedDateAndTimeFormat");
      this.currentTemplate = prefs.getString(this.context, "currentTemplate");
      // Built once: the view lookups, listeners, preview images and date radio buttons are set up
      // only on this first open.
      if (this.templateDialog == null) {
        View templateView = getLayoutInflater().inflate(R.layout.custom_template_layout, null);
        SheetDialog dialog = new SheetDialog(this.context);
        this.templateDialog = dialog;
        dialog.setContentView(templateView);
        ((View) templateView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        ((View) templateView.getParent()).setMinimumHeight(1000);
        this.templateScroll = (NestedScrollView) this.templateDialog.findViewById(R.id.nsvTemplate);
        this.doneButton = (ImageView) this.templateDialog.findViewById(R.id.ivDone);
        this.dateTimeFormatGroup = (RadioGroup) this.templateDialog.findViewById(R.id.rgDateTimeFormat);
        this.transparencyLabel = (TextView) this.templateDialog.findViewById(R.id.tvTransparency);
        this.transparencySeekBar = (SeekBar) this.templateDialog.findViewById(R.id.sbTransparency);
        this.sizeGroup = (RadioGroup) this.templateDialog.findViewById(R.id.rgSize);
        this.textColorPicker = (ImageView) this.templateDialog.findViewById(R.id.ivTextColorPicker);
        this.backgroundColorPicker = (ImageView) this.templateDialog.findViewById(R.id.ivBGColorPicker);
        this.noteEdit = (EditText) this.templateDialog.findViewById(R.id.etNote);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.templateDialog.findViewById(R.id.clTemplates);
        this.templatesLayout = constraintLayout;
        // every second child from index 2 on is a template preview image
        for (int i = 2; i < constraintLayout.getChildCount(); i = i + 2) {
          // Index i maps to image i/2 - 1: child 2 gets image 0, child 4 gets image 1, child 32
          // gets image 15.
          Glide.with(this.context).load(this.templateImages[i / 2 - 1]).into((ImageView) this.templatesLayout.getChildAt(i));
        }
        this.textColorPicker.setOnClickListener(new TextColorClickListener(this));
        this.backgroundColorPicker.setOnClickListener(new BackgroundColorClickListener(this));
        this.transparencySeekBar.setOnSeekBarChangeListener(new TransparencySeekListener(this, 0));
        Date date = new Date();
        // A fixed instant, so each sample label shows the same moment formatted by its pattern.
        date.setTime(1634899714002L);
        for (int i2 = 0; i2 < this.dateFormats.size(); i2++) {
          RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.lv_date_time_format, this.dateTimeFormatGroup, false);
          // The id equals the list index and the tag holds the pattern string, which lets
          // check(index) below select a format.
          radioButton.setId(i2);
          radioButton.setTag(this.dateFormats.get(i2));
          radioButton.setText(new SimpleDateFormat((String) this.dateFormats.get(i2), Locale.getDefault()).format(date));
          this.dateTimeFormatGroup.addView(radioButton);
        }
        this.doneButton.setOnClickListener(new MainClickListener(this, 1));
        this.templateDialog.setOnShowListener(new TemplateShowListener(this));
      }
      // The stored note is trimmed before it is shown.
      String note = prefs.getString(this.context, "templateNote").trim();
      this.noteEdit.setText(note);
      updateTemplateSelection();
      this.textColorPicker.setColorFilter(this.templateTextColor);
      this.backgroundColorPicker.setColorFilter(this.templateBackgroundColor);
      this.textColorPicker.setClipToOutline(true);
      this.backgroundColorPicker.setClipToOutline(true);
      this.transparencySeekBar.setProgress(transparency);
      this.transparencyLabel.setText(transparency + "%");
      int sizeIndex = -1;
      // A stored pattern missing from the list falls back to index 0, and that first pattern is
      // written back to prefs.
      if (this.dateFormats.indexOf(selectedFormat) == -1) {
        this.dateTimeFormatGroup.check(0);
        prefs.putString(this.context, "selectedDateAndTimeFormat", (String) this.dateFormats.get(0));
      } else {
        this.dateTimeFormatGroup.check(this.dateFormats.indexOf(selectedFormat));
      }
      // Maps the stored width string to a size index: ".6" gives 0, ".9" gives 1, ".75" gives 2,
      // and anything else keeps -1.
      switch (prefs.getString(this.context, "currentTemplateWidthPercent")) {
        case ".6":
          sizeIndex = 0;
          break;
        case ".9":
          sizeIndex = 1;
          break;
        case ".75":
          sizeIndex = 2;
          break;
        default:
          break;
      }
      // The radio children are not in index order: ".6" checks child 0, ".75" child 1 and ".9"
      // child 2. An index of -1 leaves the group's current check unchanged.
      switch (sizeIndex) {
        case 0:
          ((RadioButton) this.sizeGroup.getChildAt(0)).setChecked(true);
          break;
        case 1:
          ((RadioButton) this.sizeGroup.getChildAt(2)).setChecked(true);
          break;
        case 2:
          ((RadioButton) this.sizeGroup.getChildAt(1)).setChecked(true);
          break;
        default:
          break;
      }
      // Scrolls back to the top before showing, since the reused sheet keeps its old scroll
      // position.
      this.templateScroll.scrollTo(0, 0);
      this.templateDialog.show();
    } else if (id == R.id.ivVisibility) {
      // Toggles the stamp overlay and swaps the icon to match; nothing happens while the fragment
      // or its template layout is absent.
      StampCameraFragment fragment = this.compassFragment;
      if (fragment instanceof StampCameraFragment) {
        View view2 = fragment.templateLayout;
        if (!(view2 == null)) {
          if (view2.getVisibility() == View.VISIBLE) {
            this.compassFragment.templateLayout.setVisibility(View.GONE);
            this.visibilityToggleButton.setImageResource(R.drawable.ic_show_template);
          } else {
            this.compassFragment.templateLayout.setVisibility(View.VISIBLE);
            this.visibilityToggleButton.setImageResource(R.drawable.ic_hide_template);
          }
        }
      }
    } else if (id == R.id.ivFlash) {
      // cycles auto -> on -> off -> auto
      int flashMode = prefs.getInt(this.context, "cameraFlashMode");
      if (flashMode == 0) {
        prefs.putInt(this.context, 1, "cameraFlashMode");
      } else if (flashMode == 1) {
        prefs.putInt(this.context, 2, "cameraFlashMode");
      } else if (flashMode == 2) {
        prefs.putInt(this.context, 0, "cameraFlashMode");
      }
      // The new mode is also pushed to a live ImageCapture so it takes effect without rebinding;
      // with no ImageCapture it is only stored.
      StampCameraFragment fragment = this.compassFragment;
      if (fragment instanceof StampCameraFragment) {
        ImageCapture imageCapture = fragment.imageCapture;
        if (imageCapture != null) {
          imageCapture.setFlashMode(prefs.getInt(this.context, "cameraFlashMode"));
        }
      }
      updateFlashIcon();
    } else if (id == R.id.ivSettings) {
      // Settings taps do not advance actionCount, so this ad fires on every tap while actionCount
      // sits on a non-zero multiple of actionLimit (6, 12, …) and the user has not purchased;
      // otherwise tapCount grows and the settings screen opens at once.
      if (actionCount > 0 && actionCount % this.actionLimit == 0 && !AppDGController.isPurchased) {
        showAdThen(this, new PostAdAction(this, 0));
        tapCount = 0;
      } else {
        tapCount++;
        startActivity(new Intent(this, SettingsActivity.class));
      }
    } else if (id == R.id.ivVideo) {
      // The ad check runs before the increment, and this branch itself makes no purchase check.
      if (actionCount > 0 && actionCount % this.actionLimit == 0) {
        showAdThen(this, null);
      }
      actionCount++;
      CustomMapDGFragment customMapDGFragment = this.compassFragment.mapFragment;
      boolean mapHidden = false;
      // A missing map fragment, a missing map view, or a map not VISIBLE all count as hidden;
      // video may only start or stop when the map is hidden.
      if ((customMapDGFragment == null) || (customMapDGFragment.getView() == null) || this.compassFragment.mapFragment.getView().getVisibility() != View.VISIBLE) {
        mapHidden = true;
      }
      if (!mapHidden) {
        showMessage("Map video is not allowed");
      } else if (this.compassFragment instanceof StampCameraFragment) {
        // Only marks the request; the recording actually starts or stops in the code-600
        // permission result.
        this.pendingVideo = true;
        requestCapturePermissions();
      } else {
        showMessage("Views are not ready");
      }
    } else if (id == R.id.ivToggleCamera) {
      if (actionCount > 0 && actionCount % this.actionLimit == 0) {
        showAdThen(this, null);
      }
      actionCount++;
      if (this.compassFragment instanceof StampCameraFragment) {
        // The lens switch is applied in the permission result, after the camera grants are
        // confirmed.
        this.pendingCameraToggle = true;
        requestCapturePermissions();
      } else {
        showMessage("Views are not ready");
      }
    } else if (id == R.id.ivGallery) {
      // Alternates for non-purchasers: a tap with tapCount at 0 opens the gallery and raises the
      // count, and the next tap shows an ad and resets it. Purchasers always take the else branch.
      if (tapCount > 0 && !AppDGController.isPurchased) {
        showAdThen(this, new PostAdAction(this, 1));
        tapCount = 0;
      } else {
        tapCount++;
        startActivity(new Intent(this, GalleryActivity.class));
      }
    } else if (id == R.id.ivCapture) {
      if (this.compassFragment instanceof StampCameraFragment) {
        this.pendingCapture = true;
        requestCapturePermissions();
      } else {
        showMessage("Views are not ready");
      }
    } else if (id == R.id.ivToggleTopMenu) {
      // Collapsing rotates the toggle icon to 90 degrees and expanding rotates it to 270, so the
      // arrow points the way the menu will move.
      if (this.topNavigation.getVisibility() == View.VISIBLE) {
        this.topNavigation.setVisibility(View.GONE);
        this.topMenuToggleButton.setRotation(90.0f);
      } else {
        this.topNavigation.setVisibility(View.VISIBLE);
        this.topMenuToggleButton.setRotation(270.0f);
      }
    } else if (id == R.id.ivCompassView) {
      if (actionCount > 0 && actionCount % this.actionLimit == 0) {
        showAdThen(this, null);
      }
      actionCount++;
      // The views are checked before the sensor, so a missing compass sensor is reported only once
      // the views exist.
      if (!(this.compassFragment instanceof StampCameraFragment) || this.compassFragment.compassView == null || this.compassFragment.northText == null) {
        showMessage("Views are not ready");
      } else if (this.compassFragment.sensor == null) {
        this.compassFragment.handleNoCompass();
      } else if (this.compassFragment.compassView.getVisibility() == View.VISIBLE) {
        this.compassFragment.compassView.clearAnimation();
        this.compassFragment.compassView.setVisibility(View.GONE);
        this.compassFragment.northText.setVisibility(View.GONE);
        this.compassButton.setImageResource(R.drawable.ic_bottom_compass_off);
      } else {
        this.compassFragment.compassView.setVisibility(View.VISIBLE);
        this.compassFragment.northText.setVisibility(View.VISIBLE);
        this.compassButton.setImageResource(R.drawable.ic_bottom_compass_on);
      }
    } else if (id == R.id.ivMapView) {
      if (actionCount > 0 && actionCount % this.actionLimit == 0) {
        showAdThen(this, null);
      }
      actionCount++;
      // The map cannot be shown while recording; the ad counter still advances for that tap.
      if (this.isRecording) {
        showMessage("Map video is not allowed");
      } else if (!(this.compassFragment instanceof StampCameraFragment) || this.compassFragment.mapFragment == null || this.compassFragment.mapFragment.getView() == null) {
        showMessage("Views are not ready");
      } else if (this.compassFragment.mapFragment.getView().getVisibility() == View.VISIBLE) {
        this.compassFragment.mapFragment.getView().setVisibility(View.GONE);
        this.mapToggleButton.setImageResource(R.drawable.ic_bottom_map_off);
      } else {
        // Showing the map goes through a location permission request with code 100; the map itself
        // appears in onActivityResult.
        this.pendingMapToggle = true;
        AdGate.enabled = false;
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 100);
      }
    }
  }

  /**
   * Binds views and listeners, builds the location request and clients, adds the camera fragment,
   * connects billing, builds the exit dialog, registers receivers and the prefs listener, and
   * finally requests location, camera and storage permissions.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    AppDGController.loadBanner((FrameLayout) findViewById(R.id.adViewFrameLayout), this);
    // The thread lives until onDestroy quits its looper.
    HandlerThread handlerThread = new HandlerThread("bg_view_recorder");
    handlerThread.start();
    this.backgroundHandler = new Handler(handlerThread.getLooper());
    this.dateFormats = new ArrayList();
    Collections.addAll(this.dateFormats, getResources().getStringArray(R.array.dateFormats));
    this.locationManager = (LocationManager) this.context.getSystemService(LOCATION_SERVICE);
    // The fused location client is built here, but updates start only after location permission is
    // known to be granted, in onResume or the code-100 result.
    this.locationClient = new FusedLocationClient(this, this, FusedLocationClient.API, ApiOptions.NONE, ApiSettings.DEFAULT);
    LocationRequest request = LocationRequest.create();
    this.locationRequest = request;
    // checkPriority validates 100 before the field is written directly, bypassing any setter.
    LocationRequest.checkPriority(100);
    request.priority = 100;
    // Both checks compare against the old interval, so they must run before it is overwritten
    // below; 166 is 1000 / 6 in integer division, keeping the minimum update interval at one
    // sixth of the new 1000.
    if (request.minUpdateIntervalMillis == request.intervalMillis / 6) {
      request.minUpdateIntervalMillis = 166;
    }
    // The maximum delay follows the interval only when the two were equal before, so a delay that
    // was set separately is kept.
    if (request.maxUpdateDelayMillis == request.intervalMillis) {
      request.maxUpdateDelayMillis = 1000;
    }
    request.intervalMillis = 1000;
    this.locationCallback = new LocationUpdateCallback(this);
    // 30 000 ms means one run, 30 seconds after creation.
    this.startupTimer.schedule(new MainTimerTask(this, 1), 30000);
    this.mapToggleButton = (ImageView) findViewById(R.id.ivMapView);
    this.cameraToggleButton = (ImageView) findViewById(R.id.ivToggleCamera);
    this.settingsButton = (ImageView) findViewById(R.id.ivSettings);
    this.flashButton = (ImageView) findViewById(R.id.ivFlash);
    this.timerText = (TextView) findViewById(R.id.tvTimer);
    this.visibilityToggleButton = (ImageView) findViewById(R.id.ivVisibility);
    this.locationButton = (ImageView) findViewById(R.id.ivLocation);
    this.templatesButton = (ImageView) findViewById(R.id.ivTemplates);
    this.captureButton = (ImageView) findViewById(R.id.ivCapture);
    this.galleryButton = (ImageView) findViewById(R.id.ivGallery);
    this.videoButton = (ImageView) findViewById(R.id.ivVideo);
    this.compassButton = (ImageView) findViewById(R.id.ivCompassView);
    this.topNavigation = (ConstraintLayout) findViewById(R.id.topNavigation);
    this.topMenuToggleButton = (ImageView) findViewById(R.id.ivToggleTopMenu);
    this.mapToggleButton.setOnClickListener(this);
    this.captureButton.setOnClickListener(this);
    this.settingsButton.setOnClickListener(this);
    this.flashButton.setOnClickListener(this);
    this.visibilityToggleButton.setOnClickListener(this);
    this.locationButton.setOnClickListener(this);
    this.templatesButton.setOnClickListener(this);
    this.galleryButton.setOnClickListener(this);
    this.compassButton.setOnClickListener(this);
    this.topMenuToggleButton.setOnClickListener(this);
    this.cameraToggleButton.setOnClickListener(this);
    this.videoButton.setOnClickListener(this);
    this.compassFragment = new StampCameraFragment();
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // The "compass" tag is what refreshAdVisibility, onResume, refreshListener and onDestroy use
    // to find this fragment.
    transaction.add(R.id.frameLayout, this.compassFragment, "compass");
    transaction.commit();
    updateFlashIcon();
    new Handler();
    this.purchaseList = new ArrayList();
    SharedListener purchasesUpdatedListener = new SharedListener(this, 15);
    BillingConnectionBuilder builder = new BillingConnectionBuilder(this);
    builder.listener = purchasesUpdatedListener;
    PendingParams pendingPurchasesParams = new PendingParams();
    // Pending one-time purchases are enabled and prepaid ones are not; updates reach
    // SharedListener(this, 15).
    pendingPurchasesParams.enableOneTime = true;
    pendingPurchasesParams.enablePrepaid = false;
    builder.pendingParams = pendingPurchasesParams;
    this.billingClient = builder.build();
    BillingCallback listener1 = new BillingCallback(this, 0);
    // Connection results go to BillingCallback(this, 0); the purchase query in onResume runs only
    // once billingClient exists, which this line ensures.
    this.billingClient.connect(listener1);
    boolean showPurchaseDialog = prefs.getBoolean(this.context, "shouldShowPurchaseDialog");
    // The purchase prompt opens at start only for non-purchasers whose "shouldShowPurchaseDialog"
    // pref is true.
    if (!AppDGController.isPurchased && showPurchaseDialog) {
      PurchasePrompt.show(this);
    }
    this.preferenceListener = new PreferenceChangeListener(this);
    exitDialog = new Dialog(this);
    // The owner activity is recorded so onDestroy can tell whether the static dialog belongs to
    // this instance.
    exitDialog.setOwnerActivity(this);
    exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View exitView = View.inflate(this, R.layout.exit_dg_dialog, null);
    exitDialog.setContentView(exitView);
    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));
    TextView textView = (TextView) exitView.findViewById(R.id.tvExit);
    TextView textView2 = (TextView) exitView.findViewById(R.id.tvRate);
    TextView textView3 = (TextView) exitView.findViewById(R.id.tvCancel);
    ImageView imageView = (ImageView) exitView.findViewById(R.id.ivLogoAltimeter);
    ImageView imageView2 = (ImageView) exitView.findViewById(R.id.ivLogoGPSCoordinates);
    ImageView imageView3 = (ImageView) exitView.findViewById(R.id.ivLogoCompass);
    imageView.setOnClickListener(new MainClickListener(this, 2));
    imageView2.setOnClickListener(new MainClickListener(this, 3));
    imageView3.setOnClickListener(new MainClickListener(this, 4));
    // Non-purchasers get an exit banner loaded into the dialog; purchasers get the cross-links
    // block hidden instead.
    if (!AppDGController.isPurchased) {
      FrameLayout frameLayout2 = (FrameLayout) exitDialog.findViewById(R.id.adViewFrameLayoutExit);
      if (!AppDGController.isPurchased) {
        AppDGController.loadAd(frameLayout2, AppDGController.adRequest(), AdSizes.EXIT_BANNER);
      }
    } else {
      exitView.findViewById(R.id.clCrossLinks).setVisibility(View.GONE);
    }
    textView.setOnClickListener(new MainClickListener(this, 5));
    textView3.setOnClickListener(new CancelClickListener());
    textView2.setOnClickListener(new MainClickListener(this, 6));
    // Runs after the exit dialog exists, so its ad views are hidden at once for purchasers.
    refreshAdVisibility();
    // Listens on the "main" prefs file; onDestroy unregisters the same listener object.
    getSharedPreferences("main", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this.preferenceListener);
    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
    intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
    // API 33 and up take an explicit RECEIVER_NOT_EXPORTED flag for these context-registered
    // receivers; older versions use the two-argument overload.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(this.providerReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
      registerReceiver(this.timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"), RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(this.providerReceiver, intentFilter);
      registerReceiver(this.timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
    }
    // Shown at most once: the pref is cleared as soon as the alert appears, whatever the user
    // chooses.
    if (prefs.getBoolean(this, "shouldShowNotificationsPermissionAlert") && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
      new AlertDialog.Builder(this).setMessage("Please allow notifications permission for un-interrupted notifications. You can toggle permissions in app settings section of your phone.").setNegativeButton("Cancel", new AlertCancelListener()).setPositiveButton("Allow", new AlertActionListener(this, 1)).show();
      prefs.putBoolean(this, "shouldShowNotificationsPermissionAlert", false);
    }
    AdGate.enabled = false;
    // The code-100 handler reads only grants 0 and 1, the two location permissions; camera and
    // storage are rechecked there with checkSelfPermission before the camera starts.
    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // stopRecording catches its own recorder failures, so calling it here is harmless when nothing
    // was recording.
    stopRecording();
    // The static exit dialog is dismissed and let go with the activity that made it.
    if (exitDialog != null && exitDialog.getOwnerActivity() == this) {
      exitDialog.dismiss();
      exitDialog = null;
    }
    if (this.timeTickReceiver != null) {
      unregisterReceiver(this.timeTickReceiver);
    }
    if (this.backgroundHandler != null) {
      // Quitting the looper ends the background HandlerThread.
      this.backgroundHandler.getLooper().quit();
    }
    ApiClient client = this.locationClient;
    if (!(client == null)) {
      LocationUpdateCallback callback = this.locationCallback;
      String simpleName = LocationUpdateCallback.class.getSimpleName();
      Preconditions.checkNotNull(callback, "Listener must not be null");
      Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
      // Builds a listener key from the callback and its class's simple name so the fused client
      // can remove exactly that listener; the task's result is dropped by the ignoring
      // continuation.
      client.unregisterListener(new com.google.android.gms.common.api.internal.ListenerKey(callback, simpleName), 2418).continueWith(LocationExecutors.DIRECT, Continuations.IGNORE);
    }
    unregisterReceiver(this.providerReceiver);
    FragmentManager manager = getSupportFragmentManager();
    // Fragments under both tags are removed in separate transactions, each only if present.
    if (manager.findFragmentByTag("altitude") != null) {
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.remove(manager.findFragmentByTag("altitude"));
      transaction.commit();
    }
    if (manager.findFragmentByTag("compass") != null) {
      FragmentTransaction transaction2 = manager.beginTransaction();
      transaction2.remove(manager.findFragmentByTag("compass"));
      transaction2.commit();
    }
    getSharedPreferences("main", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    if (this.startupTimer != null) {
      this.startupTimer.cancel();
    }
    prefs.getBoolean(this.context, "isAutoHistoryEnabled");
    // onResume sets this flag back to false, so it reads true only between destroy and the next
    // resume.
    prefs.putBoolean(this.context, "isAppClosed", true);
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The recorder is paused only when a recording is running; a failure is printed and leaves
    // recordingPaused false.
    if (this.isRecording && !(this.videoRecorder == null)) {
      try {
        this.videoRecorder.pause();
        this.recordingPaused = true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result, as when the request is interrupted, is ignored entirely and leaves any
    // pending flags set.
    if (grantResults.length > 0) {
      AdGate.enabled = false;
      if (requestCode == 100) {
        // Both location permissions must be granted before camera, location updates or the
        // settings check start.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
          LocationRequest create = LocationRequest.create();
          LocationRequest.checkPriority(100);
          create.priority = 100;
          ArrayList arrayList = new ArrayList();
          arrayList.add(create);
          // The settings check covers a single high-priority request; its outcome is handled by
          // SettingsResultListener once the task completes.
          SettingsRequest locationSettingsRequest = new SettingsRequest(arrayList, false, false);
          ApiClient client = new LocationSettingsClient(this.context, null, FusedLocationClient.API, ApiOptions.NONE, ApiSettings.DEFAULT);
          ApiCallBuilder builder = new ApiCallBuilder(0);
          builder.call = new SettingsCall(locationSettingsRequest, 0);
          builder.methodKey = 2426;
          Task task = client.execute(0, builder.build());
          if (this.compassFragment instanceof StampCameraFragment) {
            this.compassFragment.enableMyLocation();
            // The camera starts here only if storage and camera are both granted; otherwise only
            // my-location is enabled.
            if (ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
              this.compassFragment.initCameraProvider();
            }
          }
          // Uses the fresh request built above, not the one from onCreate, and only when no
          // updates are running yet.
          if (!this.locationUpdatesStarted) {
            this.locationClient.requestLocationUpdates(create, this.locationCallback, Looper.myLooper());
            this.locationUpdatesStarted = true;
          }
          task.addOnCompleteListener(new SettingsResultListener(this));
        } else {
          showMessage("Plz enable location permissions");
        }
      } else if (requestCode == 600) {
        // On API 29 and up only grants 0 and 1, camera and microphone, are required.
        if (Build.VERSION.SDK_INT >= 29) {
          if (grantResults.length > 0) {
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
              showMessage("Please enable storage and camera permissions");
            } else if (!(this.compassFragment instanceof StampCameraFragment) || this.compassFragment.cameraBound) {
              if ((this.compassFragment != null) && this.pendingCapture) {
                if ((this.compassFragment.compassView == null) || this.compassFragment.northText == null) {
                  showMessage("Views are not ready");
                } else if ((this.compassFragment.mapFragment == null) || (this.compassFragment.mapFragment.getView() == null)) {
                  showMessage("Views are not ready");
                } else {
                  // The stored seconds are turned into milliseconds: 3 becomes a 3000 ms
                  // countdown, while 0 or less captures at once.
                  int delay = prefs.getInt(this.context, "cameraCaptureTimer") * 1000;
                  if (delay > 0) {
                    new CaptureCountdown(this, delay, 1).start();
                    this.timerText.setVisibility(View.VISIBLE);
                  } else {
                    this.compassFragment.takeDummyPicture();
                  }
                }
              }
              if ((this.compassFragment != null) && this.pendingVideo) {
                if ((this.compassFragment.compassView == null) || this.compassFragment.northText == null) {
                  showMessage("Views are not ready");
                } else if ((this.compassFragment.mapFragment == null) || (this.compassFragment.mapFragment.getView() == null)) {
                  showMessage("Views are not ready");
                } else if (this.isRecording) {
                  stopRecording();
                } else {
                  startRecording();
                }
              }
              if ((this.compassFragment != null) && this.pendingCameraToggle) {
                // Flips between the default lens and 0, then rebinds the camera so the new lens
                // takes effect.
                if (this.compassFragment.lensFacing == this.compassFragment.defaultLensFacing) {
                  this.compassFragment.lensFacing = 0;
                } else {
                  this.compassFragment.lensFacing = this.compassFragment.defaultLensFacing;
                }
                this.compassFragment.initCameraProvider();
              }
            } else {
              // With the camera not yet bound, it starts binding, clears all pending flags and
              // returns, so the user has to tap again once the camera is ready.
              this.compassFragment.initCameraProvider();
              showMessage("Camera is initiating");
              this.pendingCapture = false;
              this.pendingVideo = false;
              this.pendingCameraToggle = false;
              return;
            }
          }
        } else if (grantResults.length > 0) {
          // Below API 29, storage is requested as well, so all three grants must be given.
          if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
            showMessage("Please enable storage and camera permissions");
          } else if (!(this.compassFragment instanceof StampCameraFragment) || this.compassFragment.cameraBound) {
            if ((this.compassFragment != null) && this.pendingCapture) {
              if ((this.compassFragment.compassView == null) || this.compassFragment.northText == null) {
                showMessage("Views are not ready");
              } else if ((this.compassFragment.mapFragment == null) || (this.compassFragment.mapFragment.getView() == null)) {
                showMessage("Views are not ready");
              } else {
                int delay2 = prefs.getInt(this.context, "cameraCaptureTimer") * 1000;
                if (delay2 > 0) {
                  new CaptureCountdown(this, delay2, 0).start();
                  this.timerText.setVisibility(View.VISIBLE);
                } else {
                  this.compassFragment.takeDummyPicture();
                }
              }
            }
            if ((this.compassFragment != null) && this.pendingVideo) {
              if ((this.compassFragment.compassView == null) || this.compassFragment.northText == null) {
                showMessage("Views are not ready");
              } else if ((this.compassFragment.mapFragment == null) || (this.compassFragment.mapFragment.getView() == null)) {
                showMessage("Views are not ready");
              } else if (this.isRecording) {
                stopRecording();
              } else {
                startRecording();
              }
            }
            if ((this.compassFragment != null) && this.pendingCameraToggle) {
              if (this.compassFragment.lensFacing == this.compassFragment.defaultLensFacing) {
                this.compassFragment.lensFacing = 0;
              } else {
                this.compassFragment.lensFacing = this.compassFragment.defaultLensFacing;
              }
              this.compassFragment.initCameraProvider();
            }
          } else {
            this.compassFragment.initCameraProvider();
            showMessage("Camera is initiating");
            this.pendingCapture = false;
            this.pendingVideo = false;
            this.pendingCameraToggle = false;
            return;
          }
        }
        // Reached after any handled code-600 result, granted or not, so no pending action survives
        // to a later request.
        this.pendingCapture = false;
        this.pendingCameraToggle = false;
        this.pendingVideo = false;
      }
    }
  }

  /**
   * Resumes a paused recording, marks the app open, starts location updates if both permissions
   * are already granted, refreshes purchases and pushes the last location to the fragment.
   */
  @Override
  public final void onResume() {
    super.onResume();
    if (this.isRecording && !(this.videoRecorder == null)) {
      try {
        this.videoRecorder.resume();
        this.recordingPaused = false;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    prefs.putBoolean(this.context, "isAppClosed", false);
    if (!this.locationUpdatesStarted && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
      this.locationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.myLooper());
      this.locationUpdatesStarted = true;
    }
    BillingConnection client = this.billingClient;
    if (!(client == null)) {
      QueryParamsBuilder params = new QueryParamsBuilder();
      params.productType = "inapp";
      // Refreshes purchase state on every resume through BillingCallback(this, 3).
      client.queryPurchases(params.build(), new BillingCallback(this, 3));
    }
    Fragment f = getSupportFragmentManager().findFragmentByTag("compass");
    if (f instanceof StampCameraFragment) {
      ((StampCameraFragment) f).updateLocationInfo(this.lastLocation);
    }
    if (this.pendingRefresh) {
      this.pendingRefresh = false;
    }
  }

  /**
   * Acts only while the fragment is visible: with GPS off it shows a message, otherwise it
   * re-requests location permissions with code 100, which leads into the settings check and camera
   * setup.
   */
  public void refreshListener(View view) {
    StampCameraFragment fragment = (StampCameraFragment) getSupportFragmentManager().findFragmentByTag("compass");
    if (!(fragment == null)) {
      if (fragment.isVisible()) {
        if (!this.locationManager.isProviderEnabled("gps")) {
          showMessage("Plz enable GPS in settings.");
        } else {
          ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 100);
        }
      }
    }
  }

  /**
   * The preview's tag names the template. Purchasers may pick any template; others only "none" or
   * "camping", compared ignoring case, and any other tag opens the purchase prompt. The choice is
   * kept in currentTemplate and the highlight is updated, but nothing is written to prefs here.
   */
  public void templatePickerListener(View view) {
    String template = view.getTag().toString();
    if (AppDGController.isPurchased) {
      this.currentTemplate = template;
      updateTemplateSelection();
    } else if (template.equalsIgnoreCase("none") || template.equalsIgnoreCase("camping")) {
      this.currentTemplate = template;
      updateTemplateSelection();
    } else {
      PurchasePrompt.show(this);
    }
  }
}
