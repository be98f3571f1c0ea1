// Stand-in for the AMap search SDK's weather search interface (closed SDK).
package com.amap.api.services.interfaces;

import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

public interface IWeatherSearch {
    WeatherSearchQuery getQuery();

    void setQuery(WeatherSearchQuery query);

    void searchWeatherAsyn();

    void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener);
}
