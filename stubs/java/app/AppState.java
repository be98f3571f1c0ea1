// Stand-in for the Alipay SDK's global app holder (renamed SDK internal).
package app;

import android.content.Context;

public class AppState {
    public static AppState instance = new AppState();
    public Context context;
}
