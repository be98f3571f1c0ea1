// Stand-in for the Alipay SDK's AuthTask (closed SDK; obfuscated static member).
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
