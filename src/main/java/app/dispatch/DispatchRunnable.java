/*
 * Carries an integer kind and two object slots, and when run, switches on kind to do one of many
 * unrelated jobs. These include running a script in a WebView, handing a finished future's value
 * or failure to a callback, starting up the measurement and upload components with their default
 * consent, forwarding screen and consent data, destroying a WebView, binding a camera, and
 * draining a dispatcher's task queue in the default branch. The constructors only fill the slots.
 * Each branch casts primary and secondary to the types it expects, so pairing a kind with the
 * wrong objects fails with ClassCastException only when run is called.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import app.dispatch.f0_2;
import app.dispatch.k_2;
import app.dispatch.o_2;
import app.dispatch.r_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.k91;
import com.google.android.gms.internal.ads.rv0;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.play_billing.c2_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.p4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import j7.a3_2;
import j7.b4_2;
import j7.d2_2;
import j7.e3;
import j7.i1_2;
import j7.i3_2;
import j7.j1_2;
import j7.j3_2;
import j7.l2_2;
import j7.n2_2;
import j7.p2_2;
import j7.q2_2;
import j7.r1_2;
import j7.r3_2;
import j7.s1_2;
import j7.t1_2;
import j7.u1_2;
import j7.u2_2;
import j7.w2_2;
import j7.x1_2;
import j7.y3_2;
import j7.z1_2;
import j7.z3_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Run one instance on one thread at a time: the default branch writes primary while it runs, and
 * no field is guarded by a lock.
 */
