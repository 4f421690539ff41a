/*
 * Base for checkers that collect findings and send them as ThreatReport objects through the
 * session's reporter. Findings are queued in two lists built from a check id: add methods append
 * entries, and flush methods either pass a report to reporter.report or add it to the reporter's
 * pendingEvents list, then clear both lists. flushIfChanged skips sending when the combined
 * findings equal the last set it sent. Per-check pass or fail and timing go into a shared
 * ResultStore while holding that store's lock.
 */
package com.zallador.talsec_security.security.runner;

import android.util.Log;

import com.facebook.imagepipeline.nativecode.b_2;

import app.integrity.CertificateField;
import app.integrity.Checker;
import app.integrity.DetectionDetails;
import app.integrity.DetectionReport;
import app.integrity.JsonEntry;
import app.integrity.JsonStringArray;
import app.integrity.RandomLogger;
import app.integrity.ScanFlags;
import app.integrity.SessionConfig;
import app.integrity.ThreatReport;
import policy.ReportLimits;
import store.ResultStore;
import util.StringMatcher;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Objects;

public abstract class ThreatReporter implements Checker {

    static {
        b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
    }

    public final SessionConfig config;
    public final ArrayList pendingEvents;
    public final ArrayList pendingLogs;
    /**
     * Combined snapshot of both lists taken at the last flushIfChanged; null until the first call,
     * which therefore always flushes.
     */
    public ArrayList lastSent;
    public final ReportLimits limits;
    public final ResultStore storage;

    public ThreatReporter(SessionConfig sessionConfig) {
        this.pendingEvents = new ArrayList();
        this.pendingLogs = new ArrayList();
        this.lastSent = null;
        this.config = sessionConfig;
        // The same store is passed to every ThreatReport built below.
        this.storage = (ResultStore) sessionConfig.context.validSignerKeys;
        this.limits = new ReportLimits();
    }

    /**
     * True only for non-null values greater than 2, so 3 gives true and 2 gives false; null gives
     * false without unboxing.
     */
    public static boolean isAboveTwo(Integer num) {
        return num != null && num.intValue() > 2;
    }

    /**
     * nanoTime is monotonic, so the duration does not jump with clock changes; for example a start
     * of 5,000,000,000 ns gives 5000 ms and an end of 5,120,000,000 ns gives 5120, so 120 is
     * stored. The task must return non-null flags.
     */
    public static ScanFlags runTimed(CheckTask checkTask) {
        long startMillis = System.nanoTime() / 1000000;
        ScanFlags flags = checkTask.run();
        flags.lastTimestamp = (System.nanoTime() / 1000000) - startMillis;
        return flags;
    }

    /**
     * count is used as a bit set: the flag is added, logged and broadcast only when some bit of it
     * is missing. For example count 5 (101) with flag 2 becomes 7, while flag 4 leaves it at 5
     * with no log.
     */
    public static void addFlag(ReportSink reportSink, int flag) {
        if (reportSink != null) {
            RandomLogger randomLogger = (RandomLogger) reportSink;
            int i = randomLogger.count;
            if ((i & flag) != flag) {
                randomLogger.count = i + flag;
                String format = String.format(b_2.c(b_2.j("0111C22FFFB1AFF5451506FBF583798F655419E65563493815F096AA46B57C3F7646D3")), Integer.valueOf(randomLogger.count));
                Log.v(b_2.c(b_2.j("041CCA2DFD")), format);
                randomLogger.broadcast(b_2.c(b_2.j("0228EE00BAF8AF")) + randomLogger.count);
            }
        }
    }

    /**
     * Any failure in the flags marks the check FAILED, otherwise PASSED. An existing report keeps
     * its old duration when this scan has no timestamp, while a new report stores the timestamp
     * even when it is null.
     */
    public final void recordResult(String checkKey, ScanFlags scanFlags) {
        DetectionDetails detectionDetails;
        if (scanFlags.hasAnyFailure()) {
            detectionDetails = DetectionDetails.FAILED;
        } else {
            detectionDetails = DetectionDetails.PASSED;
        }
        DetectionDetails status = detectionDetails;
        Long timestamp = scanFlags.lastTimestamp;
        // Locking the store makes the lookup and the insert one step for every thread that also
        // locks it.
        synchronized (storage) {
            DetectionReport detectionReport = (DetectionReport) storage.results.get(checkKey);
            if (detectionReport != null) {
                if (timestamp != null) {
                    detectionReport.status = status;
                    detectionReport.duration = timestamp;
                } else {
                    detectionReport.status = status;
                }
            } else {
                DetectionReport newReport = new DetectionReport();
                newReport.status = status;
                newReport.duration = timestamp;
                storage.results.put(checkKey, newReport);
            }
        }
    }

