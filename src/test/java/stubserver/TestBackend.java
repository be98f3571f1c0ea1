package stubserver;

import java.io.IOException;

import net.ellazo.ApiFactory;

/**
 * The one stand-in server of a test class loader, with ApiFactory's URLs (set again on each start, as
 * MyApplication sets them too) on it: ApiFactory's service is built once per class loader, so every
 * test that goes through it shares this server.
 */
public final class TestBackend {
    private static StubServer server;

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = new StubServer(0, "stubs/server/data.json");
        }
        ApiFactory.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        ApiFactory.funcBaseUrl = ApiFactory.baseUrl;
        return server;
    }
}
