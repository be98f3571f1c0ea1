package app.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Digests of this app's signing certificates.
 */
public class SignatureUtils {

    /**
     * The hex digest ("AB:CD:...") of each signing certificate with the given algorithm (e.g. "SHA1"), or null if
     * the package or the algorithm is unknown.
     */
    public static List<String> getSignatureHashes(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            List<String> hashes = new ArrayList<>();
            if (info.signatures == null) {
                return hashes;
            }
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    if (hex.length() > 0) {
                        hex.append(':');
                    }
                    hex.append(String.format("%02X", b));
                }
                hashes.add(hex.toString());
            }
            return hashes;
        } catch (Exception e) {
            return null;
        }
    }
}
