// Stand-in for the Alipay SDK's result-status enum (renamed internal) used by app.codec.PayCodecUtils.cancelledResult.
package paystatus;

public enum PayResultCodes {
    CANCELED(6001, "用户取消");

    private final int status;
    private final String memo;

    PayResultCodes(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    /**
     * Any code yields CANCELED here, while the Alipay status enum also defines success and failure
     * statuses.
     */
    public static PayResultCodes fromCode(int code) {
        for (PayResultCodes value : values()) {
            if (value.status == code) {
                return value;
            }
        }
        return CANCELED;
    }

    public static int getStatus(PayResultCodes code) {
        return code.status;
    }

    public static String getMemo(PayResultCodes code) {
        return code.memo;
    }
}
