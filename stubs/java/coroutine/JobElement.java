// Stand-in for kotlinx.coroutines' Job context element (renamed internal).
package coroutine;

public interface JobElement extends scope.ScopeElement {
}
