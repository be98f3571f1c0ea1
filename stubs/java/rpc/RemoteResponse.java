// Stand-in for retrofit2.Response as renamed inside the merged holders (library internal).
package rpc;

public class RemoteResponse<T> {
}
