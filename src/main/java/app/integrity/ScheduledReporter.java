/*
 * Sends integrity reports to native code and runs a background task on a fixed schedule. The
 * native library loads when the class loads, the constructor starts a single-thread scheduler, and
 * report turns a ReportBase into JSON and passes it to Natives.a.c along with one of two fixed
 * payloads and the session id.
 */
package app.integrity;

import com.zallador.talsec_security.security.Natives;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class ScheduledReporter {
    public static final int defaultMode = 0;
    public final String sessionId;
    public final com.zallador.talsec_security.security.runner.SecurityComponent checker;
    public final LinkedList pendingEvents = new LinkedList();

    static {
        // Loading in the static block links the native methods before any instance can call
        // report.
        System.loadLibrary(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("241CC221")));
    }

    public ScheduledReporter(com.zallador.talsec_security.security.runner.SecurityManager securityManager, String sessionId, ReporterConfig reporterConfig) {
        this.sessionId = sessionId;
        this.checker = securityManager;
        // The executor isn't stored in a field, so nothing in this class can cancel the schedule.
        var executor = Executors.newSingleThreadScheduledExecutor();

        var task = new androidx.lifecycle.a_2(this, 4);
        // The first run comes after 1 second and then every 5 seconds; with a single thread, a
        // slow run delays the next one rather than overlapping it.
        executor.scheduleAtFixedRate(task, 1, 5, TimeUnit.SECONDS);
    }

    public final void report(ReportBase localeContext) {
        try {
            // The cast holds because the constructor accepts only a SecurityManager for this
            // field.
            var checker = ((com.zallador.talsec_security.security.runner.SecurityManager) this.checker).primaryProbe;

            // If toJson throws JSONException, the catch below returns without sending anything.
            var message = localeContext.toJson().toString();

            // The condition compares two fixed strings, so every call takes the same branch.
            if (!com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3515C726FBA6EA")).equals(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2315C936FD")))) {
                // Which of the two payloads is sent depends only on parentManager.debuggable.
                var hookData = checker.parentManager.debuggable
                        ? com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2F04DF33E9EFA0AE1E5602F3ABDE798F21070FE014664E6906E78CB840AE606E2116CD7BF9E5BCB8044014BAFC8D699A3C0017E55776013B08A5D5EE58A436357E429F70B5A1EEED595004C8F5837DB1614356E07F64413915BFD2EE29AB2B6A222FDC31F3A1EAAE755108F4A69C739E745D50EA45385B3C0BA3DEE929A136681819C527FFAD"))
                        : com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2F04DF33E9EFA0AE1E5602F3ABDE798F21070FE014664E6906E78CB840AE606E2116CD7BF9E5BCB8044014BAFC8D699A3C0017E55776013B08A5D5EE58A436357E429F70B5A1EEED595004C8F5837DB175544FDB416B4B2F08B9DFD510BF3C6A1807D92AEEB0A0DE4E5A04A8E9856A8B7D5857E11D714E3114B5D8D51AA23E502E1ECF26E2"));
                // sessionId may be null, since SessionConfig passes through whatever it was given.
                Natives.a.c(message, hookData, sessionId);
            } else {
                com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0B3FEC"));
            }
        } catch (JSONException ignored) {
        }
    }
}
