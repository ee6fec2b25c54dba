/*
 * Decides whether a push payload can be shown as a rich template and, if so, builds it into the
 * notification metadata. buildTemplate checks support, parses the template from the payload,
 * updates the default action, stores tracking metadata in the payload bundle, then builds the
 * collapsed and expanded views. It returns true only when at least one view was built. Any
 * exception during that flow is logged and yields false.
 */
package com.moengage.richnotification

import android.content.Context
import androidx.annotation.Keep
import com.moengage.core.Logger
import com.moengage.core.MoEUtils
import com.moengage.pushbase.model.NotificationMetaData
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.richnotification.RichNotificationHandler
import com.moengage.richnotification.builder.CollapsedTemplateBuilder
import com.moengage.richnotification.builder.ExpandedTemplateBuilder
import com.moengage.richnotification.builder.TemplateBuilder
import com.moengage.richnotification.models.Template
import com.moengage.richnotification.repository.PayloadParser
import obsfuctaed.UiHelper

@Keep
class RichNotificationHandlerImpl : RichNotificationHandler {

    override fun isTemplateSupported(payload: NotificationPayload): Boolean {
        // Both checks must pass, and the controller is only consulted when the payload's rich-push
        // flag is set, because && stops at the first false.
        return payload.isRichPush && RichNotificationController.getInstance().isTemplateSupported(payload)
    }

    override fun buildTemplate(context: Context, metaData: NotificationMetaData): Boolean {
        val payload = metaData.payload
        var isShown = false
        if (isTemplateSupported(payload)) {
            val controller = RichNotificationController.getInstance()
            val builder = TemplateBuilder()
            try {
                Logger.e("${builder.logTag} buildTemplate() : Will attempt to build template.")
                if (controller.isTemplateSupported(metaData.payload)) {
                    val template: Template? = PayloadParser().parseTemplate(metaData.payload)
                    if (template != null) {
                        Logger.e("${builder.logTag} buildTemplate() : Template: $template")
                        builder.updateDefaultAction2(template, metaData)
                        // The tracking meta is written into the payload bundle before the builders
                        // run, with the template name and -1 in both numeric fields.
                        metaData.payload.payload.putParcelable(
                            "moe_template_meta",
                            TemplateTrackingMeta(template.templateName, -1, -1)
                        )
                        Logger.e("${builder.logTag} buildTemplate() : Updated payload: ")
                        MoEUtils.logBundle(builder.logTag, metaData.payload.payload)
                        val isCollapsedBuilt = CollapsedTemplateBuilder(context, template, metaData).buildCollapsed()
                        val isExpandedBuilt = ExpandedTemplateBuilder(context, template, metaData).build()
                        // With neither view built, isShown stays false. With only the collapsed
                        // view built, a big-text style is added first. If the expanded view was
                        // built, only the delete intent is added.
                        if (isCollapsedBuilt || isExpandedBuilt) {
                            // only the collapsed state could be built
                            if (isCollapsedBuilt && !isExpandedBuilt) {
                                builder.buildBigTextStyleNotification(context, template, metaData)
                            }
                            builder.addDeleteIntent(context, template, metaData)
                            isShown = true
                        }
                    }
                }
            } catch (e: Exception) {
                // isShown is set only after addDeleteIntent, so an exception at any earlier step
                // leaves the result false.
                UiHelper.logError(StringBuilder(), builder.logTag, " buildTemplate() : ", e)
            }
        }
        return isShown
    }
}
