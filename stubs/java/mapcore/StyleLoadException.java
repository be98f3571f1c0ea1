// Stand-in for the AMap SDK's custom map style download error (renamed SDK internal).
package mapcore;

public class StyleLoadException extends Exception {
}
