// Stand-in for a renamed kotlinx.coroutines internal (the context tag passed to app.util2.SlotArrays).
package tag;

public interface PlaceholderTag {
}
