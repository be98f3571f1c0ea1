// Stand-in for the Baidu OAuth SDK's result callback (closed SDK).
package auth;

import oauth.AuthResult;

public interface CallbackListener {
    void onSuccess(AuthResult result);

    void onFailure(AuthResult result);
}
