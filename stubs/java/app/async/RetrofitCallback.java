// Stand-in for Retrofit's CallAdapter as renamed inside the merged holders (library internal).
package app.async;

import java.lang.reflect.Type;

public interface RetrofitCallback {
    Type getType();

    Object adapt(TaskSource source);
}
