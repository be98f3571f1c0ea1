// Stand-in for a renamed library network-info check, implemented by app.netutil.NetRequestHelper.
package network;

public interface NetworkChecker {
    boolean checkNetworkInfo(Object info);
}
