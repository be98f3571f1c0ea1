/*
 * Starts an activity from the held context with the shared extras bundle, which callers fill
 * before calling startActivity.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from a context.
 */
public class IntentBuilder {
    private final Context context;
    public final Bundle extras = new Bundle();

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public void startActivity(Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass).putExtras(extras));
    }
}
