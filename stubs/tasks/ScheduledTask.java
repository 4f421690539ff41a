// Stand-in for an outside library's scheduled task.
package tasks;

public interface ScheduledTask {
    void execute();
}
