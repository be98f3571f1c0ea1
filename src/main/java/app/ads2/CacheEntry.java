/*
 * Holds one disk-cache entry identified by a string key: per-file lengths, a readable flag and the
 * editor currently writing it. The lengths array is sized from the owning cache's lengths count.
 * setLengths fills it from a journal line, and getLengthsString writes it back out. Each numbered
 * file has a committed path "key.i" and a temporary path "key.i.tmp" in the cache directory.
 */
package app.ads2;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.ads.AdLoader;

/**
 * 缓存条目
 */
public final class CacheEntry {
    public final String key;
    /**
     * 文件的长度
     */
    public final long[] lengths;
    public boolean readable;
    public AdLoader currentEditor;
    public final DiskCache cache;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // The array size is fixed here from cache.lengths, so setLengths accepts exactly that many
        // values.
        this.lengths = new long[cache.lengths];
    }

    /**
     * 设置缓存条目文件的长度
     */
    public static void setLengths(CacheEntry cacheEntry, String[] strings) throws IOException {
        // A count mismatch and an unparsable number both raise the same IOException. On a parse
        // failure, indexes before the bad value have already been overwritten.
        if (strings.length != cacheEntry.cache.lengths) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strings));
        } else {
            try {
                for (int i = 0; i < strings.length; ++i) {
                    cacheEntry.lengths[i] = Long.parseLong(strings[i]);
                }

            } catch (NumberFormatException e) {
                throw new IOException("unexpected journal line: " + Arrays.toString(strings));
            }
        }
    }


    /**
     * 实际存在的“golden”文件
     */
    public final File getCleanFile(int i) {
        return new File(this.cache.directory, this.key + "." + i);
    }

    /**
     * 缓存条目的长度,包含空格
     */
    public final String getLengthsString() {
        StringBuilder sb = new StringBuilder();
        for (long length : this.lengths) {
            // Each value is preceded by a space, so lengths {10, 0} give " 10 0": a leading space
            // and no trailing one.
            sb.append(' ');
            sb.append(length);
        }

        return sb.toString();
    }

    /**
     * 写入时使用的“.tmp”文件
     */
    public final File getDirtyFile(int i) {
        return new File(this.cache.directory, this.key + "." + i + ".tmp");
    }
}
