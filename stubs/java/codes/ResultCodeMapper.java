// Stand-in for a renamed library internal (R8-outlined enum ordinal lookup) used by app.util2.CommonUtils.
package codes;

public final class ResultCodeMapper {
    public static int ordinal(int state) {
        return state;
    }
}
