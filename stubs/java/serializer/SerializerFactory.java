// Stand-in for kotlinx.serialization's KSerializer (renamed internal).
package serializer;

public interface SerializerFactory {
}
