// Stand-in for the MoEngage SDK's com.moengage.richnotification.builder.ExpandedTemplateBuilder (not
// served by any registry): the SDK's expanded templates (image banners, carousels, timers) draw images it
// downloads; this stand-in builds none of them, so build() answers false and the handler falls back to the
// big-text expanded view (TemplateBuilder.buildBigTextStyleNotification).
package com.moengage.richnotification.builder;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.richnotification.models.Template;

public class ExpandedTemplateBuilder {

    private final Template template;

    public ExpandedTemplateBuilder(Context context, Template template, NotificationMetaData metaData) {
        this.template = template;
    }

    public boolean build() {
        Logger.verbose("RichPush ExpandedTemplateBuilder build() : expanded type not built: "
                + (template.expandedTemplate == null ? null : template.expandedTemplate.type));
        return false;
    }
}
