// Stand-in for the APM SDK's JSON helper (renamed internal) used by app.monitor.FlushTask.
package util;

import java.util.Map;

import org.json.JSONObject;

public final class JsonEncoder {
    public static JSONObject encode(Map map) {
        return null;
    }
}
