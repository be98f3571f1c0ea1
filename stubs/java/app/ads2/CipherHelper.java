// Stand-in for the AMap SDK's payload cipher (AMap SDK internal, renamed).
package app.ads2;

public class CipherHelper {
    public byte[] encrypt(byte[] data) {
        return data;
    }
}
