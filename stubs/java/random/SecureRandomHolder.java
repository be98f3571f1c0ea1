// Stand-in for an SDK-internal random source (library internal, renamed).
package random;

import java.security.SecureRandom;

public class SecureRandomHolder {
    public static SecureRandom getRandom() {
        return new SecureRandom();
    }
}
