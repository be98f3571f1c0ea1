// Stand-in for the Pangle downloader SDK's BaseException, a type of core.DownloadTaskHandler.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
}
