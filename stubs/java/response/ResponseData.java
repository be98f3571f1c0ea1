// Stand-in for the AMap SDK's network response (renamed internal) used by app.netutil.NetRequestHelper.
package response;

public class ResponseData {
    public Object body;
}
