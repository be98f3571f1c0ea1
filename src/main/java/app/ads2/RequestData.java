/*
 * Describes a request to a fixed URL whose headers and body bytes the caller sets, with no
 * parameter map.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class RequestData extends RequestConfig {

  public HashMap headers;
  public byte[] body;

  public RequestData() {
  }

  @Override
  public final String getUrl() {
    return "https://adiu.amap.com/ws/device/adius";
  }

  @Override
  public final Map getHeaders() {
    return headers;
  }

  @Override
  public final Map getParams() {
    return null;
  }

  @Override
  public final byte[] getBody() {
    return body;
  }
}
