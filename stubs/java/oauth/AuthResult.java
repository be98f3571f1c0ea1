// Stand-in for the Baidu OAuth SDK's result (closed SDK).
package oauth;

public class AuthResult {
}
