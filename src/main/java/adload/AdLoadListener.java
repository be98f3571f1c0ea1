package adload;

import titlebar.LeftClickListener;

/**
 * The ad pages' title-bar back listener.
 */
public interface AdLoadListener extends LeftClickListener {
}
