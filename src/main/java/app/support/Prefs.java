package app.support;

/** The same helper as app.common.PrefHelper. */
public class Prefs extends app.common.PrefHelper {
}
