// Stand-in for an SDK-internal (timestamp, count) value type (renamed into this package).
package app.ads2;

public interface Measurable {
    long getTimestamp();

    int getCount();
}
