/*
 * Runs weather queries. The static helpers check the stored query, build a WeatherRequest (mode 1
 * for live weather, 0 for forecast) and wrap the request's query and result into a paged result.
 * searchWeatherAsyn passes a SearchRunnable holding this object to a shared executor. setQuery and
 * setOnWeatherSearchListener store the query and listener that the search reads, so they must be
 * set before searching.
 */
package app.ads2;

import android.content.Context;

import app.adapter.AdCallbackHandler;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IWeatherSearch;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

/**
 * weathersearch的接口实现类
 */
public final class WeatherSearchImpl implements IWeatherSearch {
    public Context context;
    public WeatherSearchQuery query;
    public WeatherSearch.OnWeatherSearchListener listener;
    public LocalWeatherLiveResult localWeatherLiveResult;
    public LocalWeatherForecastResult localWeatherForecastResult;
    public WeatherSearchTask weatherSearchTask;

    public static LocalWeatherLiveResult searchLiveWeather(WeatherSearchImpl weatherSearch) throws AMapException {
        Context context = weatherSearch.context;
        // init runs before the null check, so it runs even when the call then fails.
        AdCallbackHandler.init(context);
        WeatherSearchQuery query = weatherSearch.query;
        if (query == null) {
            // A missing query raises an AMapException carrying the invalid-parameter message, not
            // an IllegalArgumentException.
            throw new AMapException("无效的参数 - IllegalArgumentException");
        } else {
            BaseSearchRequest request = new WeatherRequest(context, query, 1);
            new LocalWeatherLive();
            // request.query is cast back to WeatherSearchQuery and getResult to LocalWeatherLive;
            // a result of any other type throws ClassCastException.
            return LocalWeatherLiveResult.createPagedResult((WeatherSearchQuery) request.query, (LocalWeatherLive) request.getResult());
        }
    }

    public static LocalWeatherForecastResult searchForecastsWeather(WeatherSearchImpl weatherSearch) throws AMapException {
        Context context = weatherSearch.context;
        AdCallbackHandler.init(context);
        WeatherSearchQuery query = weatherSearch.query;
        if (query == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        } else {
            BaseSearchRequest request = new WeatherRequest(context, query, 0);
            new LocalWeatherForecast();
            // Same as the live path, except that the result is cast to LocalWeatherForecast.
            return LocalWeatherForecastResult.createPagedResult((WeatherSearchQuery) request.query, (LocalWeatherForecast) request.getResult());
        }
    }

    @Override
    public final WeatherSearchQuery getQuery() {
        return this.query;
    }

    @Override
    public final void searchWeatherAsyn() {
        try {
            TaskExecutor.getInstance().execute(new SearchRunnable(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void setOnWeatherSearchListener(WeatherSearch.OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }
}
