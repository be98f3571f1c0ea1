// Stand-in for a startup tracer's first-draw listener (renamed library internal).
package draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public View view;
    public final State state = new State();

    public static class State {
        public boolean done;
        public final List<Object> listeners = new ArrayList<>();
    }

    @Override
    public void onDraw() {
    }
}
