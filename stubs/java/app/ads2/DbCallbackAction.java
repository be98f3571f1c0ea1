// Stand-in for the Umeng analytics SDK's database callback (closed SDK internal, renamed).
package app.ads2;

public class DbCallbackAction {
    public DbCallbackAction(Object manager, int kind) {
    }
}
