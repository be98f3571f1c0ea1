package app.helper;

import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from a context.
 */
public class IntentBuilder {
    private final Context context;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public void startActivity(Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
