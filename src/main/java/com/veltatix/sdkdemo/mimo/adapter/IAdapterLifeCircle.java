/*
 * Callback through which another object builds an adapter's row holders.
 */
package com.veltatix.sdkdemo.mimo.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface IAdapterLifeCircle {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

}
