// Stand-in for Glide's Encoder (renamed internal).
package encode;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
