// Stand-in for the AMap SDK's Base64 encoder (AMap SDK internal, renamed).
package app.ads2;

import java.io.IOException;

public class ByteEncoder {
    public static String encode(int length, byte[] data) throws IOException {
        return null;
    }
}
