// Stand-in for an SDK-internal database helper merged into the app (library internal): type only.
package app.data;

public class DatabaseHelper {
}
