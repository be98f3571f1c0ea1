// Stand-in for an SDK-internal event listener merged into the app (obfuscated library internal).
package app.listener;

public interface Listener {
    void onEvent(Object event);
}
