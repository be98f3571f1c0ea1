// Stand-in for kotlin.reflect.KClass as renamed inside the merged holders (library internal).
package reflection;

public interface ClassRef {
}
