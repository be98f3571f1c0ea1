// Stand-in for the AMap search SDK's weather forecast result (closed SDK).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    public static LocalWeatherForecastResult createPagedResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        return new LocalWeatherForecastResult();
    }
}
