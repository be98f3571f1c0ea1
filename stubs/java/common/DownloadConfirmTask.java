// Stand-in for a web downloader's confirmed-download task (renamed library internal of the Justson downloader).
package common;

public class DownloadConfirmTask implements Runnable {
    public DownloadConfirmTask(DownloadController controller, String url, int kind) {
    }

    @Override
    public void run() {
    }
}
