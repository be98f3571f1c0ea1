// Stand-in for the Alipay SDK's H5 pay result model (com.alipay.sdk.util.H5PayResultModel, renamed).
package pay;

public class PayResultModel {
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}
