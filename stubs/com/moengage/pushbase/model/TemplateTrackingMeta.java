// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.TemplateTrackingMeta (not served by any
// registry): which template (and card/widget, -1 for none) a notification click or dismissal came from,
// carried in the intents' extras under "moe_template_meta".
package com.moengage.pushbase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateTrackingMeta implements Parcelable {

    public final String templateName;
    public final int cardId;
    public final int widgetId;

    public TemplateTrackingMeta(String templateName, int cardId, int widgetId) {
        this.templateName = templateName;
        this.cardId = cardId;
        this.widgetId = widgetId;
    }

    protected TemplateTrackingMeta(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateName);
        dest.writeInt(cardId);
        dest.writeInt(widgetId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemplateTrackingMeta> CREATOR = new Creator<TemplateTrackingMeta>() {
        @Override
        public TemplateTrackingMeta createFromParcel(Parcel in) {
            return new TemplateTrackingMeta(in);
        }

        @Override
        public TemplateTrackingMeta[] newArray(int size) {
            return new TemplateTrackingMeta[size];
        }
    };
}
