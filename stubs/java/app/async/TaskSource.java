// Stand-in for Retrofit's Call as renamed inside the merged holders (library internal).
package app.async;

public interface TaskSource {
    void subscribe(Object callback);
}
