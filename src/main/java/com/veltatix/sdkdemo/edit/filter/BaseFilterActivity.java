package com.veltatix.sdkdemo.edit.filter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.base.BaseActivity;
import com.veltatix.sdkdemo.utils.TimelineUtil;
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo;

import java.util.ArrayList;
import java.util.List;

import app.lanravo.revamp.db.entities.FilterInfo;

/**
 * Written from its subclass (FilterActivity; missing from the tree): the editor's filter screen. It builds the
 * subclass's timeline and shows it, takes the per-clip filters the subclass reads from TimelineData, and lists
 * "None" and the filters the capture screen cached in the database (FilterViewModel). A pick gives every clip the
 * filter (a cached filter is a package, named by its UUID, at its intensity / 100) as new entries, so Back leaves the
 * saved ones untouched; the seek bar sets the intensity of every clip. After each change the subclass's
 * onFilterChanged applies the list to the timeline. Done and Back are the subclass's onClick.
 */
public abstract class BaseFilterActivity extends BaseActivity {
    protected NvsTimeline mTimeline;
    /** One filter entry per clip, in clip order (what Done saves). */
    protected ArrayList<VideoClipFxInfo> videoClipFxInfos = new ArrayList<>();
    /** One intensity (0-1) per clip, in clip order (what Done saves). */
    protected ArrayList<Float> filterIntensityList = new ArrayList<>();
    /** The name of the filter picked last ("" before a pick). */
    protected String filterName = "";
    protected TextView selectedFilter;

    private VideoClipFxInfo mClipFxInfo;
    private NvsLiveWindow mLiveWindow;
    private SeekBar mIntensitySeekBar;
    private final FilterAdapter mAdapter = new FilterAdapter();

    public abstract VideoClipFxInfo initClipFxInfo();

    public abstract ArrayList<VideoClipFxInfo> initClipWiseFxInfo();

    public abstract NvsTimeline initTimeLine();

    /** The timeline of the clip at pos alone. */
    public abstract NvsTimeline initTimeLine(int pos);

    public abstract void onFilterChanged(NvsTimeline nvsTimeline, ArrayList<VideoClipFxInfo> clipInfoList, String filterName);

    /** Applies one clip's filter to that clip's own timeline (initTimeLine(pos)). */
    public abstract void onClipFilterChanged(NvsTimeline mTimeline, VideoClipFxInfo clipFxInfo);

    @Override
    protected int initRootView() {
        return R.layout.activity_filter_veltatix;
    }

    @Override
    protected void initViews() {
        mLiveWindow = findViewById(R.id.liveWindow);
        selectedFilter = findViewById(R.id.tv_selected_filter);
        mIntensitySeekBar = findViewById(R.id.intensity_change_seekbar);
        RecyclerView list = findViewById(R.id.filter_layout);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
        mTimeline = initTimeLine();
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (mTimeline != null && context != null) {
            context.connectTimelineWithLiveWindow(mTimeline, mLiveWindow);
            context.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
        }
        mClipFxInfo = initClipFxInfo();
        videoClipFxInfos = initClipWiseFxInfo();
        filterIntensityList = new ArrayList<>();
        for (VideoClipFxInfo info : videoClipFxInfos) {
            filterIntensityList.add(info.getFxIntensity());
        }
        mIntensitySeekBar.setProgress(Math.round(mClipFxInfo.getFxIntensity() * 100));
        FilterViewModel viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        viewModel.getFiltersData().observe(this, mAdapter::setFilters);
        viewModel.fetchFiltersDataFromDB(getApplicationContext());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.done_btn).setOnClickListener(this);
        mIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setIntensity(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Gives every clip the filter (null: none) at the intensity, as new entries. */
    private void selectFilter(FilterInfo filter) {
        VideoClipFxInfo picked = new VideoClipFxInfo();
        if (filter != null) {
            picked.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
            picked.setFxId(filter.getUUID());
            picked.setFxIntensity(filter.getIntensity() / 100f);
        }
        mClipFxInfo = picked;
        filterName = filter == null ? getString(R.string.none) : filter.getName();
        mIntensitySeekBar.setProgress(Math.round(picked.getFxIntensity() * 100));
        setIntensity(picked.getFxIntensity());
    }

    private void setIntensity(float intensity) {
        mClipFxInfo.setFxIntensity(intensity);
        for (int i = 0; i < videoClipFxInfos.size(); i++) {
            VideoClipFxInfo info = new VideoClipFxInfo();
            VideoClipFxInfo source = filterName.isEmpty() ? videoClipFxInfos.get(i) : mClipFxInfo;
            info.setFxMode(source.getFxMode());
            info.setFxId(source.getFxId());
            info.setFxIntensity(intensity);
            videoClipFxInfos.set(i, info);
        }
        filterIntensityList = new ArrayList<>();
        for (int i = 0; i < videoClipFxInfos.size(); i++) {
            filterIntensityList.add(intensity);
        }
        onFilterChanged(mTimeline, videoClipFxInfos, filterName);
    }

    /** Takes the screen's timeline off the streaming context. */
    protected void removeTimeline() {
        TimelineUtil.removeTimeline(mTimeline);
        mTimeline = null;
    }

    @Override
    protected void onDestroy() {
        removeTimeline();
        super.onDestroy();
    }

    /** "None", then the cached filters by name; the row of the current filter is marked. */
    private class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FilterInfo> filters = new ArrayList<>();

        void setFilters(List<FilterInfo> list) {
            filters.clear();
            filters.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            row.setPadding(24, 0, 24, 0);
            row.setGravity(android.view.Gravity.CENTER);
            row.setTextColor(Color.WHITE);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            FilterInfo filter = position == 0 ? null : filters.get(position - 1);
            row.setText(filter == null ? getString(R.string.none) : filter.getName());
            String currentId = mClipFxInfo == null ? null : mClipFxInfo.getFxId();
            boolean current = filter == null ? currentId == null : filter.getUUID().equals(currentId);
            row.setBackgroundColor(current ? 0xFF3F51B5 : Color.TRANSPARENT);
            row.setOnClickListener(v -> {
                selectFilter(filter);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return filters.size() + 1;
        }
    }
}