    public final void flushIfChanged(String level, Integer cacheType) {
        // Events first, then logs, in one list to compare with lastSent.
        int size = this.pendingEvents.size() + this.pendingLogs.size();
        ArrayList other = new ArrayList(size);
        other.addAll(this.pendingEvents);
        other.addAll(this.pendingLogs);
        ArrayList arrayList = this.lastSent;
        if (arrayList == null) {
            this.lastSent = other;
            flush(level, cacheType);
            return;
        }
        // Equal size with lastSent containing every new entry counts as unchanged; this compares
        // with equals and ignores order, so [A, B] then [B, A] is unchanged. Unchanged findings
        // are dropped without sending.
        if (arrayList.size() != other.size() || !this.lastSent.containsAll(other)) {
            this.lastSent = other;
            flush(level, cacheType);
        } else {
            this.pendingEvents.clear();
            this.pendingLogs.clear();
        }
    }

    public final void addCertificate(String checkId, X509Certificate cert) {
        if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
            b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
            b_2.c(b_2.j("0418CE20F19BEEEC4F0F47"));
            b_2.c(b_2.j("6B50C22DFCBAB5A1"));
            cert.toString();
        }
        // Certificates go to pendingEvents as a CertificateField with third argument 0;
        // addPendingListLog uses 1 for its list entries.
        this.pendingEvents.add(new CertificateField(checkId, cert, 0));
    }

    /**
     * Nothing is sent when both lists are empty. pendingEvents and pendingLogs are passed directly
     * and cleared after report returns, unlike flush, which passes copies.
     */
    public final void flushPending(String level) {
        ArrayList arrayList = this.pendingEvents;
        ArrayList arrayList2 = this.pendingLogs;
        if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
            SessionConfig sessionConfig = this.config;
            // Dereferences runner, so a null runner throws before any report is built.
            sessionConfig.runner.getClass();
            ThreatReport report = new ThreatReport(sessionConfig.context, sessionConfig.settings, level, arrayList, arrayList2, (ResultStore) sessionConfig.context.validSignerKeys, sessionConfig.hasSessionId);
            sessionConfig.reporter.report(report);
            arrayList.clear();
            arrayList2.clear();
        }
    }

    public final void flush(String level, Integer cacheType) {
        // When the matcher accepts this pair, findings are reported right away whatever cacheType
        // is.
        if (StringMatcher.matches("2511D82AF9", b_2.c(b_2.j("2511D82AF9")))) {
            flushPending(level);
            return;
        }
        // A null cacheType defaults to 3, which also reports right away; any other value queues
        // the report on the reporter.
        if (cacheType == null) {
            cacheType = 3;
        }
        if (cacheType.intValue() == 3) {
            flushPending(level);
            return;
        }
        ArrayList arrayList = this.pendingEvents;
        ArrayList arrayList2 = this.pendingLogs;
        if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
            int size = arrayList.size();
            // Copies are passed because the originals are cleared below while the queued report
            // stays on the reporter's list.
            ArrayList other = new ArrayList(size);
            other.addAll(arrayList);
            int size2 = arrayList2.size();
            ArrayList other2 = new ArrayList(size2);
            other2.addAll(arrayList2);
            SessionConfig sessionConfig = this.config;
            sessionConfig.runner.getClass();
            ThreatReport report = new ThreatReport(sessionConfig.context, sessionConfig.settings, level, other, other2, (ResultStore) sessionConfig.context.validSignerKeys, sessionConfig.hasSessionId);
            sessionConfig.reporter.pendingEvents.add(report);
            arrayList.clear();
            arrayList2.clear();
        }
    }

    public final void addPendingLog(String checkId, String message) {
        if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
            b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
            b_2.c(b_2.j("0115CA37EFA7EAA15E5014E3F0827DCE72595CE74B4B4E3002EA9B"));
            b_2.c(b_2.j("6B50C22DFCBAB5A1"));
        }
        // A single message goes to pendingLogs as a JsonEntry.
        this.pendingLogs.add(new JsonEntry(checkId, message));
    }

    public final void addPendingListLog(String checkId, ArrayList messages) {
        if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
            b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
            b_2.c(b_2.j("0115CA37EFA7EAA15E5014E3F0827DCE72595CE74B4B4E3002EA9B"));
            b_2.c(b_2.j("6B50C22DFCBAB5A1"));
            Objects.toString(messages);
        }
        // A list of messages goes to pendingLogs as a CertificateField with third argument 1.
        this.pendingLogs.add(new CertificateField(checkId, messages, 1));
    }

    public final void addPendingEvent(String checkId, String description) {
        if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
            b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
            b_2.c(b_2.j("0418CE20F19BEEEC4F0F47"));
            b_2.c(b_2.j("6B50C22DFCBAB5A1"));
        }
        // A single description goes to pendingEvents as a JsonEntry.
        this.pendingEvents.add(new JsonEntry(checkId, description));
    }

    public final void addPendingListEvent(String checkId, ArrayList descriptions) {
        if (StringMatcher.matches("2315C936FD", b_2.c(b_2.j("3515C726FBA6EA")))) {
            b_2.c(b_2.j("0E1EC82AFEB0E1F5665A00"));
            b_2.c(b_2.j("0115CA37EFA7EAA15E5014E3F0827DCE72595CE74B4B4E3002EA9B"));
            b_2.c(b_2.j("6B50C22DFCBAB5A1"));
            Objects.toString(descriptions);
        }
        // The descriptions are queued in pendingLogs as a JsonStringArray, so they flush together
        // with the logs.
        this.pendingLogs.add(new JsonStringArray(checkId, descriptions));
    }
}
