package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

// Stand-in for Google datatransport's JobInfoSchedulerService (the upload job's service).

/** The stand-in has no transport backend, so a started job has no work and finishes at once. */
public class JobInfoSchedulerService extends JobService {
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Here onStartJob always returns false and starts no upload, so the job ends at once; the
        // library's JobInfoSchedulerService starts an upload, returns true and finishes the job
        // later.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
