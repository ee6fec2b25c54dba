/*
 * Gives empty touch-start and touch-stop handlers, so subclasses need only implement
 * onProgressChanged.
 */
package com.veltatix.sdkdemo.utils;

import android.widget.SeekBar;

/**
 * 拖动条设置抽取的抽象类
 */
public abstract class OnSeekBarChangeListenerAbs implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
