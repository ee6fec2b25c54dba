package com.veltatix.sdkdemo.edit.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Written from its callers (the trim screen and the capture screen): the editor's clip thumbnails, one per clip
 * in clip order. The trim screen inserts the new half's thumbnail after a split; a new capture session clears them.
 */
public class BitmapData {
    private static BitmapData sInstance;
    private final ArrayList<Bitmap> mBitmaps = new ArrayList<>();

    private BitmapData() {
    }

    public static synchronized BitmapData instance() {
        if (sInstance == null) {
            sInstance = new BitmapData();
        }
        return sInstance;
    }

    /** Inserts at index; an index past the end appends (a list shorter than the clips gets the thumbnail last). */
    public void insertBitmap(int index, Bitmap bitmap) {
        if (index < 0 || index > mBitmaps.size()) {
            mBitmaps.add(bitmap);
        } else {
            mBitmaps.add(index, bitmap);
        }
    }

    public ArrayList<Bitmap> getBitmaps() {
        return mBitmaps;
    }

    public void clear() {
        mBitmaps.clear();
    }
}
