// Stand-in for the MoEngage SDK's com.moengage.richnotification.models.DefaultText (not served by any
// registry): a template's texts.
package com.moengage.richnotification.models;

public class DefaultText {
    public final String title;
    public final String body;
    public final String summary;

    public DefaultText(String title, String body, String summary) {
        this.title = title;
        this.body = body;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "DefaultText{title=" + title + ", body=" + body + ", summary=" + summary + "}";
    }
}
