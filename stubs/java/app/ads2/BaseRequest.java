// Stand-in for an SDK-internal deferred request base (renamed into this package).
package app.ads2;

public abstract class BaseRequest {
    public abstract void dispatch();
}
