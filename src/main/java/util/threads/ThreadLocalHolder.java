package util.threads;

/**
 * Only the static initializer runs; the class holds no fields.
 */
public abstract class ThreadLocalHolder {
   public static final int DEFAULT =0;
    static {
        // Creates four thread-local slots; the array itself is not kept.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = DEFAULT; i < 4; i++) {
            locals[i] = new ThreadLocal();
        }
    }
}
