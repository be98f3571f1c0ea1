/*
 * Per-stream counter of a total and an acknowledged amount; the unacknowledged amount is their
 * difference. update and unacknowledged are synchronized, and update rejects negative deltas and
 * an acknowledged value above total.
 */
package net.valrorel;

public final class WindowCounter {
    public long acknowledged;

    public final int streamId;
    public long total;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Bit 0 of the mask drops the total delta, bit 1 drops the acknowledged delta.
    public static void updateMasked(WindowCounter counter, long totalDelta, long acknowledgedDelta, int mask) {
        // With mask 3 both deltas become 0, so the call only re-runs the checks; with mask 1,
        // update(0, acknowledgedDelta) runs.
        counter.update((mask & 1) != 0 ? 0L : totalDelta, (mask & 2) != 0 ? 0L : acknowledgedDelta);
    }

    public final synchronized long unacknowledged() {
        return this.total - this.acknowledged;
    }

    public final synchronized void update(long totalDelta, long acknowledgedDelta) {
        if (totalDelta < 0) {
            throw new IllegalStateException("Check failed.");
        }
        if (acknowledgedDelta < 0) {
            throw new IllegalStateException("Check failed.");
        }
        this.total += totalDelta;
        this.acknowledged += acknowledgedDelta;
        // The check runs after both fields have been added, so a failing call still leaves the new
        // values in place. For example, total 10, acknowledged 8, then update(1, 5) leaves total
        // 11, acknowledged 13, and throws.
        if (this.acknowledged > this.total) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WindowCounter(streamId=");
        sb.append(this.streamId);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", acknowledged=");
        sb.append(this.acknowledged);
        sb.append(", unacknowledged=");
        sb.append(unacknowledged());
        sb.append(")");
        return sb.toString();
    }
}
