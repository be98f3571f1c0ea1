// Stand-in for an Alipay SDK internal main-thread task (closed SDK internal).
package mediation;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object target, Object value) {
    }

    @Override
    public void run() {
    }
}
