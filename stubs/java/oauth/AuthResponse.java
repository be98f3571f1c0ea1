// Stand-in for the Baidu OAuth SDK's web result (closed SDK).
package oauth;

public class AuthResponse extends AuthResult {
    public String url;
    public Object data;

    public String message() {
        return null;
    }
}
