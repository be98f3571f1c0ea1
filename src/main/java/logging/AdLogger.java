package logging;

/** The same logger as app.common.AdLogger. */
public class AdLogger extends app.common.AdLogger {
}
