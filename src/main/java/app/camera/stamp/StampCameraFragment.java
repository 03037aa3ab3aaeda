/*
 * Drives a camera screen that overlays a draggable stamp on the live preview. onCreateView
 * inflates the layout, registers the fragment for the map callback, posts a runnable to the
 * preview view and schedules a periodic date refresh. initCameraProvider gets or creates a shared
 * provider future and passes its result on the main thread to DispatchRunnable; bindCamera
 * attaches a preview and an image capture use case to the fragment's lifecycle. updateTemplate
 * builds the stamp once, restyles it from preferences on each resume and refills it through
 * updateLocationInfo, updateAddressText and updateDateTime. saveImage writes a JPEG, and onDestroy
 * stops the timers and the capture executor.
 */
package app.camera.stamp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ScreenSize;
import app.dispatch.DispatchRunnable;

import c0.CameraX;
import c0.ImageCapture;
import c0.OutputFileOptions;
import c0.q_2;
import c0.s0_2;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;
import com.galrilix.smart.gpscamera.timestamp.newfree.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.play_billing.p4_2;
import com.google.android.gms.maps.model.LatLng;

import compass.DirectionLabels;

import d0.l_2;

import e0.k0_2;
import e0.m0_2;
import e0.n0_2;
import e0.q0_2;
import e0.w0_2;
import e0.x0_2;

import g7.GoogleMap;
import g7.OnMapLoadedCallback;
import g7.OnMapReadyCallback;
import g7.RuntimeRemoteException;
import g7.h_2;
import g7.j_2;

import h7.g_2;

import helpers.CompassDGView;
import helpers.CustomMapDGFragment;

import i0.k_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.AlertCancelListener;

/**
 * Camera screen that shows the live preview with a movable stamp template (location, date, note)
 * and a map, and saves a JPEG of the whole composition. It receives the map-ready and map-loaded
 * callbacks, clicks and touches.
 */
