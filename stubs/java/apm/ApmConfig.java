// Stand-in for the ByteDance APM SDK's config (closed SDK internal, renamed).
package apm;

public class ApmConfig {
    public static ApmConfig instance = new ApmConfig();

    public void prepare() {
    }
}
