/*
 * Gives a readiness answer in one of two modes picked by the constructor: counting a directory's
 * entries, or checking TimeUtil's status for a context.
 */
package app.ads2;

import android.content.Context;

import java.io.File;

public final class StorageCheck extends BaseCheck {
  // 0: target is a directory path, 1: target is a Context
  public final int mode;
  public Object target;

  @Override
  public final boolean isReady() {
    switch (mode) {
      case 0: {
        String path = (String) target;
        // A missing directory or any exception leaves count at 0, so 30 or more entries are needed
        // to report ready.
        int count = 0;
        try {
          File dir = new File(path);
          if (dir.exists()) {
            count = dir.list().length;
          }
        } catch (Throwable t) {
          MapErrorLogger.log("fus", "gfn", t);
        }
        return count >= 30;
      }
      default: {
        Context ctx = (Context) target;
        // Only status 1 means ready, and an exception keeps -1.
        int status = -1;
        try {
          status = TimeUtil.getStatus(ctx);
        } catch (Throwable t) {

        }
        return status == 1;
      }
    }
  }

  public StorageCheck(Context context) {
    mode = 1;
    target = context;
  }

  public StorageCheck(BaseCheck base) {
    super(base);
    // target is not set here; a null path makes the File constructor throw, which is caught and
    // yields false.
    mode = 0;
  }
}
