// Stand-in for the AMap search SDK's weather task type (AMap SDK internal, renamed).
package app.ads2;

public class WeatherSearchTask {
}
