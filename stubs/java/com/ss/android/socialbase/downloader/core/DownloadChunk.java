// Stand-in for the Pangle downloader SDK's DownloadChunk (com.ss.android.socialbase.downloader), a type of DownloadTaskHandler.
package com.ss.android.socialbase.downloader.core;

public class DownloadChunk {
}
