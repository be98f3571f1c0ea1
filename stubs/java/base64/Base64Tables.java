// Stand-in for the pay SDK's Base64 tables (renamed internal) used by app.codec.PayCodecUtils:
// c is the standard alphabet, b maps a byte to its value (-1 skip, -2 '=').
package base64;

import java.util.Arrays;

public final class Base64Tables {
    public static final byte[] c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] b = new int[256];

    static {
        Arrays.fill(b, -1);
        for (int i = 0; i < c.length; i++) {
            b[c[i]] = i;
        }
        b['='] = -2;
    }
}
