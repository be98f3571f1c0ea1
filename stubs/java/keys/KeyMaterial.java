// Stand-in for an SDK-internal key material holder (closed SDK internal).
package keys;

public class KeyMaterial {
    public static byte[] cachedKey;
    public static String base = "2";
    public static String exponent = "1";
    public static String modulus = "3";
}
