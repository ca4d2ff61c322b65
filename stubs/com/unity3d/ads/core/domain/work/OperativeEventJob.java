// Stand-in for Unity Ads' com.unity3d.ads.core.domain.work.OperativeEventJob, the background worker that sends a
// stored request; only its class is used (to name the worker of a work request).
package com.unity3d.ads.core.domain.work;

import androidx.work.CoroutineWorker;

public abstract class OperativeEventJob extends CoroutineWorker {
}
