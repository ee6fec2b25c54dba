/*
 * Nested list that keeps OuterRecyclerView's slop-based interception but does not pass child
 * requests upward.
 */
package app.lanravo.revamp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/*ignores disallow-intercept requests from children*/
public class InnerRecyclerView extends OuterRecyclerView {
    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Because super is not called, the flag is neither set here nor forwarded to ancestors, so
     * enclosing views can still take over a gesture that started in a child.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


}
