package com.veltatix.sdkdemo.edit.record;

import android.view.View;

/**
 * One time area drawn over the thumbnail strip (CutSqLayout): its in and out points on the timeline, the x where it
 * starts, its view and drag handles (none for the trim area), and the index it was added with.
 */
public class SqAreaInfo implements Cloneable {
    public long inPoint;
    public long outPoint;
    public int inPosition;
    public int index;
    public View areaView;
    public View leftHandle;
    public View rightHandle;

    /** A copy holding the same values and views. */
    @Override
    public SqAreaInfo clone() {
        try {
            return (SqAreaInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
