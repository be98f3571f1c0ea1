// Stand-in for the CSJ mediation GDT adapter's log (closed SDK adapter internal): the same class as adlog.AdLog.
package log;

public class AdLog extends adlog.AdLog {

    /** kotlinx.coroutines' startCoroutineUninterceptedOrReturn under this name: not run by the app. */
    public static Object startUnintercepted(Object block, Object receiver, Object completion) {
        return null;
    }
}
