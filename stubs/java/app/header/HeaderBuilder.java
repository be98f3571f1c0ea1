// Stand-in for the crash SDK's report header (renamed internal) used by app.tracking.SessionManager.fillHeader.
package app.header;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class HeaderBuilder {
    public JSONObject json;

    public static HeaderBuilder create(Context context) {
        return null;
    }

    public void addParams(Map params) {
    }

    public void addCommonParams(Object params) {
    }
}
