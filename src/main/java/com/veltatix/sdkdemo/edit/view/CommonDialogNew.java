/*
 * Shows a transparent-styled dialog with a header, description and primary and secondary buttons,
 * and forwards button clicks to an optional listener. The views exist only after onCreate inflates
 * common_dialog_new and binds them. For that reason the text setters and hideSecondaryButton must
 * be called after creation, for example from the OnCreateListener callback.
 */
package com.veltatix.sdkdemo.edit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatix.sdkdemo.R;

public class CommonDialogNew extends Dialog {
    private Button mPrimaryButton;
    private TextView mDescription;
    private TextView mHeader;
    private Button mSecondaryButton;
    private Context mContext;
    private OnBtnClickListener mClickListener;
    private OnCreateListener mCreateListener;

    public interface OnCreateListener {
        public void OnCreated();
    }

    public interface OnBtnClickListener {
        public void OnPrimaryBtnClicked(View v);

        public void OnSecondaryBtnClicked(View v);
    }

    public CommonDialogNew(Context context) {
        super(context, R.style.dialogTransparent);
        mContext = context;
    }

    /**
     * The click handlers read mClickListener when a click happens, so a listener set after
     * creation still receives clicks, and a null listener makes clicks do nothing.
     */
    private void initView() {
        mHeader = (TextView)findViewById(R.id.header);
        mDescription = (TextView)findViewById(R.id.tv_desc);
        mPrimaryButton = (Button)findViewById(R.id.primary_button);
        mSecondaryButton = (Button)findViewById(R.id.secondary_button);
        mPrimaryButton.setOnClickListener((v) -> {
            if (mClickListener!=null){
                mClickListener.OnPrimaryBtnClicked(v);
            }
        });

        mSecondaryButton.setOnClickListener((v)-> {
            if (mClickListener!=null){
                mClickListener.OnSecondaryBtnClicked(v);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_new);
        // A touch outside the dialog does not dismiss it, so it closes only through the buttons or
        // other code.
        setCanceledOnTouchOutside(false);
        initView();
        // Runs after initView, so the callback can already use setTitleTxt, setDescriptionTxt and
        // the other setters.
        if (mCreateListener!=null){
            mCreateListener.OnCreated();
        }
    }

    /**
     * 隐藏次要按钮
     */
    public void hideSecondaryButton()
    {
        // GONE also frees the button's layout space, letting the primary button take it.
        mSecondaryButton.setVisibility(View.GONE);
    }

    public void setDescriptionTxt(String tip){
        mDescription.setText(tip);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener)
    {
        mClickListener=listener;
    }

    public void setOnCreateListener(OnCreateListener listener)
    {
        mCreateListener=listener;
    }
    /**
     * 设置主按钮的文字
     */
    public void setPrimaryBtnText(String textStr) {
        mPrimaryButton.setText(textStr);
    }


    public void setTitleTxt(String tip){
        mHeader.setText(tip);
    }

    /**
     * 设置次要按钮的文字
     */
    public void setmSecondaryButtonBtnText(String textStr) {
        mSecondaryButton.setText(textStr);
    }



}
