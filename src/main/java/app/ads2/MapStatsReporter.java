/*
 * Builds small JSON-style payloads from maps and hands them to a stats dispatcher as events tagged
 * with a fixed SDK name and version. Static state limits some events to one report per process:
 * two flags are set by the map delegate, and reportedKeys remembers coordinate types already sent.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 地图度量事件上报。
 */
public abstract class MapStatsReporter {

    public static boolean bzMapReported;
    public static boolean wxMapReported;

    public static final HashMap reportedKeys = new HashMap();

    /**
     * Keys are quoted, but values are appended unquoted through toString, so key k with value 1
     * gives {"k":1}. For an empty map the trailing-comma delete removes the opening brace instead,
     * giving "}".
     */
    public static String buildParamsJson(HashMap params) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                stringBuilder.append("\"" + entry.getKey() + "\":");
                stringBuilder.append(entry.getValue());
                stringBuilder.append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            stringBuilder.append("}");
            return stringBuilder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Synchronized, so two threads cannot both report the same new type. A type already cached as
     * true returns early; it is cached only after reportEvent returns, and any error is silently
     * ignored.
     */
    public static synchronized void reportCoordinate(Context context, String coordinateType) {
        try {
            HashMap cache = reportedKeys;
            if (cache == null) return;
            if (TextUtils.isEmpty(coordinateType)) return;
            if (cache.containsKey(coordinateType)) {
                Boolean cached = (Boolean) cache.get(coordinateType);
                if (cached.booleanValue()) return;
            }
            HashMap params = new HashMap();
            params.put("amap_3dmap_coordinate", coordinateType);
            reportEvent(context, "O030", buildParamsJson(params));
            if (!cache.containsKey(coordinateType)) {
                cache.put(coordinateType, true);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing for a null context; any failure while building or dispatching the event is
     * swallowed.
     */
    public static void reportEvent(Context context, String eventId, String payload) {
        if (context != null) {
            try {
                StatsEvent event = new StatsEvent(context, "3dmap-lite", "1.3.2", eventId);
                event.setPayload(payload);
                StatsDispatcher.dispatch(event, context);
            } catch (Throwable ignored) {
            }
        }
    }

}
