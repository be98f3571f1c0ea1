// Stand-in for an SDK-internal packet header (library internal, renamed).
package packet;

public class PacketHeader {
    public byte type;
    public byte flag;
    public byte[] data = new byte[0];

    public void update() {
    }
}
