// Stand-in for the AMap SDK's debug switch (AMap SDK internal, renamed).
package app.ads2;

public class LogConfig {
    public static boolean debug;
}
