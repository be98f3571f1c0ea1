// Stand-in for kotlinx.serialization's SerializersModuleBuilder (renamed internal).
package serialization;

import kotlin.jvm.functions.Function1;
import reflection.ClassRef;
import serializer.SerializerFactory;

/**
 * Stores nothing and never rejects conflicting registrations, unlike kotlinx.serialization's
 * builder.
 */
public class ModuleBuilder {
    public void putSerializer(ClassRef kClass, Object provider, boolean allowOverwrite) {
    }

    public void putPair(ClassRef baseClass, ClassRef actualClass, SerializerFactory serializer, boolean allowOverwrite) {
    }

    public void putDefault(ClassRef baseClass, Function1<?, ?> provider, boolean allowOverwrite) {
    }

    public void putPolymorphic(ClassRef baseClass, Function1<?, ?> provider, boolean allowOverwrite) {
    }
}
