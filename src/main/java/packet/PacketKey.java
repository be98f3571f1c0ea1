package packet;

/** The same holder as app.packet.PacketKey. */
public class PacketKey extends app.packet.PacketKey {
    public PacketKey(int kind) {
        super(kind);
    }
}
