// Stand-in for a DiskLruCache (library internal, renamed): the members its entry reads.
package app.ads2;

import java.io.File;

public class DiskCache {
    public int lengths;
    public File directory;
}
