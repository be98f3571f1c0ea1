// Stand-in for an SDK-internal AEAD payload cipher (closed SDK internal).
package crypto;

import java.nio.ByteBuffer;

public class PayloadCipher {
    public static void seal(byte[] nonce, byte[] key, ByteBuffer output, ByteBuffer plaintext) {
    }
}
