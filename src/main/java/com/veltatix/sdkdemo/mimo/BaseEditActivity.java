package com.veltatix.sdkdemo.mimo;

import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.base.BaseActivity;

/**
 * Written from its caller (the Mimo trim screen): the base of the Mimo edit screens. Their data is the timeline the
 * screen builds (initTimeLine; null while the SDK is not authorised), shown in a player in the layout's videoLayout,
 * which plays the screen's video duration from its start position; initEditData then fills the screen.
 */
public abstract class BaseEditActivity extends BaseActivity {
    protected MimoVideoFragment mVideoFragment;
    protected NvsTimeline mTimeline;

    public abstract NvsTimeline initTimeLine();

    public abstract void initEditData();

    /** The span the player plays from its start position, in microseconds. */
    public abstract long getVideoDuration();

    @Override
    public void initData() {
        mTimeline = initTimeLine();
        mVideoFragment = MimoVideoFragment.newInstance(0);
        mVideoFragment.setTimeLine(mTimeline);
        mVideoFragment.setPlayDuration(getVideoDuration());
        getFragmentManager().beginTransaction().add(R.id.videoLayout, mVideoFragment).commit();
        initEditData();
    }
}
