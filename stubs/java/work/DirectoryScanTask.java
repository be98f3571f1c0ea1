// Stand-in for the Umeng analytics SDK's directory scan (closed SDK internal, renamed).
package work;

import java.io.File;

public class DirectoryScanTask implements Runnable {
    public DirectoryScanTask(File dir, Object caller, Object task) {
    }

    @Override
    public void run() {
    }
}
