// Stand-in for an obfuscated Glide DataFetcher type (not in the published Glide jar).
package com.bumptech.glide.load.data;

public interface e<T> {
}
