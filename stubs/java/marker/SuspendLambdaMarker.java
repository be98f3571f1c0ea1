// Stand-in for a Kotlin coroutines internal (the suspend-lambda base marker, renamed library internal).
package marker;

public interface SuspendLambdaMarker {
}
