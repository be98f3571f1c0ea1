// Stand-in for the AMap SDK's MD5 helper (AMap SDK internal, renamed).
package app.ads2;

public class Hashing {
    public static String digest(String text) {
        return "";
    }
}
