package app.packet;

import app.common.AdLogger;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Small roles chosen by kind: 9 is the toast style given to ToastHelper, 11 the HTTP log writer of
 * ApiFactory's logging interceptor.
 */
public class PacketKey implements HttpLoggingInterceptor.Logger {
    public final int kind;

    public PacketKey(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String message) {
        AdLogger.log("OkHttp", message);
    }
}
