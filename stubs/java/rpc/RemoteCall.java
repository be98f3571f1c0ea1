// Stand-in for retrofit2.Call as renamed inside the merged holders (library internal).
package rpc;

public interface RemoteCall<T> {
}
