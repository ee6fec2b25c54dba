/*
 * A single-method test of whether a view matches, plus an empty abstract base and seven empty
 * final subclasses with no members of their own.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewMatcher {
   boolean matches(@NonNull View view);

   abstract class ViewMatcherBase {
   }

   final class TouchTarget extends ViewMatcherBase {
   }

   final class DragTarget extends ViewMatcherBase {
   }

   final class LongPressTarget extends ViewMatcherBase {
   }

   final class HoverTarget extends ViewMatcherBase {
   }

   final class ScrollTarget extends ViewMatcherBase {
   }

   final class ResizeTarget extends ViewMatcherBase {
   }

   final class SwipeTarget extends ViewMatcherBase {
   }
}
