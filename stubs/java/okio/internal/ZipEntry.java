// Stand-in for okio's Kotlin-internal zip entry (internal; not callable from this module).
package okio.internal;

public class ZipEntry {
}
