// Stand-in for the AMap JS map's raw script value (closed SDK internal).
package mapcore;

public class JsRawValue {
    public JsRawValue(String value) {
    }
}
