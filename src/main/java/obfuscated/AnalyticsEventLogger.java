/*
 * Sends one event to several sinks. Every call writes to the debug log. If
 * ChatExtensionsKt.isNonBlankString accepts the category, the event also goes to the injected
 * tracker. It then goes to Firebase Analytics and the Facebook app-events logger with a category,
 * name and optional source bundle, unless it is a notification action that is not one of the
 * listed download actions.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class AnalyticsEventLogger {
   public final FirebaseAnalytics firebaseAnalytics;
   public final Context context;
   public final AppEventsLogger appEvents;
   public final AnalyticsTracker eventTracker;

   @Inject
   public AnalyticsEventLogger(@ApplicationContext Context context, FirebaseAnalytics firebaseAnalytics, AppEventsLogger appEvents, AnalyticsTracker eventTracker) {
      this.firebaseAnalytics = firebaseAnalytics;
      this.context = context;
      this.appEvents = appEvents;
      this.eventTracker = eventTracker;
   }

   public final void logEvent(String eventCategory, String eventAction, String source) {
      // This debug line is written on every call, even when the category is rejected below.
      String eventToLog = eventCategory + ' ' + eventAction + " event launched";
      DebugLog.log(this.context, eventToLog);
      if (ChatExtensionsKt.isNonBlankString(eventCategory)) {
         boolean isNotificationEvent = eventAction.contains("C_NOTI_") && eventAction.startsWith("C_NOTI_") || eventAction.contains("NOTI_") && eventAction.startsWith("NOTI_");
         // The download names are matched ignoring case, but the prefix test above is
         // case-sensitive. For example, noti_download_start is not treated as a notification
         // action, so it goes out through the else branch.
         boolean isDownloadEvent = eventAction.equalsIgnoreCase("NOTI_DOWNLOAD_START") || eventAction.equalsIgnoreCase("NOTI_DOWNLOAD_SUCCESS") || eventAction.equalsIgnoreCase("NOTI_DOWNLOAD_FAILED") || eventAction.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_TOAST") || eventAction.equalsIgnoreCase("NOTI_DOWNLOAD_CLICK_PUSHNOTI");
         // The tracker gets the action as both its second and third argument.
         this.eventTracker.track(eventCategory, eventAction, eventAction);
         Bundle eventParams;
         // Notification events reach Firebase only when they are download events.
         if (isNotificationEvent) {
            if (isDownloadEvent) {
               eventParams = new Bundle();
               eventParams.putString("item_category", eventCategory);
               eventParams.putString("item_name", eventAction);
               // source must not be null. An empty source leaves the key out of the bundle.
               if (!source.isEmpty()) {
                  eventParams.putString(AnalyticsKey.source.name(), source);
               }

               // The action string is also used as the Firebase event name.
               this.firebaseAnalytics.logEvent(eventAction, eventParams);
               this.appEvents.logEvent(eventAction);
            }
         } else {
            eventParams = new Bundle();
            eventParams.putString("item_category", eventCategory);
            eventParams.putString("item_name", eventAction);
            if (!source.isEmpty()) {
               eventParams.putString(AnalyticsKey.source.name(), source);
            }

            this.firebaseAnalytics.logEvent(eventAction, eventParams);
            this.appEvents.logEvent(eventAction);
         }
      }

   }
}
