/*
 * A mutable holder of a timestamp and a count, exposed through Measurable's getters.
 */
package app.ads2;

public final class SizedValue implements Measurable {
    public long timestamp;
    public int count;

    public SizedValue() {
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

}
