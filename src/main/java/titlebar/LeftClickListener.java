package titlebar;

import com.hjq.bar.TitleBar;

/**
 * Title-bar back listener: {@link TitleBar#setOnBackClickListener} calls it when the left (back) view is tapped.
 */
public interface LeftClickListener {
    void onLeftClick(TitleBar bar);
}
