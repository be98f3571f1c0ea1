// Stand-in for the crash SDK's global context and config (renamed internal): the same class as core.AppContext.
package app.monitor;

public class AppContext extends core.AppContext {
}
