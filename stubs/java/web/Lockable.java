// Stand-in for the lock/action interface of a merged web-view library's error page (library internal).
package web;

public interface Lockable {
    void onAction();
}
