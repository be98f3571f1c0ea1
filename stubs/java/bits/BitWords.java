// Stand-in for java.util.BitSet's word array (renamed internal) read by AdCallbackHandler.toBytes.
package bits;

public class BitWords {
    public int count;
    public long[] data;
}
