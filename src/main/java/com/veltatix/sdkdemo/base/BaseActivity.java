package com.veltatix.sdkdemo.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.sdkdemo.utils.AppManager;
import com.veltatix.sdkdemo.utils.asset.NvAssetManager;

/**
 * Base of the editor module's screens. It registers the screen with AppManager, takes the SDK context (null while
 * the SDK is not initialised or not authorised), sets the layout that initRootView names (-1: the screen sets its
 * own content view), then runs initViews, initTitle, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public NvsStreamingContext mStreamingContext;
    /** Whether closing this screen stops the SDK's playback (the music picker clears it to leave the editor's). */
    public boolean stopStreamingContextonDestroy = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        mStreamingContext = NvsStreamingContext.getInstance();
        int layoutId = initRootView();
        if (layoutId != -1) {
            // Through data binding, so that a screen can read its binding back from the root view.
            DataBindingUtil.setContentView(this, layoutId);
        }
        initViews();
        initTitle();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        if (stopStreamingContextonDestroy && mStreamingContext != null) {
            mStreamingContext.stop();
        }
        super.onDestroy();
    }

    /** The module's asset package manager (MSApplication sets it up; made here on first use otherwise). */
    public NvAssetManager getNvAssetManager() {
        NvAssetManager manager = NvAssetManager.sharedInstance();
        return manager != null ? manager : NvAssetManager.init(this);
    }

    /** The screens that set click listeners to themselves override this. */
    @Override
    public void onClick(View v) {
    }

    protected abstract int initRootView();

    protected abstract void initViews();

    protected abstract void initTitle();

    protected abstract void initData();

    protected abstract void initListener();
}
