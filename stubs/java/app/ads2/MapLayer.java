// Stand-in for the AMap lite map's info-window layer type (AMap SDK internal, renamed).
package app.ads2;

public interface MapLayer {
}
