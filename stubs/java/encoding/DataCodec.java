// Stand-in for the Alipay SDK's config decoder (renamed SDK internal).
package encoding;

import android.util.Base64;

public class DataCodec {
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
