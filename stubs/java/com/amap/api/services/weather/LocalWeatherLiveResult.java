// Stand-in for the AMap search SDK's live weather result (closed SDK).
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    public static LocalWeatherLiveResult createPagedResult(WeatherSearchQuery query, LocalWeatherLive live) {
        return new LocalWeatherLiveResult();
    }
}
