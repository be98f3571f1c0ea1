// Stand-in for an AMap SDK internal URL filter (closed SDK internal).
package mapcore;

public interface UrlMatcher {
    boolean matches(String url);
}
