// Stand-in for kotlinx.serialization's SerializersModuleCollector (renamed internal).
package serialization;

import kotlin.jvm.functions.Function1;
import reflection.ClassRef;
import serializer.SerializerFactory;

public interface ModuleCollector {
    void registerSerializer(ClassRef kClass, SerializerFactory serializer);

    void registerFunction(ClassRef kClass, Function1<?, ?> provider);

    void registerPair(ClassRef baseClass, ClassRef actualClass, SerializerFactory serializer);

    void registerDefault(ClassRef baseClass, Function1<?, ?> provider);

    void registerPolymorphic(ClassRef baseClass, Function1<?, ?> provider);
}
