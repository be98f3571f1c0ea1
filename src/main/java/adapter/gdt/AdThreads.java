/*
 * Thread helpers shared by the adapter code. runOnMain posts work to the main looper. execute and
 * submitTask both hand work to one single-thread pool, which whichever of them runs first creates
 * under the class lock. saveSample sometimes writes a string into private SharedPreferences.
 */
package adapter.gdt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AdThreads {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread in posting order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile ThreadPoolExecutor executor;
    public static final Random random = new Random();

    public static synchronized void execute(Runnable runnable) {
        if (executor == null) {
            // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a
            // time in submission order and are never rejected for capacity.
            executor = new ThreadPoolExecutor(1, 1,
                    30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(runnable);
    }


    public static void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }


    public static synchronized Future submitTask(Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1,
                    30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return executor.submit(callable);
    }


    /**
     * A null context returns at once. Any error while writing is printed and swallowed, so callers
     * never see a failure.
     */
    public static void saveSample(Context context, String sample) {
        if (context == null) {
            return;
        }
        // Only about 5% of calls store the value.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences prefs =
                        context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                // apply() writes in the background and replaces any earlier value under the same
                // key.
                prefs.edit().putString("gdt", sample).apply();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


}
