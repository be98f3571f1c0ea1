// Stand-in for kotlin.ResultKt.createFailure (a published-API internal of the Kotlin stdlib).
package result;

public class ResultUtils {
    public static Object createFailure(Throwable error) {
        return null;
    }
}
