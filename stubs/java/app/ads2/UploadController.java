// Stand-in for the AMap location SDK's upload controller (AMap SDK internal, renamed).
package app.ads2;

public class UploadController {
    public Object session;
    public Buffer buffer;

    public static class Buffer {
        public Object records;
        public boolean pending;

        public void flush(boolean force) {
        }
    }
}
