// Stand-in for kotlin.ResultKt.createFailure (a published-API internal of the Kotlin stdlib).
package result;

public class ResultFactory {
    public static Object failure(Throwable error) {
        return null;
    }
}
