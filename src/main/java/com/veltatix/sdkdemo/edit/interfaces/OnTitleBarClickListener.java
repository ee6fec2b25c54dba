package com.veltatix.sdkdemo.edit.interfaces;

/**
 * Clicks on the editor's title bar (CustomTitleBar): the back icon, the centre title and the right text.
 */
public interface OnTitleBarClickListener {
    void OnBackImageClick();

    void OnCenterTextClick();

    void OnRightTextClick();
}
