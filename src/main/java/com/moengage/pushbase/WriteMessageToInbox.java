/*
 * Background SDK task that writes a push payload into the inbox and then runs the inbox update for
 * that same bundle, in that order.
 */
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.pushbase.push.MoEngageNotificationUtils;

public class WriteMessageToInbox extends SDKTask {

	public Bundle bundle;

	public WriteMessageToInbox(Context ctx, Bundle bundle) {
		super(ctx);
		this.bundle = bundle;
	}

	@Override
	public TaskResult execute() {
		// An exception from either step is logged rather than thrown, and the inherited taskResult
		// is returned as is.
		try {
			Logger
				.verbose("PushBase_4.2.02_WriteMessageToInbox execute() : Will try to write the message to inbox");

			MoEngageNotificationUtils.addMessageToInbox(context, bundle);
			MoEngageNotificationUtils.processInboxUpdate(context, bundle);
		} catch (Exception e) {
			Logger.error("PushBase_4.2.02_WriteMessageToInbox execute() : Exception: ", e);
		}
		return taskResult;
	}

	@Override
	public boolean isRetryable() {
		return false;
	}

	@Override
	public String getTaskName() {
		return "WRITE_TO_INBOX_TASK";
	}
}
