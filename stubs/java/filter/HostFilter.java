// Stand-in for a renamed library interface implemented by the merged app.netutil.NetRequestHelper (no member used).
package filter;

public interface HostFilter {
}
