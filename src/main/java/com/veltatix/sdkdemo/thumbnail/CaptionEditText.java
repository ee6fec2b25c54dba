/*
 * An AppCompat edit text that records its editor-action listener, so that a Back press caught
 * before the input method handles it is also sent to that listener with android.R.id.closeButton
 * as the action id.
 */
package com.veltatix.sdkdemo.thumbnail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class CaptionEditText  extends AppCompatEditText {


    public TextView.OnEditorActionListener mEditorListener;
    public CaptionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mEditorListener.onEditorAction(this, android.R.id.closeButton, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener l) {
        // The listener is kept here as well as passed to super, because onKeyPreIme has to call it
        // directly.
        this.mEditorListener = l;
        super.setOnEditorActionListener(l);
    }
}
