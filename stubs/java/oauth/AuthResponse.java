// Stand-in for the Baidu OAuth SDK's web result (closed SDK).
package oauth;

public class AuthResponse extends AuthResult {
    public Object data;
}
