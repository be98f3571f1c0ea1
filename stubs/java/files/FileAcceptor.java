// Stand-in for a library-internal file filter merged into AdCallbackHandler.
package files;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File file, int mode);
}
