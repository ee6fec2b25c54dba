package com.obsafen.photo.tunela.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo editor's one-row lists (tool bar, crop ratios, filters): a RecyclerView that lays its
 * items out left to right.
 */
public class HorizontalListView extends RecyclerView {

    public HorizontalListView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
