/*
 * Fetches the Firebase instance-ID push token and hands non-empty tokens to
 * TokenHandler.processToken, retrying after a configured delay when the fetch fails or returns
 * nothing. registerPushToken first checks that registration is enabled, then asks
 * FirebaseInstanceId asynchronously. Failures go to scheduleTokenRegistrationRetry, which lazily
 * creates a one-thread scheduler whose task calls registerPushToken again. The instance subscribes
 * itself as an app background listener when constructed, so going to background shuts the
 * scheduler down and drops pending retries, and the next retry builds a new one. onNewToken
 * applies the same enablement check to tokens delivered by Firebase.
 */
package com.moengage.firebase

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Logger
import com.moengage.core.MoECallbacks
import com.moengage.core.MoEUtils
import com.moengage.core.SdkConfig
import com.moengage.core.executor.Task
import com.moengage.core.executor.TaskManager
import com.moengage.core.listeners.AppBackgroundListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import obsfuctaed.UiHelper

class FcmController private constructor() : AppBackgroundListener {

    /**
     * shutdownNow stops the scheduler and discards queued retries, so a pending token fetch does
     * not run after the app is backgrounded.
     */
    override fun goingToBackground(context: Context) {
        try {
            Logger.verbose("$tag goingToBackground() : Will shutdown scheduler.")
            with(scheduler) {
                // With no scheduler yet, or one already shut down, there is nothing to stop;
                // return@with only leaves the with block.
                if (null == this || isShutdown) return@with
                shutdownNow()
            }
        } catch (e: Exception) {
            UiHelper.logError(StringBuilder(), tag, " goingToBackground() : ", e)
        }
    }

    /**
     * Prefix for this class's log lines, also read by PushReceivedRunnable when it logs errors.
     */
    val tag: String = "FCM_4.1.02_FcmController"

    /**
     * Null until the first retry is scheduled; replaced with a new pool after goingToBackground
     * shuts it down.
     */
    var scheduler: ScheduledExecutorService? = null

    /**
     * Runs once, on the first getInstance call, so the singleton is added to the background
     * listeners a single time.
     */
    init {
        MoECallbacks.getInstance().appBackgroundListeners.add(this)
    }

    /**
     * Fetches the push token and hands it over for processing, scheduling a retry on failure.
     */
    fun registerPushToken(context: Context) {
        try {
            Logger.verbose("$tag getPushToken() : Will try to register for push.")
            // Returns before any Firebase call when the config disables registration or the local
            // repository reports registration as blocked.
            if (!isPushRegistrationEnabled(context)) return

            val senderId: String? = null
            if (!MoEUtils.isEmptyString(senderId)) {
                Logger.verbose("$tag getPushToken() : Sender-id is set by the client, will use it for push token registration.")
                TaskManager.getInstance()
                    .executeTask(object : Task {
                        override fun execute() {
                            processPushTokenForSenderId(context)
                        }
                    })
                return
            }

            Logger.verbose("$tag getPushToken() : Regular app registration.")
            // The listener runs later, when Firebase completes, so this method returns before any
            // token is known.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: com.google.android.gms.tasks.Task<InstanceIdResult>) {
                    try {
                        // A failed task, an empty token and an exception while processing all lead
                        // to the same retry path.
                        if (!task.isSuccessful) {
                            Logger.error("$tag onComplete() : Task<InstanceIdResult> failed. ", task.exception)
                            //Scheduling a retry to fetch push token.
                            scheduleTokenRegistrationRetry(context)
                            return
                        } else {
                            val token = task.result?.token
                            if (MoEUtils.isEmptyString(token)) {
                                //Scheduling a retry to fetch push token.
                                scheduleTokenRegistrationRetry(context)
                                return
                            }
                            TokenHandler.processToken(context, token, "MoE")
                        }
                    } catch (e: Exception) {
                        UiHelper.logError(StringBuilder(), tag, " onComplete() : ", e)
                        //Scheduling a retry to fetch push token.
                        scheduleTokenRegistrationRetry(context)
                    }
                }
            })
        } catch (e: Exception) {
            UiHelper.logError(StringBuilder(), tag, " getPushToken() : ", e)
        }
    }

    /**
     * Processes newly generated token.
     *
     * @param token The generated push token.
     */
    fun onNewToken(context: Context, token: String?) {
        try {
            if (!isPushRegistrationEnabled(context)) {
                Logger.warn("$tag onNewToken() : Ignoring token as MoEngage is not registering for push")
                return
            }
            if (token.isNullOrBlank()) {
                Logger.warn("$tag onNewToken() : Generated token is empty, returning")
                return
            }
            TokenHandler.processToken(context, token, "MoE")
        } catch (e: Exception) {
            UiHelper.logError(StringBuilder(), tag, " onNewToken() : ", e)
        }
    }

    private fun processPushTokenForSenderId(context: Context) {
        try {
            val projectSenderId: String? = null

            if (MoEUtils.isEmptyString(projectSenderId)) {
                Logger.warn("$tag processPushTokenForSenderId() : Empty token returned. Scheduling a retry.")
                //Scheduling a retry to fetch push token.
                scheduleTokenRegistrationRetry(context)
            } else {
                Logger.verbose("$tag processPushTokenForSenderId() : Token: $projectSenderId")
                TokenHandler.processToken(context, projectSenderId, "MoE")
            }
        } catch (e: Exception) {
            Logger.error("$tag processPushTokenForSenderId() : ", e)
            //Scheduling a retry to fetch push token.
            scheduleTokenRegistrationRetry(context)
        }
    }

    /**
     * Retries are only scheduled while MoEHelper counts at least one activity; with a count of 0
     * the failure is dropped, and another call to registerPushToken is needed.
     */
    fun scheduleTokenRegistrationRetry(context: Context) {
        if (MoEHelper.activityCount <= 0) {
            return
        } else {
            Logger.verbose("$tag scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
        }
        with(scheduler) {
            // Recreates the pool after goingToBackground has shut it down; the pool has one
            // thread, so retries run one at a time.
            if (this == null || (this != null && isShutdown)) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
        }
        val runnable = Runnable {
            Logger.verbose("$tag run() : Will try attempt to register for token.")
            registerPushToken(context)
        }
        scheduler?.run {
            // With a tokenRetryInterval of 30, registerPushToken runs again 30 seconds later on
            // the scheduler thread; each further failure schedules one more attempt, so retries
            // chain until a token arrives or the app is backgrounded.
            schedule(runnable, SdkConfig.getConfig().pushConfig.tokenRetryInterval, TimeUnit.SECONDS)
        }
    }

    /**
     * Both conditions must hold: registration enabled in the push config and not blocked in local
     * storage.
     */
    fun isPushRegistrationEnabled(context: Context): Boolean {
        return SdkConfig.getConfig().pushConfig.pushRegistrationEnabled &&
            !Injection.getRepository(context).localRepository.isPushRegistrationBlocked()
    }

    companion object {
        @Volatile
        private var instance: FcmController? = null

        fun getInstance(): FcmController {
            instance ?: synchronized(FcmController::class.java) {
                instance ?: FcmController().also { instance = it }
            }
            // The field is non-null here because the synchronized block assigns it whenever it was
            // absent.
            return instance as FcmController
        }
    }

}
