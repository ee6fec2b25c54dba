/*
 * Callback pair: one passes a selected template index, one confirms.
 */
package com.veltatix.sdkdemo.mimo.interf;

public interface OnTemplateSelectListener {
    void onTemplateSelected(int position);
    void onTemplateConfirm();
}
