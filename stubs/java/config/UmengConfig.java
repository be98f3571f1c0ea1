// Stand-in for the Umeng SDK's preferences name (closed SDK internal).
package config;

public class UmengConfig {
    public static String prefsName = "umeng_general_config";
}
