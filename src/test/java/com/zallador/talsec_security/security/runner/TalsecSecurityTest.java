/*
 * Drives the security module end to end inside a Robolectric app. Each test launches MainActivity
 * and starts the module through its React native module, as JavaScript would. It then exercises
 * the parts that start wired together: the monitoring receiver and its timer state, the status
 * broadcaster with its logger, the reporter and the results store. Sent reports are read back from
 * the standin Calls log and limited to the current session id. App-wide and local broadcasts are
 * read through Robolectric's shadows and a LocalBroadcastManager receiver. Shared singletons are
 * cleared before every start, and the receiver is detached after every test so it cannot react to
 * later tests.
 */
package com.zallador.talsec_security.security.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.rw.terramind.MainActivity;
import com.rw.terramind.MainApplication;

import app.integrity.AppInfoHolder;
import app.integrity.DetectionReport;
import app.integrity.JsonEntry;
import app.integrity.RandomLogger;
import app.integrity.SessionConfig;
import app.integrity.ThreatReport;
import app.integrity.TimerCheck;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import standin.Calls;
import store.ResultStore;

@RunWith(RobolectricTestRunner.class)
public class TalsecSecurityTest {
    private ActivityController<MainActivity> activity;
    private Application app;
    private ReactApplicationContext context;
    private TalsecSecurity security;
    private TalsecMonitoringReceiver receiver;
    private RandomLogger logger;

