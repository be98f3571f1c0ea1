// Stand-in for the Baidu OAuth SDK's result (closed SDK).
package oauth;

public class AuthResult {
    public String url;

    public String message() {
        return null;
    }
}
