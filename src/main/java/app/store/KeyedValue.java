/*
 * Mutable value and timestamp attached to a fixed key string.
 */
package app.store;

public final class KeyedValue {

    public final String key;
    public String value;
    public long timestamp;

    public KeyedValue(String key) {
        this.key = key;
    }
}
