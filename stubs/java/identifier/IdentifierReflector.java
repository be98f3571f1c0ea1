// Stand-in for a vendor OAID reader's reflection holder (OAID SDK internal) read by app.netutil.NetRequestHelper;
// the vendor class is absent here, so all stay null.
package identifier;

import java.lang.reflect.Method;

public class IdentifierReflector {
    public static Class<?> clazz;
    public static Object instance;
    public static Method method;
}
