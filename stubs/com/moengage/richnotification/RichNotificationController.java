// Stand-in for the MoEngage SDK's com.moengage.richnotification.RichNotificationController (not served by
// any registry): which templates this module can build. The builders here build the "stylizedBasic"
// collapsed state, so a payload is supported when its template parses and its collapsed type is that one.
package com.moengage.richnotification;

import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.richnotification.models.Template;
import com.moengage.richnotification.repository.PayloadParser;

public class RichNotificationController {

    private static RichNotificationController instance;

    public static synchronized RichNotificationController getInstance() {
        if (instance == null) {
            instance = new RichNotificationController();
        }
        return instance;
    }

    public boolean isTemplateSupported(NotificationPayload payload) {
        Template template = new PayloadParser().parseTemplate(payload);
        return template != null && template.collapsedTemplate != null
                && "stylizedBasic".equals(template.collapsedTemplate.type);
    }
}
