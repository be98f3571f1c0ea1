// Stand-in for Glide's Options as renamed inside the merged holders (library internal).
package app.codec;

public class LoadOptions {
}
