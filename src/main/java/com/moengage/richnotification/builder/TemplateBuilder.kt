/*
 * Builds parts of a rich push notification from a Template and its NotificationMetaData: a custom
 * big-text expanded view, a delete intent, and payload extras rewritten from the template's
 * default actions. Each method stores its result in the builder or payload extras held by the
 * metadata rather than returning it. The big-text method catches and logs any exception; because
 * the view is attached last, a failure at any step leaves no custom big view set. The
 * default-action method instead throws IllegalStateException, and the class holds no state besides
 * its log tag.
 */
package com.moengage.richnotification.builder

import common.utils.app.AppUtils
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import com.moengage.core.Logger
import com.moengage.core.MoEUtils
import com.moengage.core.SdkConfig
import com.moengage.pushbase.model.NotificationMetaData
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.model.action.CouponAction
import com.moengage.pushbase.model.action.NavigationAction
import com.moengage.pushbase.push.MoEPushWorker
import com.moengage.pushbase.push.MoEngageNotificationUtils
import com.moengage.richnotification.R
import com.moengage.richnotification.models.Template
import obsfuctaed.UiHelper

class TemplateBuilder {

  @JvmField
  val logTag = "RichPush_1.1.00_TemplateBuilder"

  fun buildBigTextStyleNotification(context: Context, template: Template, metaData: NotificationMetaData)
  {
    try
    {
      Logger.verbose(logTag + " buildBigTextStyleNotification() : Building big text notification. " + template)
      val contentView = RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_big_text)
      val templateHelper = TemplateHelper()
      // Limits the message to 13 lines in this expanded layout.
      contentView.setInt(R.id.message, "setMaxLines", 13)
      // a missing collapsed template fails here and is logged below
      if (template.collapsedTemplate!!.layoutStyle != null
          && !MoEUtils.isEmptyString(template.collapsedTemplate!!.layoutStyle!!.backgroundColor))
      {
        // Only a non-empty background colour from the collapsed template's style is applied;
        // parseColor throws on an unparseable value, which the catch below logs.
        contentView.setInt(R.id.expandedRootView, "setBackgroundColor", Color
            .parseColor(template.collapsedTemplate!!.layoutStyle?.backgroundColor))
      }
      templateHelper.setHeader(contentView, template.headerStyle, AppUtils.getAppName(context))
      templateHelper.setContentText(contentView, template, metaData.payload, true)
      // A small icon of -1 skips the call, so the layout's own image is kept.
      if (SdkConfig.getConfig().pushConfig.smallIcon != -1)
      {
        contentView.setImageViewResource(R.id.smallIcon, SdkConfig.getConfig().pushConfig.smallIcon)
      }
      templateHelper.setLargeIcon(contentView, template, metaData.payload)
      if (metaData.payload.showDismissButton)
      {
        templateHelper.addDismissButton(contentView, context, metaData)
      }

      // The request code is the notification id; FLAG_UPDATE_CURRENT makes a matching pending
      // intent take these newer extras.
      val pendingIntent = PendingIntent.getActivity(context, metaData.id,
          MoEngageNotificationUtils.getRedirectIntent(context, metaData.payload.extras,
              metaData.id), PendingIntent.FLAG_UPDATE_CURRENT)
      contentView.setOnClickPendingIntent(R.id.expandedRootView, pendingIntent)
      metaData.builder.setCustomBigContentView(contentView)
    }
    catch (e: Exception)
    {
      UiHelper.logException(StringBuilder(), logTag, " buildBigTextStyleNotification() : ", e)
    }

  }

  /**
   * Adds delete intent for the notification.
   */
  fun addDeleteIntent(context: Context, template: Template, data: NotificationMetaData)
  {
    // The intent targets MoEPushWorker as a service and carries the payload extras plus tracking
    // meta built from the template name, so the worker can tell which template was dismissed.
    val intent = Intent(context, MoEPushWorker::class.java)
        .putExtras(data.payload.extras)
        .putExtra("moe_template_meta",
            TemplateTrackingMeta(template.templateName, -1, -1))
        .setAction("ACTION_NOTIFICATION_CLEARED")
    // The request code is 501 OR-ed with the id, for example id 8 gives 509 and id 4 gives 501.
    val deletePendingIntent = PendingIntent
        .getService(context, 501 or data.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    data.builder.setDeleteIntent(deletePendingIntent)
  }

  /**
   * This method is used to update the notification payload for different actions.
   * @param template : Template object for which the action needs to be updated
   */
  @Throws(IllegalStateException::class)
  fun updateDefaultAction2(template: Template, data: NotificationMetaData)
  {
    val actions = template.defaultAction
    if (actions.isEmpty())
    {
      throw IllegalStateException("Default action cannot be empty.")
    }
    val payloadBundle = data.payload.extras
    // Clears all navigation and coupon keys first, so values from the original payload cannot mix
    // with the new actions; a later action in the list overwrites keys an earlier one set.
    payloadBundle.remove("gcm_notificationType")
    payloadBundle.remove("gcm_activityName")
    payloadBundle.remove("gcm_webUrl")
    payloadBundle.remove("moe_webUrl")
    payloadBundle.remove("gcm_show_dialog")
    payloadBundle.remove("gcm_coupon_code")
    for (action in actions)
    {
      when (action.actionType)
      {
        "navigate" ->
        {
          // An action typed "navigate" that is not a NavigationAction is skipped without error.
          if (action !is NavigationAction)
          {
            continue
          }
          Logger.verbose(logTag + " updateNavigationAction() : Navigation Action: " + action)
          val navAction = action
          if (MoEUtils.isEmptyString(navAction.navigationUrl))
          {
            // Throwing here stops the loop after the keys above are already removed, so earlier
            // actions stay applied and later ones are lost.
            throw IllegalStateException("Navigation url cannot be null")
          }
          // An unrecognised navigation type sets nothing, leaving the click keys removed.
          when (navAction.navigationType)
          {
            "screenName" ->
            {
              payloadBundle.putString("gcm_notificationType", "normal notification")
              payloadBundle.putString("gcm_activityName", navAction.navigationUrl)
              if (navAction.keyValuePairs != null)
              {
                data.payload.extras.putAll(navAction.keyValuePairs!!)
              }
            }
            "richLanding" ->
            {
              payloadBundle.putString("gcm_notificationType", "normal notification")
              payloadBundle.putString("gcm_webUrl", navAction.navigationUrl)
              payloadBundle.putString("gcm_activityName", "com.moe.pushlibrary.activities.MoEActivity")
            }
            "deepLink" ->
            {
              data.payload.extras.putString("gcm_notificationType", "gcm_webNotification")
              val uriBuilder = Uri.parse(navAction.navigationUrl).buildUpon()
              if (navAction.keyValuePairs != null)
              {
                for (key in navAction.keyValuePairs!!.keySet())
                {
                  val value = navAction.keyValuePairs!!.get(key) ?: continue
                  uriBuilder.appendQueryParameter(key, value.toString())
                }
              }
              data.payload.extras.putString("moe_webUrl", uriBuilder.build().toString())
            }
          }
        }
        "coupon" ->
        {
          if (action !is CouponAction)
          {
            continue
          }
          Logger.verbose(logTag + " updateCouponActionInPayload() : Coupon Action: " + action)
          payloadBundle.putString("gcm_show_dialog", "true")
          payloadBundle.putString("gcm_coupon_code", action.couponCode)
        }
        else ->
        {
          // Unknown action types are logged and the loop continues.
          Logger.error(logTag + " updateDefaultAction() : Not a valid default action.")
        }
      }
    }
  }

}
