// Stand-in for the AMap lite map's container layout task (AMap SDK internal, renamed).
package tasks;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
