// Stand-in for an SDK-internal response type (renamed into this package).
package app.ads2;

public class NetResponse {
}
