// Stand-in for Glide's EncoderRegistry.Entry as renamed inside the merged holders (library internal).
package app.registry;

import app.codec.Encoder;

public class EncoderEntry {
    public Class<?> type;
    public Encoder encoder;
}
