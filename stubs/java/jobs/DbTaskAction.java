// Stand-in for the Umeng analytics SDK's database task (closed SDK internal, renamed).
package jobs;

public class DbTaskAction {
    public DbTaskAction(Object manager, int kind) {
    }
}
