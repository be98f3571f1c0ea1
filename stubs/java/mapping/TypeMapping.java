// Stand-in for a Glide registry type entry (renamed internal).
package mapping;

public class TypeMapping {
    public Class<?> fromClass;
    public Class<?> toClass;
}
