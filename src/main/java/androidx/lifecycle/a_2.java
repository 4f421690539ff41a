package androidx.lifecycle;

import app.integrity.RandomLogger;
import app.integrity.ReportBase;
import app.integrity.ScanFlags;
import app.integrity.ScheduledReporter;
import app.integrity.TimerCheck;

/** Merged periodic task; the opcode picks the job and the type target is cast to. */
public final class a_2 implements Runnable {
    /** Longest gap between two heartbeats (the timer check's first delay). */
    public static final long HEARTBEAT_TIMEOUT_MS = 15_000L;
    public final Object target;
    public final int opcode;

    public a_2(Object target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 2:
                ((RandomLogger) target).logRandomMessage();
                return;
            case 3: {
                // The heartbeat watchdog: the receiver resets startTimeMillis on each heartbeat.
                TimerCheck timerCheck = (TimerCheck) target;
                long silence = System.currentTimeMillis() - timerCheck.startTimeMillis;
                timerCheck.report(new ScanFlags(silence <= HEARTBEAT_TIMEOUT_MS, true, true));
                return;
            }
            case 4: {
                // Sends the reports ThreatReporter.flush queued, oldest first.
                ScheduledReporter reporter = (ScheduledReporter) target;
                while (true) {
                    Object next;
                    synchronized (reporter.pendingEvents) {
                        next = reporter.pendingEvents.poll();
                    }
                    if (next == null) {
                        return;
                    }
                    reporter.report((ReportBase) next);
                }
            }
            default:
                throw new IllegalArgumentException("opcode " + opcode);
        }
    }
}
