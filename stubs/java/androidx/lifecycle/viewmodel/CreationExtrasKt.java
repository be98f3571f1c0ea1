// Stand-in for a synthetic lambda of androidx.lifecycle (not in the published artifact).
package androidx.lifecycle.viewmodel;

public class CreationExtrasKt {
    public static Object a(MutableCreationExtras extras) {
        return null;
    }
}
