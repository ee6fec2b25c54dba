/*
 * Builds the collapsed custom view of a rich push notification and sets it on the notification
 * builder held in metaData. buildCollapsed supports only the "stylizedBasic" type. It checks the
 * default text with Evaluator, picks a layout by API level, and lets TemplateHelper apply style,
 * text, header and buttons. It then attaches a click PendingIntent to the root view. It returns
 * true only once the content view is set; every other path returns false.
 */
package com.moengage.richnotification.builder

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import com.moengage.core.Logger
import com.moengage.core.SdkConfig
import com.moengage.pushbase.model.NotificationMetaData
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.push.MoEngageNotificationUtils
import com.moengage.richnotification.Evaluator
import com.moengage.richnotification.R
import com.moengage.richnotification.models.LayoutStyle
import com.moengage.richnotification.models.Template
import common.utils.app.AppUtils
import obsfuctaed.UiHelper

class CollapsedTemplateBuilder(val context: Context, val template: Template,
                               val metaData: NotificationMetaData) {

    val logTag = "RichPush_1.1.00_CollapsedTemplateBuilder"

    fun buildCollapsed(): Boolean {
        // A missing collapsed template returns false at once, so the type check below never sees
        // null.
        val collapsedTemplate = template.collapsedTemplate ?: return false
        when (collapsedTemplate.type) {
            "stylizedBasic" -> {
              return  try {
                    Logger.verbose("$logTag buildStylizedBasic() : Will try to build collapsed stylised basic template")
                    // When the default text fails the check, nothing is built and the builder's
                    // content view is left unchanged.
                    if (!Evaluator().isDefaultTextValid(template.defaultText)) {
                        Logger.error("$logTag buildStylizedBasic() : Does not have minimum text.")
                        return false
                    }
                    if (template.collapsedTemplate != null) {
                        // The layout depends on the API level: for example, SDK 23 or higher gets
                        // the stylized basic collapsed layout, while SDK 22 gets the below_m
                        // variant.
                        val remoteViews = if (Build.VERSION.SDK_INT >= 23) {
                            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_collapsed)
                        } else {
                            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_collapsed_below_m)
                        }
                        TemplateHelper().let {
                            val layoutStyle: LayoutStyle? = template.collapsedTemplate?.layoutStyle
                            if (layoutStyle != null) {
                                it.setLayoutStyle(layoutStyle, remoteViews, R.id.collapsedRootView)
                            }
                            it.setDefaultText(remoteViews, template.defaultText, AppUtils.getAppName(context))
                            it.setNotificationHeader(remoteViews, template, metaData.payload, false)
                            // A configured small icon of -1 skips this call, so the layout keeps
                            // its own icon.
                            if (SdkConfig.getConfig().pushConfig.smallIcon != -1) {
                                remoteViews.setImageViewResource(R.id.smallIcon, SdkConfig.getConfig().pushConfig.smallIcon)
                            }
                            it.addActionButtons(remoteViews, template, metaData.payload)
                            // A dismiss button is added only for persistent notifications.
                            if (metaData.payload.isPersistent) {
                                it.addDismissButton(remoteViews, context, metaData)
                            }

                            val trackingMeta = TemplateTrackingMeta(template.templateName, -1, -1)
                            val dismissIntent = MoEngageNotificationUtils.getRedirectIntent(context, metaData.payload.extras, metaData.id)
                            // The tracking meta rides on the redirect intent under
                            // "moe_template_meta", so a tap on the collapsed view carries the
                            // template name.
                            dismissIntent.putExtra("moe_template_meta", trackingMeta)
                            // The request code is the notification id. With FLAG_UPDATE_CURRENT, a
                            // rebuild for the same id reuses the existing PendingIntent and
                            // replaces its extras.
                            val pendingIntent = PendingIntent.getActivity(context, metaData.id, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                            remoteViews.setOnClickPendingIntent(R.id.collapsedRootView, pendingIntent)
                            metaData.builder.setCustomContentView(remoteViews)
                        }
                        return true
                    }
                  return  false
                } catch (e: Exception) {
                    // Any exception raised while building is logged and turned into a false result
                    // instead of propagating.
                    UiHelper.logError(StringBuilder(), logTag, " addColoredCollapsed() : ", e)
                  return  false
                }
            }
            else -> {
                Logger.error("$logTag build() : Given collapsed mode not supported. Mode: ${collapsedTemplate.type}")
                return  false
            }
        }
    }
}
