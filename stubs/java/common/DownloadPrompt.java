// Stand-in for a web downloader's mobile-network prompt (renamed library internal of the Justson downloader).
package common;

public interface DownloadPrompt {
    void confirm(String url, DownloadConfirmTask onConfirm);
}
