// Stand-in for the AMap SDK's AES helper (AMap SDK internal, renamed).
package app.ads2;

public class ByteCipher {
    public static byte[] encrypt(byte[] data, byte[] key) {
        return data;
    }
}
