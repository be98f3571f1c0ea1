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
        int i = this.kind;
        if (i == 0) {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        } else if (i != 1) {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        } else {
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + "}";
        }
    }
}
