// Stand-in for the AMap lite map's cached web resource (AMap SDK internal, renamed).
package app.ads2;

public class CachedResource {
    public CachedResource(byte[] data, String mimeType, String encoding) {
    }
}
