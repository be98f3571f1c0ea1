// Stand-in for the AMap search SDK's weather request (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

import com.amap.api.services.weather.WeatherSearchQuery;

public class WeatherRequest extends BaseSearchRequest {
    public WeatherRequest(Context context, WeatherSearchQuery query, int kind) {
        this.query = query;
    }
}
