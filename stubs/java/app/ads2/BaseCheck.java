// Stand-in for the AMap SDK's readiness check base (AMap SDK internal, renamed).
package app.ads2;

public abstract class BaseCheck {
    public BaseCheck() {
    }

    public BaseCheck(BaseCheck next) {
    }

    public abstract boolean isReady();
}
