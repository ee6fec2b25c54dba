/*
 * Single-method callback that receives the View that was clicked.
 */
package com.veltatix.sdkdemo.main;

import android.view.View;

/**
 * 列表点击事件设置接口
 */
public interface OnItemClickListener {
    void onClick(View view);
}
