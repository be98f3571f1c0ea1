// Stand-in for retrofit2.Invocation as renamed inside the merged holders (library internal).
package http;

import java.lang.reflect.Method;

public class RequestTag {
    public Class<?> service;
    public Method method;
}
