/*
 * Holds a LinearLayoutManager and a shared match-parent layout parameter set, and offers a static
 * depth-first check for a running layout transition anywhere in a view tree.
 */
package obfuscated;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutChangeDetector
{
    /**
     * Fills the parent in both directions with zero margins.
     */
    public static final ViewGroup.MarginLayoutParams MATCH_PARENT_MARGINS;
    public LinearLayoutManager layoutManager;
    
    static {
        (MATCH_PARENT_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setMargins(0, 0, 0, 0);
    }
    
    public LayoutChangeDetector(@NonNull final LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    
    /**
     * Returns true at the first ViewGroup, checked parent before children, whose LayoutTransition
     * is changing layout. Plain views and a fully idle tree return false.
     */
    public static boolean isLayoutChanging(final View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            final int childCount = viewGroup.getChildCount();
            // Children are checked in index order and the search stops at the first hit, recursing
            // one level per nesting depth.
            for (int i = 0; i < childCount; ++i) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
