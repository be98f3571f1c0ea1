// Stand-in for the Justson downloader's request (com.download.library.ResourceRequest; JitPack-only library).
package com.download.library;

public class ResourceRequest {
}
