// Stand-in for an SDK-internal packet key (library internal, renamed): type only.
package security;

public class PacketKey {
}
