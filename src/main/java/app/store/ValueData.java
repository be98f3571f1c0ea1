/*
 * Holds a string value, an int code and a long expired field under a fixed kind; toString gives
 * the same text for every kind, e.g. ValueData{value='x', code=1, expired=0}.
 */
package app.store;

public final class ValueData {

    public final int kind;
    public int code;
    public long expired;
    public String value;

    public ValueData(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        if (this.kind == 0) {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        } else if (this.kind != 1) {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        } else {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        }
    }
}
