package intent;

import android.content.Context;

/** The same helper as app.helper.IntentBuilder. */
public class IntentBuilder extends app.helper.IntentBuilder {
    public IntentBuilder(Context context) {
        super(context);
    }
}
