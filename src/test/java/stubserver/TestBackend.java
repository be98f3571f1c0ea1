package stubserver;

import java.io.IOException;

import net.ellazo.ApiFactory;

/**
 * The one stand-in server of a test class loader, with ApiFactory's URLs on it: the app's services
 * are built once per class loader, so every test that goes through them shares this server.
 */
public final class TestBackend {
    private static StubServer server;

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = new StubServer(0, "stubs/server/data.json");
            ApiFactory.baseUrl = "http://127.0.0.1:" + server.port() + "/";
            ApiFactory.funcBaseUrl = ApiFactory.baseUrl;
        }
        return server;
    }
}
