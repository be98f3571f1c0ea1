// Stand-in for kotlinx.serialization's ContextualProvider.WithTypeArguments (renamed internal).
package serialization;

import kotlin.jvm.functions.Function1;

public class FunctionSerializerProvider {
    public FunctionSerializerProvider(Function1<?, ?> provider) {
    }
}
