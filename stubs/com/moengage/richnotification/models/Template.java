// Stand-in for the MoEngage SDK's com.moengage.richnotification.models.Template (not served by any
// registry): a rich push template as parsed from the payload's moeFeatures.richPush.
package com.moengage.richnotification.models;

import com.moengage.pushbase.model.action.Action;

import java.util.List;

public class Template {
    public final String templateName;
    public final DefaultText defaultText;
    public final CollapsedTemplate collapsedTemplate;
    /**
     * The expanded state here has only a type and a layout style, unlike the SDK's expanded
     * template, which also carries cards.
     */
    public final CollapsedTemplate expandedTemplate;
    public final HeaderStyle headerStyle;
    public final List<Action> defaultAction;

    public Template(String templateName, DefaultText defaultText, CollapsedTemplate collapsedTemplate,
            CollapsedTemplate expandedTemplate, HeaderStyle headerStyle, List<Action> defaultAction) {
        this.templateName = templateName;
        this.defaultText = defaultText;
        this.collapsedTemplate = collapsedTemplate;
        this.expandedTemplate = expandedTemplate;
        this.headerStyle = headerStyle;
        this.defaultAction = defaultAction;
    }

    @Override
    public String toString() {
        return "Template{templateName=" + templateName + ", defaultText=" + defaultText
                + ", collapsed=" + (collapsedTemplate == null ? null : collapsedTemplate.type)
                + ", expanded=" + (expandedTemplate == null ? null : expandedTemplate.type)
                + ", defaultAction=" + defaultAction.size() + "}";
    }
}
