// Stand-in for a library-internal key/value tree node.
package params;

public class ParamNode {
    public Object parent;
    public String key;
    public String value;
}
