// Stand-in for the MoEngage SDK's com.moengage.richnotification.models.LayoutStyle (not served by any
// registry): a template layout's style (its background colour, "#rrggbb", or empty).
package com.moengage.richnotification.models;

public class LayoutStyle {
    public final String backgroundColor;

    public LayoutStyle(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
