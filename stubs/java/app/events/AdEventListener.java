// Stand-in for an Umeng analytics SDK internal interface as merged into the app (library internal).
package app.events;

public interface AdEventListener {
    void refresh();

    boolean migrateDatabase(String fileName);
}
