// Stand-in for the AMap search SDK's weather forecast (closed SDK).
package com.amap.api.services.weather;

public class LocalWeatherForecast {
}
