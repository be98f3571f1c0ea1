// Stand-in for the Alipay SDK's pay result callback (renamed SDK internal).
package pay;

public interface PayCallback {
    void onResult(String result);
}
