// Stand-in for Glide's LazyBitmapDrawableResource as renamed inside the merged holders (library internal).
package app.drawable;

import android.content.res.Resources;

import app.engine.Resource;

public class DrawableResource implements Resource {
    public DrawableResource(Resources resources, Resource resource) {
    }
}