public class StampCameraFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback,
        OnMapLoadedCallback, View.OnTouchListener {
    public PreviewView previewView;
    public ImageView photoView;
    /**
     * templateLayout stays null until the first updateTemplate call inflates the stamp, and that
     * call is what adds it to mainLayout.
     */
    public ConstraintLayout mainLayout, upgradeLayout, templateLayout, locationDetailsLayout;
    /**
     * imageCapture and executor are set only in bindCamera; takeDummyPicture relies on both, so it
     * fails before the first bind.
     */
    public ImageCapture imageCapture;
    public ExecutorService executor;
    /**
     * The stamp's text views, apart from northText, stay null until updateTemplate inflates the
     * stamp; updateLocationInfo, updateAddressText and updateDateTime check for null before
     * writing to them.
     */
    public TextView northText, headerText, addressText, latText, altitudeText, lngText, dateTimeText, noteText;
    public CompassDGView compassView;
    /**
     * Drag state for onTouch. touchOffsetX/Y is the gap between the view and the raw pointer at
     * ACTION_DOWN, viewX/viewY is the last accepted position, and previousViewX/Y is the one
     * before it. onCreateView sets both azimuth fields to zero.
     */
    public float previousAzimuth, currentAzimuth, previousViewX, previousViewY, viewX, viewY, touchOffsetX, touchOffsetY;
    /**
     * This is the last action onTouch handled; an ACTION_UP that directly follows ACTION_DOWN,
     * with no MOVE between them, counts as a tap.
     */
    public int lastTouchAction;
    /**
     * bindCamera sets this to true once bindToLifecycle returns without throwing.
     */
    public boolean cameraBound;
    public AccelerateInterpolator interpolator;
    public DirectionLabels directionLabels;
    public SensorManager sensorManager;
    public Sensor sensor;
    public Animation upgradeAnimation;
    public LocationManager locationManager;
    /**
     * This is the last known location. onCreateView copies it from MainActivity, each
     * updateLocationInfo call replaces it even with null, and onMapReady centres the map on it.
     */
    public Location lastLocation = null;
    /**
     * This is the address from MainActivity; the stamp shows it unless the locationMode preference
     * is 1.
     */
    public String customLocation = null;
    /**
     * These are template text sizes passed to setTextSize, which reads them as sp; the width text
     * picks one, and the header uses the same size plus 4.
     */
    public final float smallTextSize = 8, mediumTextSize = 10, largeTextSize = 12;
    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment; onResume
     * posts delayedRefresh on it.
     */
    public final Handler handler = new Handler();
    /**
     * This timer runs DateTimeRefreshTask on its own background thread, starting 2 s after
     * onCreateView and then every 10 s. onDestroy cancels it.
     */
    public final Timer refreshTimer = new Timer();
    public static final int INITIAL_STATE = 0;
    /**
     * bindCamera turns this value into the only camera filter and rejects -1 through
     * checkArgument.
     */
    public final int defaultLensFacing = 1; //1= back, 0=front
    public int lensFacing = defaultLensFacing;
    public CustomMapDGFragment mapFragment;
    public final DelayedRefresh delayedRefresh = new DelayedRefresh(this);
    /**
     * This listener is registered with the orientation sensor in onResume and unregistered in
     * onPause, in both cases only when the sensor exists.
     */
    public final CompassSensorListener sensorListener = new CompassSensorListener(this);
    public GoogleMap mapDelegate;
    /**
     * Within this class the timer is only cancelled, in onDestroy.
     */
    public final Timer timer = new Timer();
    /**
     * updateTemplate reads this key from preferences; a key not in its switch leaves the header
     * text and logo as they were.
     */
    public String currentTemplate = "";
    public ImageView templateLogo = null;
    /**
     * In this class it is only read to build the error message in saveImage.
     */
    public Uri lastImageUri = null;

    /**
     * The switch has no cases, so every click reaches this method and changes nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    /** The map is ready: it is kept, my location turns on when permitted, and it shows the last fix. */
    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored first because enableMyLocation and moveMapToLocation both do nothing
        // without it.
        mapDelegate = map;
        enableMyLocation();
        // The null check also keeps moveMapToLocation from running with no location; that method
        // would otherwise still open location settings when GPS is off.
        if (lastLocation != null) {
            moveMapToLocation(lastLocation);
        }
    }

    /** The map's content has loaded; the camera screen has nothing more to set then. */
    @Override
    public void onMapLoaded() {
    }

    /**
     * For request code 1 this restores the main compass image when the compass_face preference in
     * "main" is 1, which is also its default; other faces and other codes change nothing here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (getActivity().getSharedPreferences("main", Context.MODE_PRIVATE).getInt("compass_face", 1) == 1)
                compassView.setImageResource(R.drawable.img_compasss_main);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so compassView and northText, which handleNoCompass hides,
        // are already bound.
        super.onActivityCreated(savedInstanceState);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of this type; that null
        // leads to handleNoCompass and keeps onResume and onPause away from the listener calls.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor == null) {
            handleNoCompass();
        }
    }

    /**
     * Hides the compass image and north label and switches MainActivity's compass button icon
     * whenever the host is MainActivity and that button exists. Only then, if no sensor was found,
     * it shows a dialog that cannot be cancelled and has just a Close button.
     */
    public final void handleNoCompass() {
        if (activity instanceof MainActivity && ((MainActivity) activity).compassButton != null) {
            compassView.setVisibility(View.GONE);
            northText.setVisibility(View.GONE);
            ((MainActivity) activity).compassButton.setImageResource(R.drawable.ic_bottom_compass_off);
        }

        // The sensor is checked again because the method is public; a call made while a sensor
        // exists only hides the views.
        if (sensor == null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Your device doesn't support compass sensor")
                    .setCancelable(false)
                    .setNegativeButton("Close", new AlertCancelListener())
                    .show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment is shown with the fragment_compass layout; every findViewById below must
        // resolve in it, or later calls on the views throw.
        rootView = inflater.inflate(R.layout.fragment_compass, container, false);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // These convert dp to pixels with the screen density; for example, 10 dp at density 2.0
        // becomes 20 px.
        float smallSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallTextSize, displayMetrics);
        float mediumSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mediumTextSize, displayMetrics);
        float largeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, largeTextSize, displayMetrics);

        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // The cast assumes the host is MainActivity; any other host makes it throw
        // ClassCastException.
        lastLocation = ((MainActivity) activity).lastLocation;
        customLocation = ((MainActivity) activity).automaticLocation;

        mainLayout = rootView.findViewById(R.id.clMain);
        upgradeLayout = rootView.findViewById(R.id.clUpgrade);
        ConstraintLayout compassLayout = rootView.findViewById(R.id.clCompass);
        northText = rootView.findViewById(R.id.txt_north);
        TextView latHeaderText = rootView.findViewById(R.id.tvLatHeader);
        TextView lngHeaderText = rootView.findViewById(R.id.tvLngHeader);
        TextView altitudeHeaderText = rootView.findViewById(R.id.tvAltitudeHeader);
        photoView = rootView.findViewById(R.id.ivPhoto);
        previewView = rootView.findViewById(R.id.previewView);

        // The second child of the upgrade layout is clipped to its outline, so the layout needs at
        // least two children.
        upgradeLayout.getChildAt(1).setClipToOutline(true);

        upgradeLayout.setOnClickListener(new UpgradeClickListener(this));

        // The map fragment must be declared as a child with id map. If the wrapper's inner object
        // already exists, the fragment is handed to it now; otherwise the fragment is added to a
        // collection held by the wrapper.
        mapFragment =  (CustomMapDGFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // This throws unless it runs on the main thread, which the map registration below
        // requires.
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        h_2 lifecycleDelegate = mapFragment.b;
        g7.g_2 fragmentDelegate = lifecycleDelegate.a;

        if(fragmentDelegate != null) {
            fragmentDelegate.a(this);
        } else {
            lifecycleDelegate.h.add(this);
        }

        Context context = getContext();
        DirectionLabels directionLabels = new DirectionLabels();
        // The labels array is static, so it is filled once, in the language of the first screen
        // that loads it. It holds nine entries, with north both first and last.
        if (DirectionLabels.labels == null) {
            DirectionLabels.labels = new String[]{context.getString(R.string.sotw_north),
                    context.getString(R.string.sotw_northeast),
                    context.getString(R.string.sotw_east),
                    context.getString(R.string.sotw_southeast),
                    context.getString(R.string.sotw_south),
                    context.getString(R.string.sotw_southwest),
                    context.getString(R.string.sotw_west),
                    context.getString(R.string.sotw_northwest),
                    context.getString(R.string.sotw_north)};
        }
        this.directionLabels = directionLabels;
        previousAzimuth = 0f;
        currentAzimuth = 0f;
        interpolator = new AccelerateInterpolator();
        compassView = rootView.findViewById(R.id.img_compass);

        // View.post queues the runnable until the preview view is attached, then runs it on the
        // main thread.
        previewView.post((new FragmentRunnable(this, 0)));

        upgradeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.upgrade_button_animation);

        // The first run is 2 s after creation and later runs follow every 10 s, all on the Timer's
        // background thread rather than the main thread.
        refreshTimer.schedule(new DateTimeRefreshTask(this), 2000, 10000);

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering happens only when a sensor was found, matching the registration in
        // onResume.
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if(sensor != null) {
            // SENSOR_DELAY_GAME delivers readings faster than the normal UI rate.
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME
            );
        }

        // Posted with a 20 ms delay, delayedRefresh runs after onResume returns, so updateTemplate
        // below has already updated the stamp.
        handler.postDelayed(delayedRefresh, 20);
        // Each resume re-reads every template preference; only the first call inflates and adds
        // the stamp.
        updateTemplate();

    }

    /**
     * Moves the touched view with the raw pointer position. It consumes down, up and move events
     * and returns false for every other action.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float x = view.getX();
        float y = view.getY();
        float parentX = motionEvent.getRawX();
        float parentY = motionEvent.getRawY();
        switch (motionEvent.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                // The offset is taken in screen coordinates. For example, a view at x 100 touched
                // at raw x 160 gives -60, so a pointer at raw x 200 moves the view to 140.
                touchOffsetX = x - parentX;
                touchOffsetY = y - parentY;
                // A refused axis goes back to these, so they start at the view's place.
                viewX = x;
                viewY = y;
                lastTouchAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_UP:
                // Only a DOWN followed straight by UP shows the toast, because any MOVE between
                // them changes lastTouchAction.
                if(lastTouchAction == MotionEvent.ACTION_DOWN)
                    Toast.makeText(activity, "Clicked!", Toast.LENGTH_SHORT).show();
                break;
            case MotionEvent.ACTION_MOVE:
                previousViewX = viewX;
                previousViewY = viewY;
                viewX = parentX + touchOffsetX;
                viewY = parentY + touchOffsetY;
                // Each axis is checked on its own. A move that crosses a bound puts that axis back
                // at its previous value, while the other axis may still move. x must stay strictly
                // between 0 and the screen width minus the view width.
                if(viewX <= 0 || viewX >= ScreenSize.widthPixels-view.getWidth()){
                    view.animate().x(previousViewX).setDuration(0).start();
                    viewX = previousViewX;
                }
                else
                    view.animate().x(viewX).setDuration(0).start();
                // The top must stay strictly above the bottom of photoView minus the view's
                // height. For example, with photoView at y 0, a height of 1600 and a view height
                // of 300, y is accepted only between 0 and 1300, both excluded.
                if(viewY <= 0 || viewY >= photoView.getHeight() + photoView.getY()-view.getHeight()){
                    view.animate().y(previousViewY).setDuration(0).start();
                    viewY = previousViewY;
                }
                else
                    view.animate().y(viewY).setDuration(0).start();
                lastTouchAction = MotionEvent.ACTION_MOVE;
                break;
            default:
                // Other actions, such as cancel or secondary pointers, are not consumed.
                return false;
        }
        return true;
    }

    /**
     * Obtains the camera provider future and, when it completes, runs DispatchRunnable on the main
     * thread with this fragment, the chained future and the value 20.
     */
    public final void initCameraProvider() {
        FragmentActivity context = activity;
        // The provider instance and its lock are static, so every caller in the process shares one
        // init future.
        p0.ProcessCameraProvider providerInstance = p0.ProcessCameraProvider.instance;
        w0.SafeFuture providerFuture;
        // Under the provider's lock the shared future is created at most once. Later calls reuse
        // its initFuture.
        synchronized (providerInstance.lock) {
            providerFuture = providerInstance.initFuture;
            if (providerFuture == null) {
                CameraX cameraInit = new CameraX(context);
                providerFuture = g0.CameraHelpers.getFuture(new v.ProviderInitResolver(providerInstance, cameraInit));
                providerInstance.initFuture = providerFuture;
            }
        }
        // The shared future is chained through an async transform built from this activity and run
        // on a direct executor; the result is a new future on each call.
        v.ProviderFunction transform = new v.ProviderFunction(context);
        g0.DirectExecutor futureExecutor = g0.CameraHelpers.directExecutor();
        final h0.FutureChain cameraProviderFuture = h0.Futures.transformAsync(providerFuture, new h0.AsyncFunctionAdapter(transform), futureExecutor);
        // The listener runs on the main thread when the chained future completes, whether it
        // succeeded or failed.
        cameraProviderFuture.addListener(new DispatchRunnable(this, cameraProviderFuture, 20),
                ContextCompat.getMainExecutor(activity));
    }

    /**
     * Does nothing until the map fragment has a view and the map is ready, and returns quietly
     * when neither location permission is granted. After that it sends the int 1 to the map
     * delegate and sets a button found in the map's view to the transparent colour. Every
     * exception, including the wrapped remote one, is printed and swallowed by the outer catch.
     */
    public final void enableMyLocation() {
        try {
            if (mapFragment != null && mapFragment.getView() != null && mapDelegate != null) {
                // The method returns only when both permissions are missing; coarse location alone
                // is enough to continue.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                try {
                    kd stub = (g_2) mapDelegate.b;
                    Parcel parcel = stub.U0();
                    parcel.writeInt(1);
                    stub.K2(parcel, 22);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // If either id is absent, findViewById returns null, and the resulting
                // NullPointerException is caught and printed below.
                ImageView locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                        .findViewById(Integer.parseInt("2"));
                locationButton.setImageResource(R.color.colorTransparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the GPS provider is off, it opens the system location settings and returns, whatever
     * location was passed. Otherwise, with a ready map and a non-null location, it builds a camera
     * update for that point at zoom 14 and sends it to the map. Remote failures reach the caller
     * as RuntimeRemoteException.
     */
    public final void moveMapToLocation(Location location) {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            return;
        }

        if (location != null) {
            // Move the map camera to the given location.
            if (mapDelegate != null) {
                LatLng l = new LatLng(location.getLatitude(), location.getLongitude());
                float zoom = 14;
                v6.a_2 cameraUpdate;
                try {
                    kd factory = p4_2.a;
                    // This throws with the given message when the update factory has not been set
                    // yet.
                    Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                    Parcel f = factory.U0();
                    d7.a_2.b(f, l);
                    f.writeFloat(zoom);
                    Parcel reply = factory.K(f, 9);
                    v6.a_2 wrapper = v6.b_2.K2(reply.readStrongBinder());
                    // The reply parcel is recycled once its binder has been read into the wrapper.
                    reply.recycle();
                    cameraUpdate = wrapper;
                    // A null wrapper is reported as a NullPointerException rather than sent to the
                    // map.
                    if (cameraUpdate == null) {
                        throw new NullPointerException("null reference");
                    }
                } catch (RemoteException e) {
                    // RemoteException is wrapped in the unchecked RuntimeRemoteException, so callers
                    // do not declare it.
                    throw new RuntimeRemoteException(e);
                }
                try {
                    kd stub = (g_2) mapDelegate.b;
                    Parcel parcel = stub.U0();
                    d7.a_2.c(parcel, cameraUpdate);
                    stub.K2(parcel, 5);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }

    /**
     * Opens a stream for a new JPEG named DemoStampCamera_ followed by the current time in
     * milliseconds. When isVertical is true it hands the stream to the map snapshot path;
     * otherwise it draws mainLayout with the current preview frame and compresses the result. A
     * FileNotFoundException from opening the stream reaches the caller.
     */
    public final void saveImage(boolean isVertical) throws FileNotFoundException {
        OutputStream outputStream;
        // From Android Q the image goes through MediaStore into
        // Pictures/DemoStampCamera/saved_images; on older versions it is written as a file in the
        // same folder under the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME,
                    "DemoStampCamera_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + "DemoStampCamera" + "/saved_images");

            Uri imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // The resolved path is not used further.
            String path;
            // The URI is sorted by kind: document URIs by their authority, plain content URIs
            // through the data column, and file URIs by their path.
            if (DocumentsContract.isDocumentUri(activity, imageUri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents".equals(imageUri.getAuthority())) {
                    final String docId = DocumentsContract.getDocumentId(imageUri);
                    final String[] split = docId.split(":");
                    // A document id has the form type:rest. For a primary type, the text after the
                    // colon is appended to the external storage directory; any other type has each
                    // colon turned into a slash.
                    final String type = split[0];

                    if ("primary".equalsIgnoreCase(type)) {
                        if(split.length>1)
                            path = Environment.getExternalStorageDirectory()+split[1];
                        else
                            path = String.valueOf(Environment.getExternalStorageDirectory());
                    } else
                        path = docId.replace(":", "/");
                }
                // DownloadsProvider
                else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    final String id = DocumentsContract.getDocumentId(imageUri);
                    // Long.valueOf throws NumberFormatException when the document id is not
                    // numeric.
                    PathUtils.getDataColumn(activity,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(id)),
                            null, null);
                }
                // MediaProvider
                else if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    final String docId = DocumentsContract.getDocumentId(imageUri);
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    Uri uri = null;
                    // An unknown type leaves uri null, and split[1] is the text after the colon,
                    // used as the row id.
                    if ("image".equals(type))
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    else if ("video".equals(type))
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    else if ("audio".equals(type))
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    PathUtils.getDataColumn(activity,
                            uri,
                            "_id=?",
                            new String[]{
                                    split[1]
                            });
                }
            }
            // MediaStore (and general)
            else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(imageUri.getAuthority()))
                    imageUri.getLastPathSegment();
                else
                    PathUtils.getDataColumn(activity, imageUri, null, null);
            }
            // File
            else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                path = imageUri.getPath();
            }
            // The stream writes into the row that MediaStore just inserted.
            outputStream = activity.getContentResolver().openOutputStream(imageUri);
        } else {
            String imagePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            // The result of mkdirs is not checked; if the folder is missing, FileOutputStream
            // throws FileNotFoundException to the caller.
            File dir = new File(imagePath, "/DemoStampCamera" + "/saved_images");
            dir.mkdirs();
            File file = new File(dir, "DemoStampCamera_" + System.currentTimeMillis() + ".jpg");
            outputStream = new FileOutputStream(file);
            file.getAbsolutePath();
        }

        // In this branch outputStream is handed to MapSnapshotSaver and is not closed here.
        if (isVertical) {
            // The fragment and the stream go into MapSnapshotSaver, which is wrapped and sent to
            // the map with a null second argument. Nothing is written to the stream in this
            // method.
            kd stub;
            MapSnapshotSaver snapshotSaver = new MapSnapshotSaver(this, outputStream);
            try {
                j_2 wrapper = new j_2(snapshotSaver);
                stub = (g_2) mapDelegate.b;
                Parcel parcel = stub.U0();
                d7.a_2.c(parcel, wrapper);
                d7.a_2.c(parcel, null);
                stub.K2(parcel, 38);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            try {
                // The preview frame is placed in photoView so that drawing mainLayout below
                // includes it under the stamp.
                photoView.setImageBitmap(photoFrame());

                View view = this.mainLayout;
                // The bitmap takes mainLayout's laid-out size; a width or height of zero makes
                // createBitmap throw, and the catch turns that into an error message.
                Bitmap photoWithOverlay = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(photoWithOverlay);
                view.draw(canvas);
                // The JPEG is compressed at quality 90 out of 100.
                photoWithOverlay.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                showMessage("Image saved successfully");
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    showMessage("Error while preparing image3"+e+lastImageUri);
                } catch (Exception e2) {
                    showMessage("Error while preparing image4"+e2);
                }
            } finally {
                try {
                    // In this branch the stream is closed in every case, even after a failure.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs after the finally block and clears the frame that was set before drawing.
            photoView.setImageBitmap(null);
        }
    }

    /**
     * The current preview frame as a photo takes it, for both capture paths.
     */
    public Bitmap photoFrame() {
        // getBitmap can return null before the preview shows a frame, and the flip below would
        // then fail on it.
        Bitmap photoBitmap = previewView.getBitmap();
        // When the cameraPhotoFlip preference is set, the frame is mirrored left to right.
        if(prefs.getBoolean(activity, "cameraPhotoFlip")) {
            photoBitmap = mirrorBitmap(photoBitmap);
        }
        return photoBitmap;
    }

    /**
     * Returns a new bitmap and leaves the original unchanged.
     */
    public static Bitmap mirrorBitmap(Bitmap original) {
        // Flip the image horizontally using the Matrix class
        Matrix matrix = new Matrix();
        // preScale(-1, 1) negates only x; createBitmap shifts the mirrored bounds back to the
        // origin, so the output keeps the original width and height.
        matrix.preScale(-1, 1);

        // Create a flipped bitmap using the flipped matrix
        Bitmap flippedBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, false);

        // Mark the flipped bitmap with the default density
        flippedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        return flippedBitmap;
    }

    /**
     * Builds the stamp on the first call and restyles it on every call: header and logo, note,
     * width, background and text colours, text sizes and alpha. It then refills the location,
     * address and time. The width fraction is stored as text, and Float.parseFloat throws if that
     * text is not a number.
     */
    public final void updateTemplate() {
        currentTemplate = prefs.getString(activity, "currentTemplate");
        String templateWidthPercentText = prefs.getString(activity, "currentTemplateWidthPercent");
        float templateWidthPercent = Float.parseFloat(templateWidthPercentText);
        // Transparency is stored as a percentage; for example, 80 becomes alpha 0.8, and dividing
        // by 100f avoids integer division.
        float transparency = prefs.getInt(activity, "templateTransparency")/100f;

        // Only the first call inflates the stamp; later calls reuse the same views and listener.
        if(templateLayout == null) {
            templateLayout = (ConstraintLayout) View.inflate(activity, R.layout.layout_stamp_template, null);
            templateLogo = templateLayout.findViewById(R.id.ivLogo);
            headerText = templateLayout.findViewById(R.id.tvHeader);
            addressText = templateLayout.findViewById(R.id.txt_address);
            latText = templateLayout.findViewById(R.id.tvLat);
            altitudeText = templateLayout.findViewById(R.id.tvAltitude);
            lngText = templateLayout.findViewById(R.id.tvLng);
            dateTimeText = templateLayout.findViewById(R.id.tvDateTime);
            noteText = templateLayout.findViewById(R.id.tvNote);
            locationDetailsLayout = templateLayout.findViewById(R.id.clLocationDetails);

            // Only the child count is checked: with exactly six children, whatever sits at index 5
            // is removed, and any other count adds the stamp without removing anything.
            if (mainLayout.getChildCount() == 6) {
                // Remove the previously added template at index 5
                mainLayout.removeViewAt(5);
            }
            // Add the new view
            mainLayout.addView(templateLayout);
            // The set is cloned after addView, so it reflects the current children.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mainLayout);

            // The details container sits at the bottom of clMain. getConstraint creates its entry
            // if it is missing, so the field writes below never hit null.
            ConstraintSet.Constraint constraint = constraintSet.getConstraint(R.id.clDetailsMain);
            if (constraint != null) {

                // Only the bottom is tied to clMain's bottom; -1 clears the other vertical links
                // so nothing else positions the container vertically.
                constraint.layout.bottomToBottom = R.id.clMain;
                constraint.layout.bottomToTop = -1;
                constraint.layout.topToTop = -1;
                constraint.layout.topToBottom = -1;
                constraint.layout.baselineToBaseline = -1;
            }

            ConstraintLayout componentLayout = mainLayout;
            constraintSet.applyTo(componentLayout);
            // applyTo has already written the constraints into the children's layout params, so
            // the layout's own set is dropped and a new layout pass is requested.
            componentLayout.setConstraintSet(null);
            componentLayout.requestLayout();


            // Touches on the stamp go to onTouch, which drags it.
            templateLayout.setOnTouchListener(this);
        }

        // Both views are made visible first because the none case hides them, and a later template
        // other than none must show them again.
        headerText.setVisibility(View.VISIBLE);
        templateLogo.setVisibility(View.VISIBLE);


        switch(currentTemplate){
            case "trip":
                headerText.setText("Trip");
                templateLogo.setImageResource(R.drawable.img_template_trip);
                break;
            case "hiking":
                headerText.setText("Hiking");
                templateLogo.setImageResource(R.drawable.img_template_hiking);
                break;
            case "jogging":
                headerText.setText("Jogging");
                templateLogo.setImageResource(R.drawable.img_template_jogging);
                break;
            case "travel":
                headerText.setText("Travel");
                templateLogo.setImageResource(R.drawable.img_template_travel);
                break;
            case "camping":
                headerText.setText("Camping");
                templateLogo.setImageResource(R.drawable.img_template_camping);
                break;
            case "construction":
                headerText.setText("Construction");
                templateLogo.setImageResource(R.drawable.img_template_construction);
                break;
            case "office":
                headerText.setText("Office");
                templateLogo.setImageResource(R.drawable.img_template_office);
                break;
            case "meeting":
                headerText.setText("Meeting");
                templateLogo.setImageResource(R.drawable.img_template_meeting);
                break;
            case "picnic":
                headerText.setText("Picnic");
                templateLogo.setImageResource(R.drawable.img_template_picnic);
                break;
            case "onlineStudy":
                headerText.setText("Online Study");
                templateLogo.setImageResource(R.drawable.img_template_online_study);
                break;
            case "watching":
                headerText.setText("Watching");
                templateLogo.setImageResource(R.drawable.img_template_watching);
                break;
            case "medical":
                headerText.setText("Medical");
                templateLogo.setImageResource(R.drawable.img_template_medical);
                break;
            case "raining":
                headerText.setText("Raining");
                templateLogo.setImageResource(R.drawable.img_template_raining);
                break;
            case "gasStation":
                headerText.setText("Gas Station");
                templateLogo.setImageResource(R.drawable.img_template_gas_station);
                break;
            case "parking":
                headerText.setText("Parking");
                templateLogo.setImageResource(R.drawable.img_template_parking);
                break;
            case "sports":
                headerText.setText("Sports");
                templateLogo.setImageResource(R.drawable.img_template_sports);
                break;
            case "none":
                headerText.setVisibility(View.GONE);
                templateLogo.setVisibility(View.GONE);
                break;
        }

        // The stored note is trimmed, so a blank note hides the line; any other note is shown with
        // a Note: prefix.
        String noteText = prefs.getString(activity, "templateNote").trim();

        if(noteText.isEmpty()){
            this.noteText.setVisibility(View.GONE);
        }
        else{
            this.noteText.setVisibility(View.VISIBLE);
            this.noteText.setText("Note: "+noteText);
        }

        // On the first call these are the params addView created; setting them back triggers a new
        // layout.
        ViewGroup.LayoutParams layoutParams = templateLayout.getLayoutParams();
        // The width is the screen width scaled by the stored fraction, in pixels. For example, .75
        // with 1080 gives 810.
        layoutParams.width = (int) (ScreenSize.widthPixels*templateWidthPercent);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        templateLayout.setLayoutParams(layoutParams);

        // The stored ints are used as ARGB colours for the detail texts and the background.
        int templateTextColor = prefs.getInt(activity, "templateTextColor");
        int templateBGColor = prefs.getInt(activity, "templateBGColor");

        // The width percent also selects the text size
        ((GradientDrawable) locationDetailsLayout.getBackground()).setColor(templateBGColor);
        // Only direct TextView children are restyled. The size is matched on the exact stored
        // text, so ".75" matches while "0.75" keeps the current size.
        for (int j = 0; j < locationDetailsLayout.getChildCount(); j++) {
            View childView = locationDetailsLayout.getChildAt(j);
            if (childView instanceof TextView) {
                TextView txt = (TextView)childView;
                txt.setTextColor(templateTextColor);
                switch (templateWidthPercentText){
                    case ".6":
                        txt.setTextSize(smallTextSize);
                        break;
                    case ".75":
                        txt.setTextSize(mediumTextSize);
                        break;
                    case ".9":
                        txt.setTextSize(largeTextSize);
                        break;
                }

            }
        }

        // The header uses the same three width texts with sizes 4 sp larger: 12, 14 or 16.
        switch (templateWidthPercentText){
            case ".6":
                headerText.setTextSize(smallTextSize+4);
                break;
            case ".75":
                headerText.setTextSize(mediumTextSize+4);
                break;
            case ".9":
                headerText.setTextSize(largeTextSize+4);
                break;
        }

        // The alpha applies to the whole stamp, including the header and logo.
        templateLayout.setAlpha(transparency);



        // The stamp is refilled last, so the views just styled show the current location, address
        // and time.
        updateLocationInfo(lastLocation);
        updateAddressText(customLocation);
        updateDateTime();
    }

    /**
     * Formats the current time with the stored pattern. It returns early before the stamp exists
     * or while prefs is null, and SimpleDateFormat throws IllegalArgumentException for a pattern
     * it rejects.
     */
    public final void updateDateTime() {
        if(dateTimeText == null)
            return;

        if(prefs == null)
            return;

        String format = prefs.getString(activity, "selectedDateAndTimeFormat");
        // getTime gives a long, which format accepts as a Number.
        String dateTime = new SimpleDateFormat(format, Locale.getDefault()).format(new Date().getTime());
        dateTimeText.setText(dateTime);
    }


    /**
     * Captures one image to a fixed file name in the external cache, and the results go to
     * DummyCaptureCallback on the capture executor. Any exception thrown while starting the
     * capture, such as before bindCamera has set imageCapture, is printed.
     */
    public final void takeDummyPicture() {
        try {
            File file = new File(getContext().getExternalCacheDir()+File.separator+"DummyDemoLocationStamp.png");
            OutputFileOptions outputOptions = new OutputFileOptions(file, null, null, null, null, null);
            imageCapture.takePicture(outputOptions, executor,
                    new DummyCaptureCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a preview use case and an image capture use case that share one option value, and
     * selects the camera by the fragment's lensFacing. It goes through every camera the provider's
     * repository holds, then binds both use cases to the fragment's lifecycle. It must run on the
     * main thread, which checkMainThread enforces.
     */
    public static void bindCamera(StampCameraFragment fragment, p0.ProcessCameraProvider cameraProvider) {
        b0.d_2 previewBuilder = new b0.d_2(1);
        e0.c_2 ratioOption = n0_2.n8;
        previewBuilder.b.h(ratioOption, 0);
        x0_2 previewConfig = new x0_2(w0_2.a(previewBuilder.b));
        m0_2.b(previewConfig);
        s0_2 previewUseCase = new s0_2(previewConfig);
        previewUseCase.n = s0_2.t;

        // The set holds a single filter, so the selector picks the camera by lens facing alone.
        LinkedHashSet cameraFilters = new LinkedHashSet<>();
        int facing = fragment.lensFacing;
        g0.CameraHelpers.checkArgument("The specified lens facing is invalid.", facing != -1);
        cameraFilters.add(new q0_2(facing));
        q_2 cameraSelector = new q_2();
        cameraSelector.a = cameraFilters;

        // The preview renders into the fragment's PreviewView through its surface provider.
        previewUseCase.B(fragment.previewView.getSurfaceProvider());
        u.a_2 imageCaptureBuilder = new u.a_2(2);
        imageCaptureBuilder.b.h(k0_2.c, 1);
        imageCaptureBuilder.b.h(ratioOption, 0);
        imageCaptureBuilder.b.h(k_2.O8, "DemoStampCameraSample");

        fragment.imageCapture = imageCaptureBuilder.c();
        // A new single-thread executor is created on every bind, and imageCapture callbacks run on
        // it. The previous bind's executor is shut down; onDestroy shuts down the last one.
        if (fragment.executor != null) {
            fragment.executor.shutdown();
        }
        fragment.executor = Executors.newSingleThreadExecutor();

        g0.CameraHelpers.checkMainThread();
        cameraProvider.setCameraOperatingMode(0);
        l_2 cameraRepository = cameraProvider.cameraRepository;
        // Under the repository's lock, every lifecycle camera in its map is visited before the new
        // bind.
        synchronized (cameraRepository.b) {
            for (p0.a_2 key : (Set<p0.a_2>) ((Map) cameraRepository.c).keySet()) {
                p0.b_2 lifecycleCamera = (p0.b_2) ((Map) cameraRepository.c).get(key);
                lifecycleCamera.u();
                cameraRepository.s(lifecycleCamera.q());
            }
        }
        // Every failure of the bind or the flash setup is printed and swallowed; if
        // bindToLifecycle itself throws, cameraBound keeps its earlier value.
        try {
            // Bind use cases to camera.
            p0.b_2 c = cameraProvider.bindToLifecycle(fragment, cameraSelector, previewUseCase, fragment.imageCapture);
            fragment.cameraBound = true;
            // When this check on the bound camera is true, the stored flash mode is applied and
            // MainActivity's flash button is shown; otherwise the button is hidden.
            if(c.d.s.i()) {
                fragment.imageCapture.setFlashMode(fragment.prefs.getInt(fragment.activity, "cameraFlashMode"));
                try{
                    ((MainActivity) fragment.activity).flashButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try{
                    ((MainActivity) fragment.activity).flashButton.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the location even when it is null. For a non-null location it writes the coordinates
     * in one of two formats and the altitude, skipping any view that does not exist yet.
     */
    public final void updateLocationInfo(Location location) {
        lastLocation = location;
        if(lastLocation != null) {
            if (latText != null && lngText != null) {
                String latitude, longitude;
                // Format 0 prints raw decimal degrees; any other value prints degrees, minutes and
                // whole seconds followed by a hemisphere letter.
                if (prefs.getInt(getActivity(), "gpsCoordFormat") == 0) {
                    latitude = String.valueOf(lastLocation.getLatitude());
                    longitude = String.valueOf(lastLocation.getLongitude());
                    latText.setText(latitude);
                    lngText.setText(longitude);
                } else {
                    // Absolute values are converted so that the sign shows only as the N/S or E/W
                    // letter. For example, latitude -33.8688 converts to 33:52:7.68.
                    String latitudeWithDegree = Location.convert(Math.abs(lastLocation.getLatitude()), Location.FORMAT_SECONDS);
                    String longitudeWithDegree = Location.convert(Math.abs(lastLocation.getLongitude()), Location.FORMAT_SECONDS);
                    String[] latSplit = latitudeWithDegree.split(":");
                    String[] lngSplit = longitudeWithDegree.split(":");
                    // The seconds are cut at the default locale's decimal separator, and without a
                    // separator the whole seconds text is kept.
                    char dSep = ((DecimalFormat) NumberFormat.getInstance()).getDecimalFormatSymbols().getDecimalSeparator();
                    String latDirection, lngDirection;
                    if(lastLocation.getLatitude() < 0){
                        latDirection = "S";
                    }
                    else
                        latDirection = "N";
                    if(lastLocation.getLongitude() < 0){
                        lngDirection = "W";
                    }
                    else
                        lngDirection = "E";

                    // For example, 33:52:7.68 with a negative latitude is shown as 33° 52' 7'' S.
                    latText.setText(latSplit[0] + "° " + latSplit[1] + "' " + latSplit[2].substring(0, !latSplit[2].contains(dSep + "") ? latSplit[2].length() : latSplit[2].indexOf(dSep)) + "'' " + latDirection);
                    lngText.setText(lngSplit[0] + "° " + lngSplit[1] + "' " + lngSplit[2].substring(0, !lngSplit[2].contains(dSep + "") ? lngSplit[2].length() : lngSplit[2].indexOf(dSep)) + "'' " + lngDirection);
                }
            }
            if (altitudeText != null) {
                String altitude, altitudeWithMetric;
                // The altitude unit comes from the "main" preferences and defaults to meter; feet
                // multiplies the value by 3.28084.
                String altitudeTextName = activity.getSharedPreferences("main", Context.MODE_PRIVATE).getString("altitude", "meter");
                double alt = lastLocation.getAltitude();
                if (altitudeTextName.equals("feet")) {
                    altitudeWithMetric = " ft";
                    alt = alt * 3.28084;
                } else {
                    altitudeWithMetric = " m";
                }
                // The value is rounded to whole units with English digits; for example, 100 m in
                // feet is 328.084, shown as 328 ft.
                altitude = String.format(Locale.ENGLISH, "%.0f", alt) + altitudeWithMetric;
                altitudeText.setText(altitude);
            }
        }
    }

    /**
     * Always stores the given address. In locationMode 1 the stamp shows the stored custom
     * location instead; otherwise it shows the given address only when it is non-empty, keeping
     * the old text for null or empty input.
     */
    public final void updateAddressText(String customLocation){
        this.customLocation = customLocation;
        if (addressText != null) {
            if(prefs.getInt(activity, "locationMode") == 1)
                addressText.setText(prefs.getString(activity, "customLocationStr"));
            else if(addressText != null && customLocation != null && !customLocation.isEmpty()){
                addressText.setText(this.customLocation);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled and the capture executor shut down so their tasks stop once the
        // fragment is destroyed.
        if(timer != null){
            timer.cancel();
        }
        if(refreshTimer != null)
            refreshTimer.cancel();
        // shutdown lets capture tasks already queued finish, but the executor accepts no new ones.
        if(executor != null)
            executor.shutdown();
    }
}
