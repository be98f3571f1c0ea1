// Stand-in for the AMap search SDK's weather query (closed SDK).
package com.amap.api.services.weather;

public class WeatherSearchQuery {
}
