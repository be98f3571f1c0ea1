// Stand-in for the AMap search SDK's weather search task (AMap SDK internal, renamed).
package app.ads2;

public class SearchRunnable implements Runnable {
    public SearchRunnable(Object search) {
    }

    @Override
    public void run() {
    }
}
