// Stand-in for a synthetic lambda of okio's Kotlin-internal ResourceFileSystem (not callable from this module).
package okio.internal;

public class ResourceFileSystem {
    public static Object a(ZipEntry entry) {
        return null;
    }
}