    /** The app's start: MainActivity, its host's module, then start as JS calls it. */
    @Before
    public void start() throws Exception {
        // Both singletons are cleared so that the results store and session id read later come
        // from this test's start rather than from a previous test's.
        SecurityManager.instance = null;
        AppInfoHolder.instance = null;
        // Emptied so the call log only holds calls made from this setup onward.
        Calls.LOG.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        app = activity.get().getApplication();
        context = ((MainApplication) app).getReactNativeHost().getReactApplicationContext();
        TalsecModule module = context.getNativeModule(TalsecModule.class);
        // The map mirrors what JavaScript passes: debug on, this package's name and session id s1.
        // The session id reappears as the third argument of every report call.
        module.start(Arguments.makeNativeMap(Map.of("debug", true, "packageName", context.getPackageName(), "sessionId", "s1")));
        security = module.security;
        // The receiver is looked up among the application's registered receivers, so setup also
        // proves that start registered it on the application.
        receiver = (TalsecMonitoringReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .map(w -> w.broadcastReceiver).filter(r -> r instanceof TalsecMonitoringReceiver).findFirst().orElse(null);
        // The logger is reached through the checker's callback; this cast fails if start wired a
        // different callback or status sink.
        logger = (RandomLogger) ((StatusBroadcaster) security.checker.callback).statusSink;
        // The logger's 5 s heartbeat would broadcast at random points of a test.
        ExecutorService heartbeat = (ExecutorService) logger.pending;
        // shutdownNow interrupts a beat in progress, and awaitTermination waits for it, so no beat
        // can land after the broadcast list is cleared below.
        heartbeat.shutdownNow();
        heartbeat.awaitTermination(5, TimeUnit.SECONDS);
        // Idling first delivers whatever start posted to the main looper. Only then are the
        // recorded broadcasts cleared, so each test sees just the broadcasts it caused.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearBroadcastIntents();
    }

    @After
    public void stop() {
        // Unregistering and removing the receiver as a process-lifecycle observer keeps this
        // test's receiver from reacting to the next test's pause, resume or broadcasts.
        receiver.unregister(app);
        ProcessLifecycleOwner.k.h.removeObserver(receiver);
        // The 180 s refresh can't be stopped: without a results store its next report fails unsent.
        security.reporter.context.validSignerKeys = null;
    }

    @Test
    public void startRegistersTheReceiverAndRunsTheListedChecks() {
        assertTrue(receiver.registered);
        // Thirteen is the exact number of checks the checker lists after start.
        assertEquals(13, security.checker.listChecks().size());
        assertFalse(store().results.isEmpty());
        // A non-zero count shows that at least one flag bit was set on the logger while start ran.
        assertNotEquals(0, logger.count);
    }

    @Test
    public void checkResultsReachStoreAndReportAndAnUnchangedBatchIsNotSentTwice() throws Exception {
        List<Calls.Call> sent = reports();
        assertFalse(sent.isEmpty());
        Calls.Call last = sent.get(sent.size() - 1);
        // The session id given to start travels as the third argument of the report call.
        assertEquals("s1", last.args()[2]);
        JSONObject json = new JSONObject((String) last.args()[0]);
        JSONObject checks = json.getJSONObject("checks");
        assertNotEquals(0, json.getJSONObject("device").getInt("checksRun"));
        // Both JSON names come through s. A key read from another object of the same report must
        // also appear among the reported checks.
        assertTrue(checks.has(json.getJSONObject(s("2E1EC82AFEB0E1F5785017F8EB98")).getString(s("3309DB26"))));
        // Every reported check's status must equal the status of the DetectionReport stored under
        // the same key, which ties the report to the store.
        for (Iterator<String> keys = checks.keys(); keys.hasNext(); ) {
            String key = keys.next();
            DetectionReport report = (DetectionReport) store().results.get(key);
            assertEquals(report.status.toString(), checks.getJSONObject(key).getString(s("3404CA37EFA6")));
        }

        // The task built with 6, the receiver's timer state and value v is run twice. Only one
        // more report may appear, because the second run finds an unchanged batch.
        androidx.core.content.res.a_2 value = new androidx.core.content.res.a_2(6, receiver.state, "v");
        value.run();
        value.run();
        assertEquals(sent.size() + 1, reports().size());
    }

    @Test
    public void reporterTaskSendsTheQueuedReports() throws Exception {
        SessionConfig config = security.reporter;
        synchronized (config.reporter.pendingEvents) {
            // The queued report carries one entry whose text is queued, which reported() later
            // searches for in the sent reports.
            config.reporter.pendingEvents.add(new ThreatReport(config.context, config.settings, "q",
                    new ArrayList<>(List.of(new JsonEntry("q", "queued"))), new ArrayList<>(), store(), true));
        }
        // Running the task built with opcode 4 on the reporter must empty the queue before it
        // returns. The send itself is waited for by polling.
        new androidx.lifecycle.a_2(config.reporter, 4).run();
        assertTrue(config.reporter.pendingEvents.isEmpty());
        assertTrue(reported("queued"));
    }

    @Test
    public void refreshRunsTheListedChecksAgain() {
        List<String> got = localBroadcasts();
        // The task built with the checker and context reruns the checks, and idling the looper
        // delivers their local broadcasts to the list collected above.
        new android.support.v4.media.h_2(security.checker, context).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(got.isEmpty());
    }

    @Test
    public void receiverHandlesItsExtras() throws Exception {
        TimerCheck timer = receiver.state;
        // -1 marks the timer as not started, so a non-matching value on the same extra must leave
        // it at -1.
        timer.startTimeMillis = -1;
        send("0633FF0AD59BD0C968", "other");
        assertEquals(-1, timer.startTimeMillis);
        // Only the value from s("0F32") starts the timer; "other" under the same extra did not.
        send("0633FF0AD59BD0C968", s("0F32"));
        assertNotEquals(-1, timer.startTimeMillis);

        // The value sent under this extra must show up in a sent report.
        send("0633FF0AD59BD0C4727024", "value-1");
        assertTrue(reported("value-1"));

        // This extra and value make the receiver unregister itself and shut down its timer. Both
        // the receiver's own flag and the shadow's registration list are checked.
        send("0633FF0AD59BD0D27E7433D2", s("0537"));
        assertFalse(receiver.registered);
        assertFalse(registered());
        assertTrue(timer.executor.isShutdown());
    }

    @Test
    public void pausingTheActivityUnregistersAndStopsTheTimerAndResumingLogsBroadcastsAndRegisters() {
        // Pausing must unregister the receiver, clear the scheduled task and shut the timer's
        // executor down.
        activity.pause();
        assertFalse(registered());
        assertNull(receiver.state.scheduledTask);
        assertTrue(receiver.state.executor.isShutdown());

        activity.resume();
        assertTrue(registered());
        // After resume, the app-wide broadcasts must include the prefix joined with the current
        // logger count, and the same string that starts the timer.
        assertTrue(broadcasts().containsAll(List.of(s("0228EE00BAF8AF") + logger.count, s("0F32"))));
    }

    @Test
    public void handleStatusBroadcastsNullAndOneOnly() {
        List<String> got = localBroadcasts();
        StatusBroadcaster status = (StatusBroadcaster) security.checker.callback;
        // Of the four statuses only null and 1 are broadcast; 0 and 2 are dropped, so the
        // collected messages are a then b.
        status.handleStatus(null, "a");
        status.handleStatus(1, "b");
        status.handleStatus(0, "c");
        status.handleStatus(2, "d");
        // Local broadcasts arrive through the main looper, so the list stays empty until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "b"), got);
    }

    @Test
    public void flushIfChangedSendsOnlyAChangedBatch() {
        TimerCheck timer = receiver.state;
        int before = reports().size();
        // With nothing pending, the flush sends nothing. After one event and one log, the next
        // flush sends one report.
        timer.flushIfChanged("k", 0);
        timer.addPendingEvent("k", "a");
        timer.addPendingLog("k2", "b");
        timer.flushIfChanged("k", 0);
        assertEquals(before + 1, reports().size());
        // Re-adding the same log and event forms an unchanged batch, so no report is sent, yet
        // both pending collections are still emptied.
        timer.addPendingLog("k2", "b");
        timer.addPendingEvent("k", "a");
        timer.flushIfChanged("k", 0);
        assertEquals(before + 1, reports().size());
        assertTrue(timer.pendingEvents.isEmpty() && timer.pendingLogs.isEmpty());
        // Changing the event's value to c makes the batch differ, so exactly one more report is
        // sent, and its JSON holds "k":"c".
        timer.addPendingEvent("k", "c");
        timer.flushIfChanged("k", 0);
        assertEquals(before + 2, reports().size());
        assertTrue(((String) reports().get(before + 1).args()[0]).contains("\"k\":\"c\""));
    }

    @Test
    public void addFlagAddsOnlyMissingBitsAndBroadcastsTheCount() {
        // Count 5 is binary 101. Flag 4 is already set, and flag 2 gives 111, which is 7. Flag 3
        // (011) is then fully set, and a null logger is ignored. The only count broadcast is
        // therefore 7.
        logger.count = 5;
        ThreatReporter.addFlag(logger, 4);
        ThreatReporter.addFlag(logger, 2);
        ThreatReporter.addFlag(logger, 3);
        ThreatReporter.addFlag(null, 8);
        assertEquals(7, logger.count);
        assertEquals(List.of(s("0228EE00BAF8AF") + 7), broadcasts().stream().filter(b -> b.startsWith(s("0228EE00BAF8AF"))).toList());
    }

    /**
     * The two b_2 helpers turn the hex text into the string that is used as an extra name, JSON
     * name or expected value.
     */
    private static String s(String hex) {
        return b_2.c(b_2.j(hex));
    }

    private ResultStore store() {
        // The results store lives in a field of the app info singleton, so this cast relies on
        // start having placed a ResultStore there.
        return (ResultStore) AppInfoHolder.instance.validSignerKeys;
    }

    /** This session's reports (runners of earlier tests keep running). */
    private static List<Calls.Call> reports() {
        // The session text is taken from the app info singleton. A Natives.c call belongs to this
        // session when its first argument, the report JSON, contains that text.
        String session = (String) AppInfoHolder.instance.appVersionCode;
        // Locking the log keeps other threads from appending while it is streamed.
        synchronized (Calls.LOG) {
            return Calls.LOG.stream().filter(c -> c.name().equals("Natives.c") && ((String) c.args()[0]).contains(session)).toList();
        }
    }

    /** Waits up to 5 s for a report holding the text (the reporter's own thread may send it). */
    private static boolean reported(String text) throws InterruptedException {
        // 500 tries at 10 ms apart give up after about five seconds.
        for (int i = 0; i < 500; i++) {
            if (reports().stream().anyMatch(c -> ((String) c.args()[0]).contains(text))) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    private boolean registered() {
        // Registration is matched by identity, so an equal but different receiver does not count.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver);
    }

    private void send(String extra, String value) {
        // The intent uses the first action of the receiver's own filter so that it matches. Idling
        // delivers it before the caller asserts.
        app.sendBroadcast(new Intent(TalsecMonitoringReceiver.INTENT_FILTER.getAction(0)).putExtra(s(extra), value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> localBroadcasts() {
        List<String> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Each local broadcast's extra is added in arrival order. The returned list is
                // live and keeps growing as later broadcasts are delivered.
                got.add(intent.getStringExtra(s("0E8F158D2CF1698AA7")));
            }
        }, new IntentFilter(s("1331E710DF96D0C8647328")));
        return got;
    }

    private List<String> broadcasts() {
        // One entry per app-wide broadcast, null where that extra is absent.
        return shadowOf(app).getBroadcastIntents().stream().map(i -> i.getStringExtra(s("2311DF22"))).toList();
    }
}
