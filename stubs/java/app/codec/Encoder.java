// Stand-in for Glide's Encoder as renamed inside the merged holders (library internal).
package app.codec;

public interface Encoder {
}
