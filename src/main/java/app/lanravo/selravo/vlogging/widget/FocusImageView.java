/*
 * Image view that reads its focus, focus-success and focus-fail drawable ids from XML attributes,
 * and prepares a show animation and a Handler.
 */
package app.lanravo.selravo.vlogging.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.lanravo.R;

public class FocusImageView extends ImageView {
    public int focusImgId = -1, focusSucceedImgId = -1, focusFailImgId = -1;
    public Animation focusAnimation;
    public Handler handler;

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView);
        // Attributes are read by index within the FocusImageView styleable, and a missing
        // attribute leaves the id at -1.
        focusImgId = typedArray.getResourceId(1, -1);
        focusSucceedImgId = typedArray.getResourceId(2, -1);
        focusFailImgId = typedArray.getResourceId(0, -1);
        typedArray.recycle();

        focusAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.focusview_show);
        // Bound to the Looper of the thread that constructs the view, normally the UI thread.
        handler = new Handler();
    }

    public void setFocusImg(int resId) {
        focusImgId = resId;
    }


    public void setFocusSucceedImg(int resId) {
        focusSucceedImgId = resId;
    }
}
