/*
 * Callback that reports a clip path together with a current position.
 */
package com.veltatix.sdkdemo.mimo.interf;

/**
 * 添加剪辑接口
 */
public interface OnClipAdd {
    void onClipAdd(String path,long currentPosition);
}
