// Stand-in for Glide's ArrayPool (renamed internal).
package pool;

public interface ByteArrayPool {
    Object get(int size, Class<?> arrayClass);

    void put(byte[] array);
}
