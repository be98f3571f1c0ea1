// Stand-in for the AMap SDK's downloaded custom map style (renamed SDK internal).
package mapcore;

public class CustomStyleResult {
    public byte[] data;
    public String key;
}
