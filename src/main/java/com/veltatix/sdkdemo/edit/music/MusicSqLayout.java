package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.veltatix.sdkdemo.edit.record.SqView;

import java.util.ArrayList;

/**
 * Written from its callers (the music and transition screens' clip rows): one clip's thumbnail strip (SqView) with a
 * clickable area over the whole clip and an optional label (the clip's volume) at its start or end.
 */
public class MusicSqLayout extends RelativeLayout {
    private SqView sqView;
    private RelativeLayout recordAreasLayout;
    private TextView label;

    public MusicSqLayout(Context context) {
        super(context);
        init(context);
    }

    public MusicSqLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        sqView = new SqView(context);
        addView(sqView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recordAreasLayout = new RelativeLayout(context);
        addView(recordAreasLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SqView getSqView() {
        return sqView;
    }

    public RelativeLayout getRecordAreasLayout() {
        return recordAreasLayout;
    }

    /**
     * Shows a clip of the given duration (microseconds) and thumbnails. The area over the clip takes clicks when
     * clickable; the label (null: none) shows at the clip's start, or at its end when labelAtStart is false.
     */
    public void initData(long duration, ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> data,
                         boolean clickable, String labelText, boolean labelAtStart) {
        sqView.initData(duration, data);
        recordAreasLayout.setClickable(clickable);
        label.setText(labelText);
        label.setVisibility(labelText == null ? GONE : VISIBLE);
        LayoutParams lp = (LayoutParams) label.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        lp.addRule(labelAtStart ? ALIGN_PARENT_START : ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        label.setLayoutParams(lp);
        label.setGravity(Gravity.CENTER_VERTICAL);
        reLayoutAllViews();
    }

    /** Sizes the clip area to the strip after its scale changed. */
    public void reLayoutAllViews() {
        ViewGroup.LayoutParams lp = recordAreasLayout.getLayoutParams();
        lp.width = sqView.getSequenceWidth();
        recordAreasLayout.setLayoutParams(lp);
    }
}
