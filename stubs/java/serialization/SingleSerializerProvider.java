// Stand-in for kotlinx.serialization's ContextualProvider.Argless (renamed internal).
package serialization;

import serializer.SerializerFactory;

public class SingleSerializerProvider {
    public SingleSerializerProvider(SerializerFactory serializer) {
    }
}
