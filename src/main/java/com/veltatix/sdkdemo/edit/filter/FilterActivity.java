/*
 * Filter-editing screen on top of BaseFilterActivity. It seeds the base class with filter data
 * held in the TimelineData singleton and builds a preview timeline through TimelineUtil. Filter
 * changes are applied to that timeline as the user picks them. On done, it writes the per-clip
 * filter infos and intensities back to TimelineData, logs an analytics click, and returns
 * RESULT_OK.
 */
package com.veltatix.sdkdemo.edit.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.utils.TimelineUtil;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo;

import java.util.ArrayList;

import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsKey;
import obfuscated.ClickTrigger;
import obfuscated.AnalyticsLogger3;

public class FilterActivity extends BaseFilterActivity {
    @Override
    public VideoClipFxInfo initClipFxInfo() {
        // Falls back to an empty VideoClipFxInfo when nothing is stored, so callers never receive
        // null.
        VideoClipFxInfo clipFxInfo = TimelineData.instance().getVideoClipFxData();
        if (clipFxInfo == null) {
            clipFxInfo = new VideoClipFxInfo();
        }
        return clipFxInfo;
    }

    @Override
    public ArrayList<VideoClipFxInfo> initClipWiseFxInfo() {
        // Builds one entry per clip on video track 0; returns an empty list when mTimeline is
        // still null.
        ArrayList<VideoClipFxInfo> list = new ArrayList<>();
        ArrayList<VideoClipFxInfo> clipInfos = TimelineData.instance().getVideoClipFxInfos();
        if (clipInfos == null) {
            clipInfos = new ArrayList<>();
        }
        if (mTimeline != null) {
            for (int i = 0; i < mTimeline.getVideoTrackByIndex(0).getClipCount(); i++) {
                VideoClipFxInfo clipInfo = new VideoClipFxInfo();
                // Stored entries are reused by position and missing ones are filled with new
                // objects; for example, 3 clips with 2 stored infos gives [stored0, stored1, new].
                if (i < clipInfos.size()) {
                    clipInfo = clipInfos.get(i);
                }
                if (clipInfo == null) {
                    clipInfo = new VideoClipFxInfo();
                }
                list.add(clipInfo);
            }
        }
        return list;
    }

    @Override
    public NvsTimeline initTimeLine() {
        NvsTimeline timeline = TimelineUtil.createFilterTimeline();
        if (timeline == null) {
            return null;
        }
        // A null theme argument is passed to applyTheme on the freshly created filter timeline.
        TimelineUtil.applyTheme(timeline, null);
        return timeline;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done_btn) {
            // The edited state is saved before the timeline is removed and the screen finishes, so
            // the caller can read it once RESULT_OK arrives.
            TimelineData.instance().setVideoClipFxInfos(videoClipFxInfos);
            TimelineData.instance().setVideoClipFxInfoIntensity(filterIntensityList);
            filterClickedEvents(filterName);
            removeTimeline();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        // This check is separate from the done check above, so each button id triggers only its
        // own branch.
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * 滤镜添加统计
     *
     * @param filterName 滤镜名称
     */
    private void filterClickedEvents(String filterName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "apply_filter");
        bundle.putString(AnalyticsKey.filter_name.name(), filterName);
        bundle.putString(AnalyticsKey.current_page_name.name(), "vlog_modification_filter");
        AnalyticsLogger3.instance.launchCreationEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    @Override
    public void onFilterChanged(NvsTimeline nvsTimeline, ArrayList<VideoClipFxInfo> clipInfoList, String filterName) {
        // Rebuilds the whole timeline's filters from the per-clip list, then shows the chosen name
        // in the label.
        TimelineUtil.buildTimelineFilter(nvsTimeline, clipInfoList);
        selectedFilter.setText(filterName);
    }

    @Override
    public NvsTimeline initTimeLine(int pos) {
        NvsTimeline timeline = TimelineUtil.createFilterTimeline();
        if (timeline == null) {
            return null;
        }
        TimelineUtil.applyTheme(timeline, null);
        return timeline;
    }

    @Override
    public void onClipFilterChanged(NvsTimeline mTimeline, VideoClipFxInfo clipFxInfo) {
        // Only the single clip described by clipFxInfo is rebuilt here, unlike onFilterChanged,
        // which uses the whole list.
        TimelineUtil.buildClipTimelineFilter(mTimeline, clipFxInfo);
    }
}
