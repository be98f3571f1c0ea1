// Stand-in for the crash SDK's crash-type enum (renamed internal) used by app.tracking.SessionManager.fillHeader.
package app.monitor;

public enum CollectorType {
    JAVA, ANR, CUSTOM_JAVA
}
