// Stand-in for Kotlin's KotlinNullPointerException as thrown by Retrofit's await() (renamed internal).
package exception;

public class NullBodyException extends RuntimeException {
    public NullBodyException(String message) {
        super(message);
    }
}
