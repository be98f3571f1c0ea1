// Stand-in for the AMap SDK's hidden-string reader (AMap SDK internal, renamed). Per the house rules the hidden strings stay hidden: this gives its argument back.
package app.ads2;

public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
