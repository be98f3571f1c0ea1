// Stand-in for a coroutine library's continuation holder (renamed library internal).
package flow;

import result.ResumeValue;

public interface ContinuationHolder {
    void resume(ResumeValue value);
}
