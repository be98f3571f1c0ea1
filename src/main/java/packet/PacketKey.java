package packet;

/** The same holder as app.packet.PacketKey. */
public class PacketKey extends app.packet.PacketKey {
    public PacketKey(int kind) {
        super(kind);
    }

    /** The AMap location SDK's upload step under this name (a library internal merged in): no work here. */
    public static void process(Object records) {
    }
}
