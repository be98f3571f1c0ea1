// Stand-in for the pay SDK's result callback type (renamed internal) kept by app.codec.PayCodecUtils.dispatch.
package app.codec;

public interface ResultCallback {
}
