package report;

import java.io.File;

/**
 * Error sink of a request presenter ({@link #validate}), plus the SDK-internal callbacks merged into the same holder.
 */
public interface Reporter {
    void validate(String message);

    boolean deleteDatabase(String name);

    boolean shouldAcceptFile(File file, int flags);
}
