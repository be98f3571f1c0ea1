// Stand-in for the Pangle downloader SDK's DownloadInfo (com.ss.android.socialbase.downloader), a type of DownloadTaskHandler.
package com.ss.android.socialbase.downloader.core;

public class DownloadInfo {
}
