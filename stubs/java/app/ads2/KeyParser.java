// Stand-in for the AMap SDK's public-key parser (AMap SDK internal, renamed).
package app.ads2;

import java.security.Key;

public class KeyParser {
    public static Key parsePublicKey(String key) {
        return null;
    }
}
