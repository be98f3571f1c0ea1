// Stand-in for a synthetic lambda of okio's Kotlin-internal zip reader (not callable from this module).
package okio.internal;

public class ZipFilesKt {
    public static Object b(ZipEntry entry) {
        return null;
    }
}
