// Stand-in for the MoEngage SDK's com.moengage.pushbase.richnotification.RichNotificationHandler (not
// served by any registry): the interface of the rich-notification module, which the push module loads by
// name (com.moengage.richnotification.RichNotificationHandlerImpl) when a payload carries a template.
package com.moengage.pushbase.richnotification;

import android.content.Context;

import com.moengage.pushbase.model.NotificationMetaData;
import com.moengage.pushbase.model.NotificationPayload;

public interface RichNotificationHandler {

    boolean isTemplateSupported(NotificationPayload payload);

    /** Builds the template's views on the metadata's builder; true when one of them was built. */
    boolean buildTemplate(Context context, NotificationMetaData metaData);
}
