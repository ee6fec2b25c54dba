/*
 * A TextView that paints its text with a diagonal linear gradient between two color resources. The
 * shader is rebuilt in onLayout only when the view's bounds change, so it always spans the current
 * width and height.
 */
package app.lanravo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.lanravo.R;

public class GradientTextView extends TextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When the bounds are unchanged, the existing shader still fits the view and is reused.
        if(changed){
            // The gradient runs from the top-left corner (0, 0) to the bottom-right corner (width,
            // height). CLAMP repeats the edge colors beyond those points.
            LinearGradient textShader = new LinearGradient(0, 0, getWidth(), getHeight(),
                    ContextCompat.getColor(getContext(),
                            R.color.gradient_text_start),
                    ContextCompat.getColor(getContext(),
                            R.color.gradient_text_end),
                    Shader.TileMode.CLAMP);
            TextPaint textPaint = getPaint();
            textPaint.setShader(textShader);
        }
    }
}
