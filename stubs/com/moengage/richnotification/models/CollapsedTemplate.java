// Stand-in for the MoEngage SDK's com.moengage.richnotification.models.CollapsedTemplate (not served by
// any registry): the collapsed (or expanded) state of a template: its type and style.
package com.moengage.richnotification.models;

public class CollapsedTemplate {
    public final String type;
    public final LayoutStyle layoutStyle;

    public CollapsedTemplate(String type, LayoutStyle layoutStyle) {
        this.type = type;
        this.layoutStyle = layoutStyle;
    }
}
