// Stand-in for a kotlin CoroutineContext.Element (renamed internal).
package scope;

public interface ScopeElement {
}
