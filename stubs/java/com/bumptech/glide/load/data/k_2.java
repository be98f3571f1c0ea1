// Stand-in for an obfuscated Glide asset-path fetcher (not in the published Glide jar).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class k_2 implements e<Object>, DataFetcher<Object> {
    public k_2(AssetManager assets, String path, int kind) {
    }

    /**
     * Never calls back, and Glide's DataFetcher contract needs onDataReady or onLoadFailed, so
     * loads stall.
     */
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        return Object.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