public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the branch in both run and toString; any value other than 0 through 20 falls to the
	 * default dispatcher loop.
	 */
	public final int kind;
    /**
     * Not final because the default branch replaces it with each next task it takes from the
     * dispatcher.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Slot order here is primary, kind, secondary; the constructor further down takes secondary
     * first and kind last, and since both slots accept any Object, the compiler cannot catch a
     * swapped call.
     */
    public DispatchRunnable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always kind 18: primary is taken from owner.g and is later cast to WebView and destroyed,
     * while the owner itself stays in secondary.
     */
    public DispatchRunnable(ka.c_2 owner) {
        kind = 18;
        this.secondary = owner;
        this.primary = owner.g;
    }
    /**
     * Same three values as the first constructor in another parameter order, so callers must check
     * which overload they are using.
     */
    public DispatchRunnable(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Always kind 14, which appends the secondary runnable to the list kept on the primary object.
     */
    public DispatchRunnable(r3_2 primary, Runnable secondary) {
        kind = 14;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Counts tasks run in the current turn of the default branch; the other branches ignore
        // it.
        int i = 0;
        switch (kind) {
            case 0: {
                o_2 source = (o_2) primary;
                k_2 target = (k_2) this.secondary;
                // requireNonNull makes a missing reference fail with NullPointerException before
                // target.a is called, so target never receives a wrapper around null.
                AtomicReference reference = source.d;
                Objects.requireNonNull(reference);
                target.a(new v6.d_2(reference, 3), new w4.a_2(19, 0));
                return;
            }
            case 1: {
                WebView webView = (r_2) primary;
                String script = (String) this.secondary;
                boolean booleanValue;
                // Whether evaluateJavascript works is probed once per process under the class
                // lock, and the answer stays cached in f0_2.a for every later run of this branch.
                synchronized (f0_2.class) {
                    if (f0_2.a == null) {
                        try {
                            // An IllegalStateException from this empty script stores FALSE, and
                            // from then on every script in this branch goes through loadUrl
                            // instead.
                            webView.evaluateJavascript("(function(){})()", null);
                            f0_2.a = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            f0_2.a = Boolean.FALSE;
                        }
                    }
                    booleanValue = f0_2.a;
                }
                if (booleanValue) {
                    webView.evaluateJavascript(script, null);
                } else {
                    // The fallback runs the script as a javascript: URL; for example, the script
                    // "f()" is loaded as "javascript:f()".
                    webView.loadUrl("javascript:".concat(script));
                }
                return;
            }
            case 2: {
                Future future = (Future) this.primary;
                // A future of the billing type whose state field already holds a failure record
                // has that failure passed to callback d directly, skipping the get below.
                if (future instanceof g2_2) {
                    l1_2 billingFuture = (l1_2) (g2_2) future;
                    billingFuture.getClass();
                    Throwable failure;
                    Object state;
                    if (billingFuture instanceof com.google.android.gms.internal.play_billing.h1_2
                            && (state = billingFuture.b) instanceof com.google.android.gms.internal.play_billing.c1_2) {
                        failure = ((com.google.android.gms.internal.play_billing.c1_2) state).a;
                    } else {
                        failure = null;
                    }
                    if (failure != null) {
                        ((l0.c_2) this.secondary).d(failure);
                        return;
                    }
                }
                Object value;
                try {
                    Future done = (Future) this.primary;
                    // A future that is not yet done throws here, and the outer catch hands that
                    // exception to d, so this branch must only be posted after completion.
                    if (!done.isDone()) {
                        throw new IllegalStateException(rv0.B("Future was expected to be done: %s", done));
                    }
                    boolean interrupted = false;
                    // get is retried on each interrupt because the future is already done and
                    // cannot block. The interrupt is remembered and set again on the thread
                    // afterwards, so the caller still sees it.
                    while (true) {
                        try {
                            value = done.get();
                        } catch (InterruptedException unused) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    ((l0.c_2) this.secondary).d(e.getCause());
                    return;
                } catch (Throwable th) {
                    ((l0.c_2) this.secondary).d(th);
                    return;
                }
                l0.c_2 callback = (l0.c_2) this.secondary;
                callback.getClass();
                Integer code = (Integer) value;
                int intValue = code;
                z3.q_2 billingClient = (z3.q_2) callback.d;
                // A positive code builds a billing result with that code, logs it through F with
                // 105 and the callback's request type, then gives it to the consumer in b. Zero or
                // a negative code runs c instead. For example, 3 reaches the consumer, while 0
                // only runs c.
                if (intValue > 0) {
                    int requestType = callback.a;
                    billingClient.getClass();
                    z3.g_2 billingResult = z3.v_2.a(intValue, "Billing override value was set by a license tester.");
                    billingClient.F(105, requestType, billingResult);
                    ((Consumer) callback.b).accept(billingResult);
                } else {
                    ((Runnable) callback.c).run();
                }
                return;
            }
            case 3: {
                ((r1_2) this.primary).d();
                // When w4.a_2.g() is true, this same runnable is passed to primary's O1().E, so
                // the n object is left untouched on this pass.
                if (w4.a_2.g()) {
                    ((r1_2) this.primary).O1().E(this);
                } else {
                    // c is reset to zero before n.c() is called, so n.c() runs only if c was
                    // nonzero, and a second run without c being set again does nothing.
                    boolean scheduled = ((j7.n_2) this.secondary).c != 0L;
                    ((j7.n_2) this.secondary).c = 0L;
                    if (scheduled) {
                        ((j7.n_2) this.secondary).c();
                    }
                }
                return;
            }
            case 4: {
                i1_2 measurement = (i1_2) this.secondary;
                x1_2 config = (x1_2) this.primary;
                // Startup must run in this order: check the scheduler, build the three new
                // components, initialise the utilities, prefs and identity once each, then log and
                // apply consent.
                j7.d1_2 scheduler = measurement.l;
                i1_2.f(scheduler);
                scheduler.v();
                j7.s_2 stateComponent = new j7.s_2(measurement);
                stateComponent.x();
                measurement.x = stateComponent;
                long configValue = config.f;
                j7.g0_2 appIdentity = new j7.g0_2(measurement);
                appIdentity.q = 0L;
                appIdentity.r = null;
                appIdentity.j = configValue;
                appIdentity.D();
                measurement.y = appIdentity;
                j7.i0_2 localStore = new j7.i0_2(measurement);
                localStore.D();
                measurement.v = localStore;
                q2_2 serviceClient = new q2_2(measurement);
                serviceClient.D();
                measurement.w = serviceClient;
                y3_2 utils = measurement.n;
                // Each component's c flag blocks a second initialisation with
                // IllegalStateException. Each successful one adds one to measurement.I, which is
                // later compared with measurement.G.
                if (utils.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.n0();
                ((i1_2) utils.b).I.incrementAndGet();
                utils.c = true;
                j7.s0_2 prefs = measurement.j;
                if (prefs.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.C();
                ((i1_2) prefs.b).I.incrementAndGet();
                prefs.c = true;
                j7.g0_2 identity = measurement.y;
                if (identity.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identity.I();
                ((i1_2) identity.b).I.incrementAndGet();
                identity.c = true;
                j7.k0_2 log = measurement.k;
                i1_2.f(log);
                Long version = 102001L;
                j7.m0_2 infoLog = log.n;
                infoLog.b(version, "App measurement initialized, version");
                i1_2.f(log);
                infoLog.d("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appIdentity.F();
                // The debug-logging hints are logged only when measurement.c is empty, and x0
                // decides which of the two hints is shown.
                if (TextUtils.isEmpty(measurement.c)) {
                    if (utils.x0(appId, measurement.i.d)) {
                        i1_2.f(log);
                        infoLog.d("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        i1_2.f(log);
                        infoLog.d("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                i1_2.f(log);
                log.o.d("Debug-level message logging enabled");
                int expected = measurement.G;
                AtomicInteger initialized = measurement.I;
                // A count mismatch is only logged as "Not all components initialized"; startup
                // still continues and z is still set to true.
                if (expected != initialized.get()) {
                    i1_2.f(log);
                    Integer expectedCount = measurement.G;
                    Integer initializedCount = initialized.get();
                    log.h.a(expectedCount, initializedCount, "Not all components initialized");
                }
                measurement.z = true;
                // host is the same object as measurement, taken again from secondary for the
                // second half of startup.
                i1_2 host = (i1_2) this.secondary;
                com.google.android.gms.internal.measurement.e1_2 initArgs = ((x1_2) this.primary).g;
                j7.d1_2 worker = host.l;
                i1_2.f(worker);
                worker.v();
                ha_2.a();
                j7.d0_2 triggersFlag = j7.w_2.H0;
                j7.f_2 settings = host.i;
                boolean triggersEnabled = settings.J(null, triggersFlag);
                y3_2 hostUtils = host.n;
                if (triggersEnabled) {
                    i1_2.e(hostUtils);
                    hostUtils.v();
                    // The trigger receiver is registered only when flag H0 is on and C0() returns
                    // 1. API 33 and up and API 26 and up use their helpers with flag value 2;
                    // older releases use the plain four-argument registerReceiver.
                    if (hostUtils.C0() == 1L) {
                        hostUtils.v();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        i1_2 owner = (i1_2) hostUtils.b;
                        j.g0_2 receiver = new j.g0_2(owner);
                        Context context = hostUtils.i();
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            h1.f_2.a(context, receiver, intentFilter, null, null, 2);
                        } else if (sdk >= 26) {
                            h1.d_2.a(context, receiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        hostUtils.J1().o.d("Registered app receiver");
                    }
                }
                j7.s0_2 hostPrefs = host.j;
                i1_2.e(hostPrefs);
                // consent starts as the stored consent and is replaced only if a default consent
                // is chosen below.
                u1_2 consent = hostPrefs.H();
                t7_2.a();
                j7.d0_2 consentFlag = j7.w_2.X0;
                boolean manifestConsent = settings.J(null, consentFlag);
                t1_2 analyticsStorage = t1_2.ANALYTICS_STORAGE;
                s1_2 uninitialized = s1_2.UNINITIALIZED;
                long startTime = host.J;
                z1_2 tracker = host.r;
                int consentSource = consent.b;
                u1_2 defaultConsent;
                // Both branches make the same three-way choice and differ only in how the manifest
                // keys are read: F gives a three-state value, H gives a Boolean that may be null.
                if (manifestConsent) {
                    s1_2 adStorage = settings.F("google_analytics_default_allow_ad_storage", false);
                    s1_2 analyticsState = settings.F("google_analytics_default_allow_analytics_storage", false);
                    // Manifest defaults win when at least one of the two keys is set and
                    // hostPrefs.A(-10) allows source -10. For example, with only the ad storage
                    // key present, adStorage differs from UNINITIALIZED and a consent at source
                    // -10 is built holding both entries.
                    if ((adStorage != uninitialized || analyticsState != uninitialized) && hostPrefs.A(-10)) {
                        EnumMap enumMap = new EnumMap<>(t1_2.class);
                        enumMap.put(t1_2.AD_STORAGE, adStorage);
                        enumMap.put(analyticsStorage, analyticsState);
                        defaultConsent = new u1_2(enumMap, -10);
                    } else if (!TextUtils.isEmpty(host.m().G())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        // With a nonempty G and a stored source among 0, 10, 30 and 40, the
                        // tracker gets an all-null consent at source -10, and no default replaces
                        // the stored consent.
                        i1_2.c(tracker);
                        tracker.K(new u1_2(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle extras;
                        // The bundle path needs an empty G, initArgs with a non-null bundle i,
                        // A(30) true, and s() true on the consent parsed at source 30. If any of
                        // these fails, there is no default.
                        if (!TextUtils.isEmpty(host.m().G()) || initArgs == null || (extras = initArgs.i) == null || !hostPrefs.A(30)
                                || !(defaultConsent = u1_2.d(30, extras)).s()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = settings.H("google_analytics_default_allow_ad_storage");
                    Boolean analyticsAllowed = settings.H("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsAllowed != null) && hostPrefs.A(-10)) {
                        defaultConsent = new u1_2(adStorageAllowed, analyticsAllowed, -10);
                    } else if (!TextUtils.isEmpty(host.m().G())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        i1_2.c(tracker);
                        tracker.K(new u1_2(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle extras;
                        if (!TextUtils.isEmpty(host.m().G()) || initArgs == null || (extras = initArgs.i) == null || !hostPrefs.A(30)
                                || !(defaultConsent = u1_2.d(30, extras)).s()) {
                            defaultConsent = null;
                        }
                    }
                }
                // The chosen default is applied with the start time and flag a1, and it becomes
                // the consent handed to tracker.J.
                if (defaultConsent != null) {
                    i1_2.c(tracker);
                    tracker.K(defaultConsent, startTime, settings.J(null, j7.w_2.a1));
                    consent = defaultConsent;
                }
                i1_2.c(tracker);
                tracker.J(consent);
                hostPrefs.v();
                // The source number of the stored DMA settings decides below whether any default
                // may override them.
                int dmaSource = j7.p_2.b(hostPrefs.F().getString("dma_consent_settings", null)).a;
                t7_2.a();
                boolean manifestDma = settings.J(null, consentFlag);
                j7.k0_2 hostLog = host.k;
                // Applying a manifest ad-user-data default breaks out of this block and skips both
                // fallback paths.
                dmaApplied: {
                    if (manifestDma) {
                        s1_2 personalization = settings.F("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            i1_2.f(hostLog);
                            // The ad personalization value from the manifest is only logged here;
                            // only the ad user data entry is applied.
                            hostLog.p.b(personalization, "Default ad personalization consent from Manifest");
                        }
                        s1_2 adUserData = settings.F("google_analytics_default_allow_ad_user_data", true);
                        // u1_2.h is the same precedence check that case 11 uses between a proposed
                        // and a stored source, so source -10 is applied only when h lets it
                        // override dmaSource.
                        if (adUserData != uninitialized && u1_2.h(-10, dmaSource)) {
                            i1_2.c(tracker);
                            EnumMap enumMap2 = new EnumMap<>(t1_2.class);
                            enumMap2.put(t1_2.AD_USER_DATA, adUserData);
                            tracker.I(new j7.p_2(enumMap2, -10, null, null), settings.J(null, j7.w_2.a1));
                            break dmaApplied;
                        }
                    } else {
                        Boolean adUserDataAllowed = settings.H("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && u1_2.h(-10, dmaSource)) {
                            i1_2.c(tracker);
                            tracker.I(new j7.p_2(-10, adUserDataAllowed, null, null), settings.J(null, j7.w_2.a1));
                            break dmaApplied;
                        }
                    }
                    // With a nonempty G and a stored DMA source of 0 or 30, the settings are reset
                    // to an empty set at source -10.
                    if (!TextUtils.isEmpty(host.m().G()) && (dmaSource == 0 || dmaSource == 30)) {
                        i1_2.c(tracker);
                        tracker.I(new j7.p_2(-10, null, null, null), settings.J(null, j7.w_2.a1));
                    } else {
                        bundleDma: {
                            if (TextUtils.isEmpty(host.m().G()) && initArgs != null) {
                                Bundle extras = initArgs.i;
                                if (extras != null && u1_2.h(30, dmaSource)) {
                                    // For example, a bundle that sets only ad user data has one
                                    // value other than UNINITIALIZED, so the scan stops there and
                                    // the settings are applied at source 30.
                                    j7.p_2 dmaSettings = j7.p_2.a(30, extras);
                                    Iterator iterator = dmaSettings.e.values().iterator();
                                    // skip when every entry is still uninitialized
                                    do {
                                        if (!iterator.hasNext()) {
                                            break bundleDma;
                                        }
                                    } while ((s1_2) iterator.next() == s1_2.UNINITIALIZED);
                                    i1_2.c(tracker);
                                    tracker.I(dmaSettings, settings.J(null, j7.w_2.a1));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(host.m().G()) && initArgs != null) {
                            Bundle extras = initArgs.i;
                            // allow_personalized_ads is set as a user property from the bundle
                            // only when hostPrefs.p holds no value yet and the bundle gives a
                            // non-null answer.
                            if (extras != null && hostPrefs.p.g() == null) {
                                Boolean personalizedAds = j7.p_2.c(extras);
                                if (personalizedAds != null) {
                                    i1_2.c(tracker);
                                    String bool = personalizedAds.toString();
                                    tracker.T(initArgs.g, "allow_personalized_ads", bool, false);
                                }
                            }
                        }
                    }
                }
                Boolean tcfEnabled = settings.H("google_analytics_tcf_data_enabled");
                // A missing key counts as enabled, so only an explicit false keeps the TCF
                // listener from being registered.
                if (tcfEnabled == null || tcfEnabled) {
                    i1_2.f(hostLog);
                    hostLog.o.d("TCF client enabled.");
                    i1_2.c(tracker);
                    tracker.v();
                    tracker.J1().o.d("Register tcfPrefChangeListener.");
                    // The listener is created once and kept in tracker.v. SharedPreferences holds
                    // its change listeners only weakly, so this field is what keeps the listener
                    // alive.
                    if (tracker.v == null) {
                        i1_2 owner = (i1_2) tracker.b;
                        tracker.w = new d2_2(tracker, owner, 1);
                        tracker.v = new i5_2(tracker, 1);
                    }
                    tracker.t().E().registerOnSharedPreferenceChangeListener(tracker.v);
                    i1_2.c(tracker);
                    tracker.Y();
                }
                j7.u0_2 firstOpen = hostPrefs.i;
                // The first open time is written only while the stored value is still 0, so later
                // starts keep the first one.
                if (firstOpen.a() == 0L) {
                    i1_2.f(hostLog);
                    Long firstOpenTime = startTime;
                    hostLog.p.b(firstOpenTime, "Persisting first open");
                    firstOpen.b(startTime);
                }
                i1_2.c(tracker);
                j1_2 sessionHelper = tracker.s;
                // Session prefs z is cleared only when both b() and c() return true.
                if (sessionHelper.b() && sessionHelper.c()) {
                    j7.s0_2 sessionPrefs = sessionHelper.a.j;
                    i1_2.e(sessionPrefs);
                    sessionPrefs.z.f(null);
                }
                setup: {
                    // When host.h() is false, nothing is set up, and the checks below only log
                    // what is missing, and only when host.g() is true.
                    if (!host.h()) {
                        if (host.g()) {
                            i1_2.e(hostUtils);
                            if (!hostUtils.y0("android.permission.INTERNET")) {
                                i1_2.f(hostLog);
                                hostLog.h.d("App is missing INTERNET permission");
                            }
                            if (!hostUtils.y0("android.permission.ACCESS_NETWORK_STATE")) {
                                i1_2.f(hostLog);
                                hostLog.h.d("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = host.b;
                            // The receiver and service registration checks are skipped when
                            // u6.b_2's h() or settings.A() returns true.
                            if (!u6.b_2.a(appContext).h() && !settings.A()) {
                                if (!y3_2.c0(appContext)) {
                                    i1_2.f(hostLog);
                                    hostLog.h.d("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!y3_2.m0(appContext)) {
                                    i1_2.f(hostLog);
                                    hostLog.h.d("AppMeasurementService not registered/enabled");
                                }
                            }
                            i1_2.f(hostLog);
                            hostLog.h.d("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean empty = TextUtils.isEmpty(host.m().G());
                        j7.StringPref storedValue = hostPrefs.j;
                        // The ID comparison is skipped only when both the GMP ID from G and the o
                        // value are empty.
                        appIdCheck: {
                            if (empty) {
                                j7.g0_2 currentIdentity = host.m();
                                currentIdentity.C();
                                if (TextUtils.isEmpty(currentIdentity.o)) {
                                    break appIdCheck;
                                }
                            }
                            host.p();
                            String gmpAppId = host.m().G();
                            hostPrefs.v();
                            String storedGmpAppId = hostPrefs.F().getString("gmp_app_id", null);
                            j7.g0_2 currentIdentity = host.m();
                            currentIdentity.C();
                            String admobAppId = currentIdentity.o;
                            hostPrefs.v();
                            // When h0 reports a change between the current and stored IDs, the
                            // prefs are wiped and the dependent stores are reset through v.H, w.L
                            // and w.K. The first open time and the stored j value are also reset.
                            if (y3_2.h0(gmpAppId, storedGmpAppId, admobAppId, hostPrefs.F().getString("admob_app_id", null))) {
                                i1_2.f(hostLog);
                                hostLog.n.d("Rechecking which service to use due to a GMP App Id change");
                                hostPrefs.v();
                                hostPrefs.v();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear and written back
                                // after it. apply changes the in-memory prefs in call order, so
                                // the restored flag survives the clear, and an absent flag stays
                                // absent.
                                if (hostPrefs.F().contains("measurement_enabled")) {
                                    measurementEnabled = hostPrefs.F().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor edit = hostPrefs.F().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    hostPrefs.v();
                                    SharedPreferences.Editor edit2 = hostPrefs.F().edit();
                                    edit2.putBoolean("measurement_enabled", measurementEnabled);
                                    edit2.apply();
                                }
                                i1_2.c(host.v);
                                host.v.H();
                                host.w.L();
                                host.w.K();
                                firstOpen.b(startTime);
                                storedValue.f(null);
                            }
                            // Both current IDs are saved so the next start compares against them.
                            String newGmpAppId = host.m().G();
                            hostPrefs.v();
                            SharedPreferences.Editor edit3 = hostPrefs.F().edit();
                            edit3.putString("gmp_app_id", newGmpAppId);
                            edit3.apply();
                            j7.g0_2 latestIdentity = host.m();
                            latestIdentity.C();
                            String newAdmobAppId = latestIdentity.o;
                            hostPrefs.v();
                            SharedPreferences.Editor edit4 = hostPrefs.F().edit();
                            edit4.putString("admob_app_id", newAdmobAppId);
                            edit4.apply();
                        }
                        // The stored j value is cleared whenever analytics storage consent is not
                        // granted, before tracker.c0 reads it.
                        if (!hostPrefs.H().i(analyticsStorage)) {
                            storedValue.f(null);
                        }
                        i1_2.c(tracker);
                        tracker.c0(storedValue.g());
                        i1_2.e(hostUtils);
                        try {
                            // If the class named here cannot be loaded and rollouts are stored,
                            // they are cleared and a warning is logged.
                            hostUtils.i().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            j7.StringPref rollouts = hostPrefs.y;
                            if (!TextUtils.isEmpty(rollouts.g())) {
                                i1_2.f(hostLog);
                                hostLog.k.d("Remote config removed with active feature rollouts");
                                rollouts.f(null);
                            }
                        }
                        // The rest of setup needs a GMP ID or an o value; with both empty, it
                        // stops here.
                        if (TextUtils.isEmpty(host.m().G())) {
                            j7.g0_2 currentIdentity = host.m();
                            currentIdentity.C();
                            if (TextUtils.isEmpty(currentIdentity.o)) {
                                break setup;
                            }
                        }
                        boolean g = host.g();
                        SharedPreferences sharedPreferences = hostPrefs.d;
                        // The deferred-collection value D(!g) is written only when no such key is
                        // stored yet and the manifest does not set the deactivated key to true.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = settings.H("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                hostPrefs.D(!g);
                            }
                        }
                        if (g) {
                            i1_2.c(tracker);
                            tracker.V();
                        }
                        e3 component = host.m;
                        i1_2.c(component);
                        component.g.v();
                        host.o().I(new AtomicReference<>());
                        q2_2 service = host.o();
                        Bundle bundle = hostPrefs.B.m();
                        service.v();
                        service.C();
                        z3_2 appInfo = service.R(false);
                        // The service task carries app info from R(false) and the bundle from
                        // B.m(), and is queued through service.H.
                        service.H(new u2_2(service, appInfo, bundle, 0));
                    }
                }
                ha_2.a();
                // A worker thread runs h1_2 under the same flag H0 and C0() == 1 condition used
                // for the receiver registration above.
                if (settings.J(null, j7.w_2.H0)) {
                    i1_2.e(hostUtils);
                    hostUtils.v();
                    if (hostUtils.C0() == 1L) {
                        i1_2.c(tracker);
                        j7.h1_2 task = new j7.h1_2(tracker, 0);
                        new Thread(task).start();
                    }
                }
                // This runs after setup even when setup ended early, so r is set to true on every
                // path through startup.
                hostPrefs.r.a(true);
                return;
            }
            case 5: {
                ((j7.l1_2) this.secondary).b.Z();
                if (((j7.e_2) this.primary).d.i() == null) {
                    r3_2 uploader = ((j7.l1_2) this.secondary).b;
                    j7.e_2 conditional = (j7.e_2) this.primary;
                    uploader.getClass();
                    String appId = conditional.b;
                    Preconditions.checkNotEmpty(appId);
                    z3_2 appInfo = uploader.I(appId);
                    if (appInfo != null) {
                        uploader.n(conditional, appInfo);
                    }
                } else {
                    r3_2 uploader = ((j7.l1_2) this.secondary).b;
                    j7.e_2 conditional = (j7.e_2) this.primary;
                    uploader.getClass();
                    String appId = conditional.b;
                    Preconditions.checkNotEmpty(appId);
                    z3_2 appInfo = uploader.I(appId);
                    if (appInfo != null) {
                        uploader.E(conditional, appInfo);
                    }
                }
                return;
            }
            case 6: {
                z1_2 tracker = (z1_2) this.primary;
                List list = (List) this.secondary;
                tracker.v();
                // Below API 30 the whole list is dropped without effect.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray known = tracker.t().G();
                    for (i3_2 trigger : (List<i3_2>) list) {
                        // A trigger is skipped when the known map already holds its d key with a
                        // value at least c. For example, with 100 stored for key 5, a trigger with
                        // d 5 and c 90 is skipped, and one with c 120 is added.
                        if (known.contains(trigger.d) && (Long) known.get(trigger.d) >= trigger.c) {
                            continue;
                        }
                        tracker.U().add(trigger);
                    }
                    // Z runs once after the loop, even when no trigger was added.
                    tracker.Z();
                }
                return;
            }
            case 7: {
                j7.e0_2 tracker = (z1_2) this.primary;
                String value = (String) this.secondary;
                j7.g0_2 identity = tracker.w();
                String current = identity.r;
                // H runs only when a previous non-null value is replaced by a different one;
                // setting the first value over null, or setting the same value again, does not
                // call it.
                boolean changed = current != null && !current.equals(value);
                identity.r = value;
                if (changed) {
                    tracker.w().H();
                }
                return;
            }
            case 8: {
                z1_2 tracker = ((AppMeasurementDynamiteService) this.secondary).b.r;
                i1_2.c(tracker);
                t3.c_2 interceptor = (t3.c_2) this.primary;
                tracker.v();
                tracker.C();
                // A null interceptor always clears the slot. A non-null one may replace only null
                // or itself; replacing a different interceptor throws IllegalStateException.
                if (interceptor != null) {
                    t3.c_2 current = tracker.f;
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                tracker.f = interceptor;
                return;
            }
            case 9: {
                e0.j0_2 sessionSource = ((z1_2) this.secondary).B();
                Long sessionId;
                // A session ID is returned only when analytics storage consent is granted, B(now)
                // is false, and the stored t value is nonzero; every other case yields null.
                if (!sessionSource.t().H().i(t1_2.ANALYTICS_STORAGE)) {
                    sessionSource.J1().m.d("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    j7.s0_2 prefs = sessionSource.t();
                    ((t6.b_2) sessionSource.b()).getClass();
                    if (!prefs.B(System.currentTimeMillis()) && sessionSource.t().t.a() != 0L) {
                        sessionId = sessionSource.t().t.a();
                    } else {
                        sessionId = null;
                    }
                }
                // A found ID goes through utils.Q; otherwise the receiver is sent null, and a
                // RemoteException from that call is only logged.
                if (sessionId != null) {
                    y3_2 utils = ((i1_2) ((z1_2) this.secondary).b).n;
                    i1_2.e(utils);
                    utils.Q((com.google.android.gms.internal.measurement.y0_2) this.primary, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((com.google.android.gms.internal.measurement.y0_2) this.primary).Q(null);
                    } catch (RemoteException e) {
                        j7.k0_2 log = ((i1_2) ((z1_2) this.secondary).b).k;
                        i1_2.f(log);
                        log.h.b(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 10: {
                Boolean enabled = (Boolean) this.primary;
                z1_2 tracker = (z1_2) this.secondary;
                // N is always called with true as its second argument here.
                tracker.N(enabled, true);
                return;
            }
            case 11: {
                j7.s0_2 prefs = ((z1_2) this.secondary).t();
                j7.p_2 proposed = (j7.p_2) this.primary;
                prefs.v();
                prefs.v();
                j7.p_2 stored = j7.p_2.b(prefs.F().getString("dma_consent_settings", null));
                // The proposed settings replace the stored ones only when u1_2.h allows the
                // proposed source over the stored source; otherwise only the ignored source is
                // logged.
                if (u1_2.h(proposed.a, stored.a)) {
                    SharedPreferences.Editor edit = prefs.F().edit();
                    edit.putString("dma_consent_settings", proposed.b);
                    edit.apply();
                    j7.k0_2 log = ((z1_2) this.secondary).J1();
                    j7.p_2 applied = (j7.p_2) this.primary;
                    log.p.b(applied, "Setting DMA consent(FE)");
                    q2_2 service = ((z1_2) this.secondary).A();
                    service.v();
                    service.C();
                    // The p2_2 task is queued when O() is false or B0() is at least 241200. For
                    // example, O() true with B0() at 241199 takes the J(false) path instead.
                    if (!service.O() || service.u().B0() >= 241200) {
                        q2_2 sameService = ((z1_2) this.secondary).A();
                        sameService.v();
                        sameService.C();
                        sameService.H(new p2_2(sameService, 1));
                    } else {
                        ((z1_2) this.secondary).A().J(false);
                    }
                } else {
                    j7.k0_2 log = ((z1_2) this.secondary).J1();
                    Integer integer = ((j7.p_2) this.primary).a;
                    log.n.b(integer, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 12: {
                Object owner = this.secondary;
                q2_2 service = (q2_2) owner;
                j7.f0_2 remote = service.f;
                // Without a remote f, the screen is dropped after a log; nothing is queued to
                // retry it.
                if (remote == null) {
                    service.J1().h.d("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        n2_2 screen = (n2_2) this.primary;
                        // A null screen is sent as 0 with two nulls, plus the package name in
                        // every case. Q runs only after the send succeeds.
                        if (screen == null) {
                            remote.z1(0L, null, null, ((q2_2) owner).i().getPackageName());
                        } else {
                            remote.z1(screen.c, screen.a, screen.b, ((q2_2) owner).i().getPackageName());
                        }
                        ((q2_2) this.secondary).Q();
                    } catch (RemoteException e) {
                        ((q2_2) this.secondary).J1().h.b(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 13: {
                q2_2 service = ((w2_2) this.secondary).d;
                ComponentName componentName = (ComponentName) this.primary;
                service.v();
                // Only a live connection is cleared and followed by K(), so a repeated disconnect
                // does nothing.
                if (service.f != null) {
                    service.f = null;
                    service.J1().p.b(componentName, "Disconnected from device MeasurementService");
                    service.v();
                    service.K();
                }
                return;
            }
            case 14: {
                ((r3_2) this.primary).Z();
                r3_2 uploader = (r3_2) this.primary;
                Runnable task = (Runnable) this.secondary;
                uploader.O1().v();
                // The task list is created on first use, then the task is appended and b0 is
                // called after Z.
                if (uploader.r == null) {
                    uploader.r = new ArrayList<>();
                }
                uploader.r.add(task);
                ((r3_2) this.primary).b0();
                return;
            }
            case 15: {
                r3_2 uploader = (r3_2) this.secondary;
                uploader.O1().v();
                // Upload startup builds each component in order, and each A() call adds to the
                // counts t and u compared below. A mismatch is only logged, and o is still set to
                // true.
                uploader.m = new j7.x0_2(uploader);
                j7.j_2 database = new j7.j_2(uploader);
                database.A();
                uploader.d = database;
                j7.f_2 settings = uploader.N();
                j7.z0_2 configSource = uploader.b;
                Preconditions.checkNotNull(configSource);
                settings.f = configSource;
                a3_2 uploadPrefs = new a3_2(uploader);
                uploadPrefs.A();
                uploader.k = uploadPrefs;
                b4_2 filterComponent = new b4_2(uploader);
                filterComponent.A();
                uploader.h = filterComponent;
                l2_2 sessionComponent = new l2_2(uploader);
                sessionComponent.A();
                uploader.j = sessionComponent;
                j3_2 scheduleComponent = new j3_2(uploader);
                scheduleComponent.A();
                uploader.g = scheduleComponent;
                uploader.f = new j7.q0_2(uploader);
                if (uploader.t != uploader.u) {
                    j7.k0_2 log = uploader.J1();
                    Integer num = uploader.t;
                    Integer num2 = uploader.u;
                    log.h.a(num, num2, "Not all upload components initialized");
                }
                uploader.o = true;
                r3_2 sameUploader = (r3_2) this.secondary;
                sameUploader.O1().v();
                j7.j_2 store = sameUploader.d;
                r3_2.q(store);
                store.H0();
                j7.j_2 triggerStore = sameUploader.d;
                r3_2.q(triggerStore);
                triggerStore.v();
                triggerStore.z();
                // Stale trigger rows are deleted only when h0() is true and the maximum age i0 is
                // nonzero.
                if (triggerStore.h0()) {
                    j7.d0_2 maxAge = j7.w_2.i0;
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase db = triggerStore.C();
                        ((t6.b_2) triggerStore.b()).getClass();
                        // abs() removes rows too far in the past or the future. For example, with
                        // a maximum age of 1000 and a current time of 5000, a row at 3500 is 1500
                        // away and is deleted, while a row at 4500 is kept.
                        int delete = db.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.a(null))});
                        if (delete > 0) {
                            j7.k0_2 log = triggerStore.J1();
                            Integer num3 = delete;
                            log.p.b(num3, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first run time is stored once, while its value is still 0; B() then runs on
                // every start.
                if (sameUploader.k.j.a() == 0L) {
                    j7.u0_2 firstRun = sameUploader.k.j;
                    ((t6.b_2) sameUploader.b()).getClass();
                    firstRun.b(System.currentTimeMillis());
                }
                sameUploader.B();
                return;
            }
            case 16: {
                Object source = this.primary;
                Object result;
                try {
                    // An ExecutionException is unwrapped to its cause, and a RuntimeException or
                    // Error is passed to N as is, so exactly one of N and onSuccess runs.
                    result = p4_2.r((Future) source);
                } catch (ExecutionException e) {
                    ((x4_2) this.secondary).N(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((x4_2) this.secondary).N(e);
                    return;
                } catch (Error e) {
                    ((x4_2) this.secondary).N(e);
                    return;
                }
                ((x4_2) this.secondary).onSuccess(result);
                return;
            }
            case 17:
                d9.q_2.a((d9.q_2) this.secondary, (gu) this.primary);
                return;
            case 18:
                ((WebView) this.primary).destroy();
                return;
            case 19:
                ((app.camera.stamp.DummyCaptureCallback) this.secondary).fragment.showMessage("Error while preparing image".concat(((c0.ImageCaptureException) this.primary).toString()));
                return;
            case 20: {
                try {
                    // get blocks until the provider future completes; a failure means bindCamera
                    // is never reached.
                    p0.ProcessCameraProvider cameraProvider = (p0.ProcessCameraProvider) ((r8.ListenableFuture) this.primary).get();
                    app.camera.stamp.StampCameraFragment.bindCamera((app.camera.stamp.StampCameraFragment) this.secondary, cameraProvider);
                    return;
                } catch (ExecutionException e) {
                    // The camera is not bound; the camera screen says why.
                    e.printStackTrace();
                    ((app.camera.stamp.StampCameraFragment) this.secondary).showMessage("Error while preparing camera" + e.getCause());
                    return;
                } catch (InterruptedException e) {
                    // The interrupt is kept for the thread's owner.
                    Thread.currentThread().interrupt();
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Each turn runs the current task, then takes the next one from E(). An exception
                // thrown by a task goes to c2_2.w and does not stop the loop, and a null from E()
                // ends the turn.
                do {
                    try {
                        ((Runnable) this.primary).run();
                    } catch (Throwable th) {
                        c2_2.w(wa.k_2.b, th);
                    }
                    qb.i_2 dispatcher = (qb.i_2) this.secondary;
                    AtomicIntegerFieldUpdater updater = qb.i_2.i;
                    Runnable runnable = dispatcher.E();
                    if (runnable == null) {
                        return;
                    }
                    this.primary = runnable;
                } while (++i < 16 || !((qb.i_2) this.secondary).d.D());
                qb.i_2 dispatcher = (qb.i_2) this.secondary;
                dispatcher.d.B(dispatcher, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kinds 2 and 16 have a detailed form: each chains one extra entry holding the
        // secondary callback onto a helper named after this class. Every other kind falls back to
        // Object.toString.
        switch (kind) {
            case 2: {
                k91 helper = new k91(DispatchRunnable.class.getSimpleName());
                l0.c_2 callback = (l0.c_2) this.secondary;
                x4_2 entry = new x4_2(21, 0);
                ((x4_2) helper.d).d = entry;
                helper.d = entry;
                entry.c = callback;
                return helper.toString();
            }
            case 16: {
                a6.f0_2 helper = new a6.f0_2(DispatchRunnable.class.getSimpleName(), 0);
                x4_2 callback = (x4_2) this.secondary;
                k91 entry = new k91((sz) null);
                ((k91) helper.h).d = entry;
                helper.h = entry;
                entry.c = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
