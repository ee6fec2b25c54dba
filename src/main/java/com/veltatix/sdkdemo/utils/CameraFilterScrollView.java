package com.veltatix.sdkdemo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter;

import java.util.List;

/**
 * The capture screen's horizontal filter carousel.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class CameraFilterScrollView extends android.widget.FrameLayout {
    public CameraFilterScrollView(Context context) {
        super(context);
    }

    public CameraFilterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * What the carousel shows (its implementer: CustomFilterAdapter): the number of filters, the view of one,
     * and a new filter list.
     */
    public interface Adapter {
        int getCount();

        View getView(int position, View convertView, CameraFilterScrollView parent);

        void update(List<AudioAndFilter> filterList);
    }
}
