/*
 * Static helpers that map small integer codes to flags, names and error numbers, log values with a
 * prefix through AdLog, and build small Android, JSON and map objects. For unlisted inputs, most
 * mappers throw a NullPointerException, while dataSourceName and stageName return the text "null".
 * The class has no fields, so no helper keeps state between calls.
 */
package app.util2;

import android.content.Context;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.amap.api.services.core.AMapException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okio.Path;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ExceptionLogger;
import codes.ResultCodeMapper;
import log.AdLog;

public abstract class CommonUtils {

    /**
     * True only when the mapped ordinal is 0, 1 or 4; isActiveState covers 2, 3, 5 and 6, so the
     * two never both hold.
     */
    public static final boolean isCompletedState(int state) {
        final int result = ResultCodeMapper.ordinal(state);
        if (result != 0) {
            if (result != 1) {
                if (result != 4) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    public static final boolean isActiveState(int state) {
        final int result = ResultCodeMapper.ordinal(state);
        if (result != 2) {
            if (result != 3) {
                if (result != 5) {
                    if (result != 6) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * 1 gives WIFI, 10 to 14 and 16 give fixed names, and 2 to 9 and 15 give an empty string, with
     * 6 and 7 leaving the inner switch to reach it. Any other value hits throw null, which raises
     * a NullPointerException.
     */
    public static String networkTypeName(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3 && type != 4) {
                    if (type != 5) {
                        switch (type) {
                            case 8:
                            case 9:
                                return "";
                            case 10:
                                return "LTE";
                            case 11:
                                return "IDEN";
                            case 12:
                                return "HSUPA";
                            case 13:
                                return "HSPA";
                            case 14:
                                return "HSPAP";
                            case 15:
                                return "";
                            case 16:
                                return "none";
                            default:
                                switch (type) {
                                    case 6:
                                    case 7:
                                        break;
                                    default:
                                        throw null;
                                }
                        }
                    }
                    return "";
                }
                return "";
            }
            return "";
        }
        return "WIFI";
    }

    /**
     * Maps 1, 2 and 3 to -1, 0 and 1, and throws a NullPointerException for anything else;
     * toDirectionB and toDirectionC apply the same mapping.
     */
    public static int toDirectionA(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    throw null;
                }
                return 1;
            }
            return 0;
        }
        return -1;
    }

    public static int toDirectionB(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    throw null;
                }
                return 1;
            }
            return 0;
        }
        return -1;
    }

    public static int toDirectionC(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    throw null;
                }
                return 1;
            }
            return 0;
        }
        return -1;
    }

    /**
     * False for 1 to 3, true for 4 and 5, and a NullPointerException for other values.
     */
    public static boolean isNonSpecificCode(int value) {
        if (value != 1 && value != 2 && value != 3) {
            if (value != 4) {
                if (value != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * 1 maps to 0, 2 to 7 map to the consecutive codes 555570 to 555575, and 8 and 9 map to 10001
     * and 20001; other inputs throw a NullPointerException.
     */
    public static int errorCodeFor(int value) {
        switch (value) {
            case 1:
                return 0;
            case 2:
                return 555570;
            case 3:
                return 555571;
            case 4:
                return 555572;
            case 5:
                return 555573;
            case 6:
                return 555574;
            case 7:
                return 555575;
            case 8:
                return 10001;
            case 9:
                return 20001;
            default:
                throw null;
        }
    }

    /**
     * The fallback is parsed before optInt runs, so a non-numeric fallback throws
     * NumberFormatException even when the key is present.
     */
    public static int optIntOrParse(String fallback, String key, JSONObject json) {
        return json.optInt(key, Integer.parseInt(fallback));
    }

    public static RelativeLayout createLayoutWithId(Context context, int id) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(id);
        return relativeLayout;
    }

    /**
     * Logs the JSON failure and returns a new AMapException without throwing it; the caller
     * decides whether to throw.
     */
    public static AMapException wrapJsonException(JSONException e, String className, String method, String message) {
        ExceptionLogger.log(className, method, e);
        return new AMapException(message);
    }

    /**
     * Logs prefix plus value but returns result, boxed as an Integer and independent of value.
     */
    public static Integer logAndBoxInt(int value, int result, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        AdLog.log(builder.toString());
        return result;
    }

    /**
     * A null number throws NullPointerException; an Integer with suffix ":" yields
     * java.lang.Integer:.
     */
    public static String describeNumber(String suffix, Number number) {
        return number.getClass().getName().concat(suffix);
    }

    public static String describePath(Path path, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(path);
        return builder.toString();
    }

    /**
     * Returns a mutable HashMap, so callers may add more entries.
     */
    public static HashMap newSingletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If codeKey equals classKey, the second put replaces the code with the class.
     */
    public static void putIntAndClass(int code, SparseArray sparseArray, int codeKey, int classKey, Class clazz) {
        sparseArray.put(codeKey, code);
        sparseArray.put(classKey, clazz);
    }

    public static void putIntAndString(int code, SparseArray sparseArray, int codeKey, int stringKey, String value) {
        sparseArray.put(codeKey, code);
        sparseArray.put(stringKey, value);
    }

    /**
     * Passes only for null; any other value throws ClassCastException.
     */
    public static void assertNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * These logging helpers append through StringBuilder, so a null value is logged as the text
     * null.
     */
    public static void logBoolean(String prefix, Boolean value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        AdLog.log(builder.toString());
    }

    public static void logString(String prefix, String value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        AdLog.log(builder.toString());
    }

    public static void logMap(String prefix, Map value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        AdLog.log(builder.toString());
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * 1 to 5 map to LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE and MEMORY_CACHE; unlike
     * most mappers above, other values return the string "null" instead of throwing.
     */
    public static String dataSourceName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value != 5) {
                            return "null";
                        }
                        return "MEMORY_CACHE";
                    }
                    return "RESOURCE_DISK_CACHE";
                }
                return "DATA_DISK_CACHE";
            }
            return "REMOTE";
        }
        return "LOCAL";
    }

    /**
     * As in dataSourceName, codes outside 1 to 6 give the string "null".
     */
    public static String stageName(int value) {
        switch (value) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }
}
