// Stand-in for an SDK-internal request source type (renamed into this package).
package app.ads2;

public class Source {
}
