// Stand-in for Glide's Options (renamed internal).
package encode;

public class Options {
}
