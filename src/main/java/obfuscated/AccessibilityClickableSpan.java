/*
 * Turns a tap on a span of text into an accessibility action. onClick puts the span's id into a
 * Bundle and sends the stored action code, with that Bundle, to the helper's info object.
 */
package obfuscated;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int spanId;
   public final AccessibilityHelper helper;
   public final int action;

   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public AccessibilityClickableSpan(int spanId, AccessibilityHelper helper, int action) {
      this.spanId = spanId;
      this.helper = helper;
      this.action = action;
   }

   @Override
   public final void onClick(@NonNull View widget) {
      Bundle arguments = new Bundle();
      // The id is stored under the ACCESSIBILITY_CLICKABLE_SPAN_ID key, and it is the only data
      // the action receives about which span was tapped.
      arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
      this.helper.info.performAction(this.action, arguments);
   }
}
