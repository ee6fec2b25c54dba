// Stand-in for the real-time blur view library (kept in the tree under the rewritten package
// app.lanravo.ui.widgets.blur; no registry serves it under that name). The library draws a blurred copy of what lies
// behind the view with its overlay colour on top; this one draws no blur, only the overlay colour (the library's
// default, a translucent white), so the hashtag tile's text stays readable over its image.
package app.lanravo.ui.widgets.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(OVERLAY_COLOR);
    }
}
