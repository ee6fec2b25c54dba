/*
 * Holds one record effect list entry: name, ID, icon drawable, selection flag and index, kept from
 * code shrinking by @Keep.
 */
package com.veltatix.sdkdemo.edit.record;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RecordFxListItem implements Serializable {
    public String fxName;
    public String fxID;
    public Drawable image_drawable;
    public boolean selected = false;
    public int index;
}
