package com.chartboost.sdk.internal.video.repository.exoplayer;

/**
 * Stand-in for Chartboost's video download service. Its factory builds a plain component of this
 * class.
 */
public final class VideoRepositoryDownloadService {
    private VideoRepositoryDownloadService() {
    }

    public static Object a() {
        return new VideoRepositoryDownloadService();
    }
}
