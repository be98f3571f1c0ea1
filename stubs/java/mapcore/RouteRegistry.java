// Stand-in for the AMap search SDK's route registration flag (closed SDK internal).
package mapcore;

public class RouteRegistry {
    public static boolean registered;
}
