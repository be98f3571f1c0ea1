// Stand-in for an Alipay SDK internal callback merged into the app (closed SDK internal, renamed).
package event;

public interface AdEventListener {
    void dismissLoading2();
}
