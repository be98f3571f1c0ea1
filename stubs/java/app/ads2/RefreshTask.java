// Stand-in for the AMap lite map's info-window refresh task (AMap SDK internal, renamed).
package app.ads2;

public class RefreshTask implements Runnable {
    public RefreshTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
