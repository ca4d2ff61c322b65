// Stand-in for Unity Ads' com.unity3d.ads.core.domain.work.OperativeEventJob, the background worker that sends a
// stored request: it hands the request stored under the work's universalRequestId to the events gateway and, once
// sent, removes it. The events gateway here answers at once, so the work does not suspend. Queued diagnostic batches
// wait in the same store for the same gateway (DiagnosticEventJob).
package com.unity3d.ads.core.domain.work;

import androidx.work.CoroutineWorker;

import kotlin.jvm.internal.Reflection;
import unnamed.ContinuationHandle;
import unnamed.EventRequest;
import unnamed.OperativeEventSender;
import unnamed.ServiceModule;
import unnamed.WorkerResult;

public class OperativeEventJob extends CoroutineWorker {
    @Override
    public Object a(ContinuationHandle<?> continuation) {
        OperativeEventSender sender = (OperativeEventSender) ServiceModule.module.resolve("", Reflection.getOrCreateKotlinClass(OperativeEventSender.class));
        String id = (String) inputData.get("universalRequestId");
        sender.gateway.send(new EventRequest(sender.requestStore.get(id).toByteArray()), continuation);
        sender.requestStore.remove(id, continuation);
        return new WorkerResult();
    }
}
