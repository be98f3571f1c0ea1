// Stand-in for the AMap search SDK's weather search (closed SDK): the listener type only.
package com.amap.api.services.weather;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
    }
}
