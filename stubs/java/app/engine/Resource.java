// Stand-in for Glide's Resource as renamed inside the merged holders (library internal).
package app.engine;

public interface Resource {
}
