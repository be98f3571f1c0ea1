/*
 * Process-wide string cache: put stores a non-empty value under a non-empty key only when the key
 * is absent, so the first value wins.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StringCache {

	public static volatile ConcurrentHashMap cache = new ConcurrentHashMap(8);
	public static boolean ready;
	public static boolean enabled;
	public static byte[] keyBytes;

	public static final Integer STATE_ONE = 1;

	public static final Integer STATE_TWO = 2;

	public static final Integer STATE_THREE = 3;

	public static final Integer STATE_FOUR = 4;
	public static final Integer STATE_FIVE = 5;

	public static String get(String key) {
		String result = "";
		try {
			synchronized (cache) {
				// A missing key, a null key or any exception yields an empty string.
				if (cache != null && cache.containsKey(key)) {
					result = (String) cache.get(key);
				}
			}
		} catch (Throwable t) {
		}
		return result;
	}

	public static void put(String key, String value) {
		try {
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				synchronized (cache) {
					if (cache == null) {
						cache = new ConcurrentHashMap(8);
					}
					if (!cache.containsKey(key)) {
						cache.put(key, value);
					}
				}
			}
		} catch (Throwable th) {
		}
	}
}
