// Stand-in for the Pangle downloader SDK's DownloadSegment, a type of core.DownloadTaskHandler.
package com.ss.android.socialbase.downloader.model;

public class DownloadSegment {
}
