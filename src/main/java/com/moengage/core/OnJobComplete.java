/*
 * Callback reporting a finished job and whether it was rescheduled.
 */
package com.moengage.core;

import android.app.job.JobParameters;

public interface OnJobComplete {
	void onJobFinished(JobParameters jobParameters, boolean isRescheduled);
}
