// Stand-in for the Umeng analytics SDK's key normalizer (closed SDK internal, renamed).
package app.keys;

public class KeyNormalizer {
    public static String normalize(String key) {
        return key;
    }
}
