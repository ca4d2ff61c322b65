package com.chartboost.sdk.internal.video.repository.exoplayer;

/**
 * Stand-in for Chartboost's video download service. Its factory has no Chartboost component to
 * build, so it gives null.
 */
public final class VideoRepositoryDownloadService {
    private VideoRepositoryDownloadService() {
    }

    public static Object a() {
        return null;
    }
}
