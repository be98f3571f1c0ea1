/*
 * Wraps raw request bytes in a JSON body. The raw data goes in base64 inside the "els" array. A
 * message built by formatting a looked-up template with args is encrypted by cipherHelper,
 * base64-encoded and placed under "pinfo".
 */
package app.ads2;

import android.text.TextUtils;

import app.request.BaseRequest;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class EncryptedPayloadRequest extends BaseRequest {
    public final String templateKey;
    public final CipherHelper cipherHelper;
    public final Object[] args;

    public EncryptedPayloadRequest(RequestConfig config, CipherHelper cipherHelper, String templateKey, Object... args) {
        super(config);
        this.templateKey = templateKey;
        this.cipherHelper = cipherHelper;
        this.args = args;
    }


    @Override
    public final byte[] encode(byte[] rawData) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String base64Body = MapUtil.encodeToString(rawData);
        // An empty or null base64 string makes encode return null instead of a body.
        if (TextUtils.isEmpty(base64Body)) {
            return null;
        } else {
            String message;
            try {
                String template = MapUtil.getTemplate(this.templateKey);
                message = String.format(template, this.args);
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtil.logError("ofm", "gpj", e);
                message = "";
            }
            StringBuilder payload = new StringBuilder();
            payload.append("{\"pinfo\":\"");
            payload.append(MapUtil.encodeToString(cipherHelper.encrypt(MapUtil.toBytes(message))));
            // base64Body is placed inside the array brackets without quotes.
            payload.append("\",\"els\":[").append(base64Body).append("]}");
            return MapUtil.toBytes(payload.toString());
        }
    }
}
