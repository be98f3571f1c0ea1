// Stand-in for Glide's GlideUrl as renamed inside the merged holders (library internal).
package app.loader;

public class UrlModel {
}
