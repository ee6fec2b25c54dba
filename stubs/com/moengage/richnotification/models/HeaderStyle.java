// Stand-in for the MoEngage SDK's com.moengage.richnotification.models.HeaderStyle (not served by any
// registry): the colour of the app name in a template's header ("#rrggbb", or empty).
package com.moengage.richnotification.models;

public class HeaderStyle {
    public final String appNameColor;

    public HeaderStyle(String appNameColor) {
        this.appNameColor = appNameColor;
    }
}
