// Stand-in for the Umeng SDK's OAID listener (closed SDK internal).
package event;

public interface EventListener {
    void onOaidReceived(String oaid);
}
