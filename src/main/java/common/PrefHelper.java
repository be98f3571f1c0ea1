package common;

/** The same helper as app.common.PrefHelper. */
public class PrefHelper extends app.common.PrefHelper {
}
