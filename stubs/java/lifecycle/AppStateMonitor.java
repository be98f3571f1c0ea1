// Stand-in for the Umeng analytics SDK's foreground monitor (closed SDK internal, renamed).
package lifecycle;

import java.util.ArrayList;
import java.util.List;

public class AppStateMonitor {
    public boolean foreground;
    public boolean started;
    public List listeners = new ArrayList();
}
