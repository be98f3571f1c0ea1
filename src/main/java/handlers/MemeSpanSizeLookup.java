package handlers;

import androidx.recyclerview.widget.GridLayoutManager;

/** Every meme takes one of the three columns. */
public class MemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
