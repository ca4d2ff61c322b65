// Stand-in for Unity Ads' com.unity3d.ads.core.domain.work.DiagnosticEventJob, the background worker that sends a
// stored diagnostic event batch: OperativeEventJob's work, for the request stored under its own work's id.
package com.unity3d.ads.core.domain.work;

public final class DiagnosticEventJob extends OperativeEventJob {
}
