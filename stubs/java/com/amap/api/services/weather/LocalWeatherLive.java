// Stand-in for the AMap search SDK's live weather (closed SDK).
package com.amap.api.services.weather;

public class LocalWeatherLive {
}
