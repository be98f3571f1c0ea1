/*
 * Declares the callbacks a download task handler implements, each given the task and most given
 * its DownloadInfo; resolveRequest returns a Lifecycle, and resolveRequest, checkStatus and
 * onResume can stop work by throwing.
 */
package com.ss.android.socialbase.downloader.core;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadSegment;

interface DownloadTaskHandler {

    Lifecycle resolveRequest(DownloadTask task, DownloadInfo info) throws BaseException;

    void onStart(DownloadTask task);

    void onUpdate(DownloadTask task, DownloadInfo info);

    void checkStatus(DownloadTask task, DownloadInfo info) throws StreamException;

    /**
     * Returns a DownloadInfo for the given chunk of the task.
     */
    DownloadInfo findChunk(DownloadTask task, DownloadChunk chunk);

    void onResume(DownloadTask task, DownloadInfo info, DownloadChunk chunk, DownloadSegment segment) throws BaseException;

    void onProgress(DownloadTask task, DownloadInfo info);

    void onComplete(DownloadTask task);

    /**
     * Gets the exception plus two counts: retries for the whole task and retries for this chunk.
     */
    void onRetry(DownloadTask task, DownloadChunk chunk, DownloadInfo info, BaseException e, int totalRetryCount, int chunkRetryCount);

    void onFailure(DownloadTask task, DownloadChunk chunk, DownloadInfo info, BaseException e);
}
