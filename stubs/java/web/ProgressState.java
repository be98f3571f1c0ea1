// Stand-in for the page state of a merged web-view library's error page (library internal).
package web;

public class ProgressState implements Lockable {
    @Override
    public void onAction() {
    }
}
