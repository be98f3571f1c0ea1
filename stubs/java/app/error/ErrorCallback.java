// Stand-in for an SDK-internal interface merged into the app (obfuscated library internal): type only.
package app.error;

public interface ErrorCallback {
}
