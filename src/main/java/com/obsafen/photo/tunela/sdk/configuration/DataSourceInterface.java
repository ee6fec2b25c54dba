package com.obsafen.photo.tunela.sdk.configuration;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.obsafen.photo.tunela.ui.adapter.DataSourceListAdapter;

/**
 * Defines a data provider for the configuration lists
 */

public interface DataSourceInterface<DATA> {
    /**
     * @return the layout resource istance to inflate
     */
    @LayoutRes
    int getLayout();

    /**
     * Gets instance of data model for this {@link DATA} class
     * Used mainly to prepare the data once, such as loading a bitmap
     */
    @Nullable
    DATA createData();

    /**
     * Gets instance of data model for this {@link DATA} class
     */
    @Nullable
    DATA createEmptyData();

    /**
     * true for items that can be selected, false for indeterminate items
     */
    boolean isSelectable();

    /**
     * @return the name or title for this data
     */
    @Nullable
    String getName();

    /**
     * Creates a new view holder instance for this view
     *
     * @param v        the inflated view
     * @param viewType the view type of the item
     */
    @Nullable
    DataSourceListAdapter.DataSourceViewHolder<DATA> createViewHolder(View v, int viewType);
}
