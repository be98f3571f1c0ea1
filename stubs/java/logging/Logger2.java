// Stand-in for the Umeng SDK's debug log (closed SDK internal): the same class as statlog.Logger2.
package logging;

public class Logger2 extends statlog.Logger2 {
}
