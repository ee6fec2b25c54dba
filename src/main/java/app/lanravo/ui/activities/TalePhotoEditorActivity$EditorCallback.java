/*
 * Editor callback whose setup does nothing and which records each editor action as an analytics
 * event under "Create Post".
 */
package app.lanravo.ui.activities;

import obfuscated.AnalyticsLogger;
import obfuscated.EditorCallbackBase;

public final class TalePhotoEditorActivity$EditorCallback extends EditorCallbackBase {
   @Override
   public final void init() {
   }

   @Override
   public final void logAction(String action) {
      AnalyticsLogger.logEvent("Create Post", action);
   }
}
