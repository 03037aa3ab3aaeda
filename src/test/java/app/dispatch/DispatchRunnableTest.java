/*
 * Exercises each kind of DispatchRunnable under Robolectric by building the receiver and argument
 * that kind expects, calling run directly, then checking the effect on preferences, shadows, log
 * slots or the argument objects. Most tests share one i1_2 built on the test application and the
 * SharedPreferences obtained from it, so a kind that writes preferences is checked by reading p.
 * Some kinds are reached through the one- and two-argument constructors rather than the
 * three-argument form. The static f0_2.a is cleared around every test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Bundle;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import j7.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a fresh test object for each test method, so h and p are rebuilt for every
     * test.
     */
    i1_2 h = new i1_2(app);
    SharedPreferences p = h.j.F();

    @Before
    @After
    public void reset() {
        f0_2.a = null;
    }

    /**
     * Builds the runnable from receiver a, kind k and argument b and calls run on the calling
     * thread, so assertions can follow at once.
     */
    static void run(Object a, int k, Object b) {
        new DispatchRunnable(a, k, b).run();
    }

    static i3_2 tr(int d, long c) {
        i3_2 t = new i3_2();
        t.d = d;
        t.c = c;
        return t;
    }

    // 1 evaluates the script, or loads a javascript: URL once the probe failed; 18 destroys the WebView.
    @Test
    public void webViewRunsScriptOrUrlAndIsDestroyed() {
        r_2 w = new r_2(app);
        run(w, 1, "a()");
        assertEquals(Boolean.TRUE, f0_2.a);
        assertEquals("a()", shadowOf(w).getLastEvaluatedJavascript());
        // Setting f0_2.a to false makes the next run load "javascript:" plus the script instead of
        // evaluating it, which is why the last evaluated script is still "a()".
        f0_2.a = false;
        run(w, 1, "b()");
        assertEquals("javascript:b()", shadowOf(w).getLastLoadedUrl());
        assertEquals("a()", shadowOf(w).getLastEvaluatedJavascript());
        ka.c_2 o = new ka.c_2();
        o.g = w;
        // Kind 18 is reached through the one-argument constructor, with a ka.c_2 that holds the
        // WebView.
        new DispatchRunnable(o).run();
        assertTrue(shadowOf(w).wasDestroyCalled());
    }

    // 2: not done or failed -> d(..); positive code -> tester override result; else the runnable.
    @Test
    public void billingFutureReportsFailureOverrideOrFallback() {
        l0.c_2 cb = new l0.c_2();
        List<Object> got = new ArrayList<>();
        int[] ran = {0};
        cb.b = (Consumer<Object>) got::add;
        cb.c = (Runnable) () -> ran[0]++;
        cb.d = new z3.q_2(null);
        // An anonymous h1_2 with nothing set counts as not done, so the first run reports the
        // "Future was expected to be done" error.
        h1_2 fu = new h1_2() {};
        run(fu, 2, cb);
        assertTrue(cb.e.getMessage().startsWith("Future was expected to be done: "));
        Exception x = new Exception();
        // A c1_2 wrapping x makes the callback receive x itself.
        fu.b = new c1_2(x);
        run(fu, 2, cb);
        assertSame(x, cb.e);
        // The positive value 3 reaches the consumer as a z3.g_2 carrying code 3 and the
        // license-tester message, and the runnable is not run.
        fu.b = 3;
        run(fu, 2, cb);
        z3.g_2 r = (z3.g_2) got.get(0);
        assertEquals(3, r.a);
        assertEquals("Billing override value was set by a license tester.", r.b);
        assertEquals(0, ran[0]);
        // Zero is not positive, so the runnable runs instead and the consumer still holds only the
        // one earlier result.
        fu.b = 0;
        run(fu, 2, cb);
        assertEquals(1, ran[0]);
        assertEquals(1, got.size());
        assertEquals("DispatchRunnable{" + cb + "}", new DispatchRunnable(fu, 2, cb).toString());
    }

    // 16: success -> onSuccess, failure (unwrapped) or not-done -> N.
    @Test
    public void futureCallbackGetsValueOrFailure() {
        x4_2 cb = new x4_2(21, 0);
        Exception x = new Exception();
        run(CompletableFuture.completedFuture("v"), 16, cb);
        assertEquals("v", cb.c);
        run(CompletableFuture.failedFuture(x), 16, cb);
        assertSame(x, cb.d);
        // This future is never completed, yet the run returns at once with an
        // IllegalStateException instead of blocking.
        run(new CompletableFuture<>(), 16, cb);
        assertTrue(cb.d instanceof IllegalStateException);
        assertEquals("DispatchRunnable{" + cb + "}", new DispatchRunnable(null, 16, cb).toString());
    }

    // Default kind, as qb.i_2 builds it: 16 tasks a pass, then resubmits; a failure is logged.
    @Test
    public void drainRunsSixteenPerPassAndSurvivesFailures() {
        List<Runnable> sent = new ArrayList<>();
        // The fake dispatcher reports that dispatch is needed and only collects what it is given,
        // so the test runs each collected runnable by hand.
        qb.i_2 d = new qb.i_2(new qb.CoroutineDispatcher() {
            public boolean D() {
                return true;
            }

            public void B(wa.CoroutineContext c, Runnable r) {
                sent.add(r);
            }
        });
        int[] n = {0};
        // The first task throws; it still counts toward the first pass, which is why that pass
        // yields only 15 increments.
        d.B(null, () -> {
            throw new IllegalStateException("boom");
        });
        for (int i = 0; i < 19; i++) {
            d.B(null, () -> n[0]++);
        }
        // Twenty tasks are queued. Pass one runs the thrower and 15 counters (n = 15) and
        // resubmits the same runnable once. Pass two runs the remaining 4 (n = 19) and submits
        // nothing more.
        sent.get(0).run();
        assertEquals(15, n[0]);
        assertEquals(2, sent.size());
        assertSame(sent.get(0), sent.get(1));
        sent.get(1).run();
        assertEquals(19, n[0]);
        assertEquals(2, sent.size());
        assertEquals(0, qb.i_2.i.get(d));
        // The exception is logged with its throwable under tag c2_2 rather than rethrown, so the
        // pass goes on to the next task.
        assertEquals("boom", ShadowLog.getLogsForTag("c2_2").get(0).throwable.getMessage());
    }

    // 4: starts every component, persists start-up state, registers the receiver; a rerun is refused.
    @Test
    public void startUpInitialisesOnceOnly() {
        x1_2 cfg = new x1_2();
        run(cfg, 4, h);
        assertTrue(h.z);
        assertEquals(h.G, h.I.get());
        assertTrue(p.getBoolean("initialized", false));
        assertEquals(h.J, p.getLong("first_open_time", 0));
        assertNotNull(h.r.g);
        assertTrue(h.r.v instanceof i5_2);
        Intent t = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        assertTrue(shadowOf(app).getReceiversForIntent(t).get(0) instanceof j.g0_2);
        // In this setup start-up records the "Uploading is not possible" message instead of
        // uploading.
        assertEquals("Uploading is not possible. App measurement disabled", h.k.h.l);
        Exception e = assertThrows(IllegalStateException.class, () -> run(cfg, 4, h));
        assertEquals("Can't initialize twice", e.getMessage());
    }

    // 5: set (value) or cleared (no value) only for an app the uploader knows.
    @Test
    public void conditionalPropertySetOrClearedForKnownApp() throws Exception {
        j7.l1_2 o = new j7.l1_2();
        o.b = new r3_2(h);
        // The map is read before the runs, so the same object shows entries appearing and
        // disappearing.
        Map<?, ?> m = o.b.p;
        e_2 c = new e_2();
        // The package must be the test application's own; the "other" package below leaves the map
        // empty even though a value is set.
        c.b = app.getPackageName();
        c.d = new UserProperty();
        c.d.a = "n";
        c.d.b = 1;
        run(c, 5, o);
        assertEquals(1, m.size());
        // A null value removes the entry rather than storing a null.
        c.d.b = null;
        run(c, 5, o);
        assertTrue(m.isEmpty());
        c.d.b = 1;
        c.b = "other";
        run(c, 5, o);
        assertTrue(m.isEmpty());
    }

    // 6: only triggers newer than the stored time are stored.
    @Test
    public void triggersStoredOnlyWhenNewer() {
        p.edit().putLong("trigger_1", 100).commit();
        // trigger_1 holds 100. The value 150 is newer and replaces it; 50 is older and is skipped
        // even though it comes later in the list. trigger_2 had nothing stored, so 10 is kept.
        run(h.r, 6, Arrays.asList(tr(1, 150), tr(1, 50), tr(2, 10)));
        assertEquals(150, p.getLong("trigger_1", 0));
        assertEquals(10, p.getLong("trigger_2", 0));
    }

    // 7 sets the app instance id; only a change from a set id resets the identity (H).
    @Test
    public void appInstanceIdChangeResetsIdentity() {
        h.y = new g0_2(h);
        run(h.r, 7, "a");
        run(h.r, 7, "a");
        assertEquals("a", h.y.r);
        assertEquals(0, h.y.q);
        run(h.r, 7, "b");
        assertEquals("b", h.y.r);
        assertTrue(h.y.q > 0);
    }

    // 8: the same or a first interceptor is set, another is refused, null clears.
    @Test
    public void eventInterceptorSetOnce() {
        AppMeasurementDynamiteService s = new AppMeasurementDynamiteService();
        s.b = h;
        t3.c_2 a = new t3.c_2();
        run(a, 8, s);
        run(a, 8, s);
        assertSame(a, h.r.f);
        Exception e = assertThrows(IllegalStateException.class, () -> run(new t3.c_2(), 8, s));
        assertEquals("EventInterceptor already set.", e.getMessage());
        assertSame(a, h.r.f);
        run(null, 8, s);
        assertNull(h.r.f);
    }

    // 9: live session id sent; timed out or consent denied sends null.
    @Test
    public void sessionIdSentOnlyWhenLiveAndConsented() {
        y0_2 r = new y0_2();
        // last_active set to now keeps the session live. Resetting it to 0 below makes it look
        // timed out, and the bundle becomes null.
        p.edit().putLong("session_id", 42).putLong("last_active", System.currentTimeMillis()).commit();
        run(r, 9, h.r);
        assertEquals(42, r.a.getLong("r"));
        p.edit().putLong("last_active", 0).commit();
        run(r, 9, h.r);
        assertNull(r.a);
        r.a = new Bundle();
        // Even with a live session, the denied analytics-storage consent yields null and logs the
        // denial.
        p.edit().putLong("last_active", System.currentTimeMillis())
                .putString("consent_settings", "30;{ANALYTICS_STORAGE=DENIED}").commit();
        run(r, 9, h.r);
        assertNull(r.a);
        assertEquals("Analytics storage consent denied; will not get session id", h.k.m.l);
    }

    // 11: stored if precedence is equal or higher, then queued for the service or an old one dropped.
    @Test
    public void dmaConsentIgnoresLowerPrecedence() throws Exception {
        q2_2 s = h.w = new q2_2(h);
        // The first source, at 30, is stored as a.b and queued once for the service.
        p_2 a = new p_2(30, true, null, null);
        run(a, 11, h.r);
        assertEquals(a.b, p.getString("dma_consent_settings", null));
        assertEquals(1, s.q.size());
        s.f = new j7.f0_2();
        run(new p_2(20, false, null, null), 11, h.r);
        // A smaller number has higher precedence. The value 20 replaces 30 and, with false, stores
        // AD_USER_DATA as denied, while 40 is refused and logged as lower precedence.
        assertEquals("20;{AD_USER_DATA=DENIED}", p.getString("dma_consent_settings", null));
        assertNull(s.f);
        run(new p_2(40, true, null, null), 11, h.r);
        assertEquals("20;{AD_USER_DATA=DENIED}", p.getString("dma_consent_settings", null));
        assertEquals("Lower precedence consent source ignored, proposed source: 40", h.k.n.l);
    }

    // 12 sends the current screen (null clears, unbound logs); 13 disconnects once.
    @Test
    public void serviceGetsScreenAndDisconnects() {
        q2_2 s = new q2_2(h);
        // With no service reference set, the send fails and only the failure message is logged.
        run(null, 12, s);
        assertEquals("Failed to send current screen to service", h.k.h.l);
        j7.f0_2 f = s.f = new j7.f0_2();
        n2_2 n = new n2_2();
        n.a = "Main";
        n.b = "Act";
        n.c = 7;
        // The n2_2 values pass through as 7, "Main" and "Act", alongside the app's package name.
        run(n, 12, s);
        assertEquals(7, f.a);
        assertEquals("Main", f.b);
        assertEquals("Act", f.c);
        assertEquals(app.getPackageName(), f.d);
        assertTrue(s.t > 0);
        // A null screen clears what was sent: the number goes to 0 and the name to null.
        run(null, 12, s);
        assertEquals(0, f.a);
        assertNull(f.b);
        w2_2 c = new w2_2();
        c.d = s;
        ComponentName cn = new ComponentName("p", "S");
        run(cn, 13, c);
        assertNull(s.f);
        assertEquals("Disconnected from device MeasurementService: " + cn, h.k.p.l);
        // Clearing the log slot first shows that the second disconnect logs nothing once the
        // service reference is already null.
        h.k.p.l = null;
        run(cn, 13, c);
        assertNull(h.k.p.l);
    }

    // 14 queues tasks until 15 starts the uploader, which deletes stale trigger URIs and runs them.
    @Test
    public void uploaderStartUpRunsQueuedTasksAndDropsStaleTriggers() {
        r3_2 u = new r3_2(h);
        int[] n = {0};
        j_2 db = new j_2(u);
        // Two rows are inserted, one with timestamp 0 and one with the current time. Start-up
        // deletes only the stale row, leaving exactly one.
        db.C().execSQL("insert into trigger_uris values('old', 0, 1), ('new', " + System.currentTimeMillis() + ", 1)");
        db.close();
        // Before start-up, the two-argument form queues the task: it has not run, and the queue
        // holds one entry.
        new DispatchRunnable(u, () -> n[0]++).run();
        assertEquals(0, n[0]);
        assertEquals(1, u.r.size());
        // Kind 15 starts the uploader and drains the queue, so the earlier task now runs once.
        run(null, 15, u);
        assertTrue(u.o);
        assertEquals(u.u, u.t);
        assertEquals(1, n[0]);
        assertEquals(1, DatabaseUtils.queryNumEntries(u.d.C(), "trigger_uris"));
        assertEquals("Deleted stale trigger uris. rowsDeleted: 1", h.k.p.l);
        assertTrue(u.k.j.a() > 0);
        // After start-up the same form runs the task at once instead of queuing it.
        new DispatchRunnable(u, () -> n[0]++).run();
        assertEquals(2, n[0]);
    }

    // 0 hands the reference on, 3 reruns a pending task off the main thread, 10 and 17 store their value.
    @Test
    public void smallKindsHandOnTheirValues() throws Exception {
        o_2 src = new o_2();
        run(src, 0, new k_2());
        assertEquals(19, ((w4.a_2) src.d.get()).a);
        // false is written to measurement_enabled; null removes the key rather than storing a
        // default.
        run(false, 10, h.r);
        assertFalse(p.getBoolean("measurement_enabled", true));
        run(null, 10, h.r);
        assertFalse(p.contains("measurement_enabled"));
        d9.q_2 q = new d9.q_2();
        gu g = new gu();
        run(g, 17, q);
        assertSame(g, q.b);
        CountDownLatch done = new CountDownLatch(1);
        Thread[] on = {null};
        // The subclass records the thread that c() runs on and releases the latch, so the test can
        // wait up to 5 s and check that the work ran off the test thread.
        j7.n_2 t = new j7.n_2() {
            public void c() {
                on[0] = Thread.currentThread();
                done.countDown();
            }
        };
        // This field, set to 5 here, is expected to read 0 after the task has run.
        t.c = 5;
        run(h, 3, t);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), on[0]);
        assertEquals(0, t.c);
    }
}
