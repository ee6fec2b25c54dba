/*
 * Drives the template picker and its preview. initData sets up NvTemplateContext, adds a video
 * fragment and a template list fragment, and then runs asset searches over every template folder.
 * The shared state is the selected template held by NvTemplateContext. From it, updateTimeLineData
 * writes caption, music, sticker and background-video entries into the TimelineData singleton, and
 * rebuildTimeLineForPlayer points the preview timeline at the template's preview file and restarts
 * playback. Both run on each resume and on each template selection, in opposite orders. Placeable
 * shots lose their source and trim-in on resume and on destroy, and confirming a template opens
 * media selection with the mimo jump path.
 */
package com.veltatix.sdkdemo.mimo;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.base.BaseActivity;
import com.veltatix.sdkdemo.edit.music.MusicInfo;
import com.veltatix.sdkdemo.mimo.fragment.TemplateListFragment;
import com.veltatix.sdkdemo.mimo.interf.OnTemplateSelectListener;
import com.veltatix.sdkdemo.mimo.model.BackgroundVideoInfo;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;
import com.veltatix.sdkdemo.mimo.utils.TemplateFileUtils;
import com.veltatix.sdkdemo.selectmedia.SelectMediaActivity;
import com.veltatix.sdkdemo.utils.AppManager;
import com.veltatix.sdkdemo.utils.Logger;
import com.veltatix.sdkdemo.utils.MinoTimelineUtil;
import com.veltatix.sdkdemo.utils.asset.NvAssetManager;
import com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo;
import com.veltatix.sdkdemo.utils.dataInfo.StickerInfo;
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimo视频主界面
 */
public class MyStoryActivity extends BaseActivity {
    /**
     * Created in initVideoFragment only when template data exists, and stays null otherwise, which
     * is why onPause checks it.
     */
    private MimoVideoFragment mVideoFragment;
    private String TAG = "MyStoryActivity";

    /**
     * Writes the selected template's background video into TimelineData. A template without one
     * stores null, replacing whatever an earlier template left there. Both the video path and its
     * storyboard path are resolved inside the template folder, passing the template's built-in
     * flag.
     */
    private void addBackgroundVideoInfo() {
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        String backgroundVideo = templateInfo.getBackgroundVideo();
        if (TextUtils.isEmpty(backgroundVideo)) {
            TimelineData.instance().setBackgroundVideoInfo(null);
            return;
        }
        BackgroundVideoInfo backgroundVideoInfo = new BackgroundVideoInfo();
        String filePath = TemplateFileUtils.getTemplateAssetsFilePath(templateInfo.getFolderPath(), backgroundVideo, templateInfo.isBuildInTemp());
        backgroundVideoInfo.setVideoPath(filePath);
        filePath = TemplateFileUtils.getTemplateAssetsFilePath(templateInfo.getFolderPath(), templateInfo.getBackgroundVideoStoryBoard(), templateInfo.isBuildInTemp());
        backgroundVideoInfo.setBackgroundVideoStoryBoard(filePath);
        // The template's music duration string doubles as the background video length, scaled by
        // 1000 like the shot durations in this class: "15000" gives 15,000,000. A non-numeric
        // string throws NumberFormatException.
        backgroundVideoInfo.setVideoLength(Long.parseLong(templateInfo.getMusicDuration()) * 1000);
        TimelineData.instance().setBackgroundVideoInfo(backgroundVideoInfo);
    }

    //设置字幕数据
    private void addCompoundCaption() {
        // Builds one caption entry for each shot that names a compound caption, placing them back
        // to back on a running clock, plus title captions that all start at 0. Shots without a
        // caption still advance the clock, so later captions stay aligned with their shots:
        // needDurations 2000, 3000 (no caption) and 1500 give entries from 0 to 2,000,000 and from
        // 5,000,000 to 6,500,000.
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        ArrayList<CompoundCaptionInfo> captionArray = new ArrayList<>();
        long time = 0;
        List<TemplateInfo.ShotInfo> shotInfos = templateInfo.getShotInfos();
        List<String> families = templateInfo.getFontName();
        // Each font family the template lists is registered with the streaming context by its path
        // inside the template folder, before any caption entry is built.
        for (String familyName : families) {
            String fontPath = TemplateFileUtils.getFontPath(templateInfo.getFolderPath(), familyName, templateInfo.isBuildInTemp());
            mStreamingContext.registerFontByFilePath(fontPath);
        }
        for (int i = 0; i < shotInfos.size(); i++) {
            TemplateInfo.ShotInfo shotCaption = shotInfos.get(i);
            String captionId = shotCaption.getCompoundCaption();
            if (TextUtils.isEmpty(captionId)) {
                time += shotCaption.getNeedDuration() * 1000;
                continue;
            }
            CompoundCaptionInfo compoundCaptionInfo = new CompoundCaptionInfo();
            compoundCaptionInfo.setInPoint(time);
            compoundCaptionInfo.setOutPoint(shotCaption.getNeedDuration() * 1000 + time);
            if (TextUtils.isEmpty(captionId)) {
                captionId = null;
            }
            compoundCaptionInfo.setCaptionStyleUuid(captionId);
            captionArray.add(compoundCaptionInfo);
            time += shotCaption.getNeedDuration() * 1000;
        }
        // Title captions run from 0 to the template's title-caption duration ×1000, so they
        // overlap the first shot captions. Entries with an empty uuid are skipped.
        List<TemplateInfo.TitleCaption> titleCaption = templateInfo.getTitleCaption();
        if (titleCaption != null && titleCaption.size() > 0) {
            for (TemplateInfo.TitleCaption caption : titleCaption) {
                String uuid = caption.getCaption();
                if (TextUtils.isEmpty(uuid)) {
                    continue;
                }
                CompoundCaptionInfo compoundCaptionInfo = new CompoundCaptionInfo();
                compoundCaptionInfo.setInPoint(0);
                compoundCaptionInfo.setOutPoint(templateInfo.getTitleCaptionDuration() * 1000);
                compoundCaptionInfo.setCaptionStyleUuid(uuid);
                captionArray.add(compoundCaptionInfo);
            }

        }
        // The new list replaces the previous caption array, even when it is empty.
        TimelineData.instance().setCompoundCaptionArray(captionArray);
    }

    //设置音乐数据
    private void addMusicInfoData() {
        // Stores a single music entry that starts at 0 both on the timeline and in the file. Its
        // trim-out is set from the template's music duration only when the SDK returns file info
        // for the music path. Otherwise the MusicInfo keeps its default trim-out.
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        ArrayList<MusicInfo> musicList = new ArrayList<>();
        MusicInfo musicInfo = new MusicInfo();
        String filePath = TemplateFileUtils.getTemplateAssetsFilePath(templateInfo.getFolderPath(), templateInfo.getMusic(), templateInfo.isBuildInTemp());
        musicInfo.setFileUrl(filePath);
        musicInfo.setTrimIn(0);
        musicInfo.setInPoint(0);
        NvsAVFileInfo fileInfo = NvsStreamingContext.getInstance().getAVFileInfo(TemplateFileUtils.getTemplateAssetsFilePath(templateInfo.getFolderPath(), templateInfo.getMusic(), templateInfo.isBuildInTemp()));    //获取音乐文件信息
        if (fileInfo != null) {
            musicInfo.setTrimOut(Long.parseLong(templateInfo.getMusicDuration()) * 1000);
        }
        musicList.add(musicInfo);
        TimelineData.instance().setMusicList(musicList);
    }

    //设置贴纸数据
    private void addStickerData() {
        // Stores one non-custom sticker whose id is the template's ending watermark. Its duration
        // comes from the ending filter length string: an empty string gives 0, and "3000" gives
        // 3,000,000.
        TemplateInfo templateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        ArrayList<StickerInfo> stickerList = new ArrayList<>();
        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setId(templateInfo.getEndingWatermark());
        stickerInfo.setCustomSticker(false);
        String endingFilterLen = templateInfo.getEndingFilterLen();
        if (TextUtils.isEmpty(endingFilterLen)) {
            stickerInfo.setDuration(0);
        } else {
            stickerInfo.setDuration(Long.parseLong(endingFilterLen) * 1000);
        }
        stickerList.add(stickerInfo);
        TimelineData.instance().setStickerData(stickerList);
    }

    /**
     * Resets every placeable shot of the selected template to no source and trim-in 0, then stores
     * the list back. Non-placeable shots keep their data, and nothing happens when no template is
     * selected.
     */
    private void clearSelectData() {
        TemplateInfo mTemplateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        if (mTemplateInfo == null) {
            return;
        }
        List<TemplateInfo.ShotInfo> shotInfos = mTemplateInfo.getShotInfos();
        for (int i = 0; i < shotInfos.size(); i++) {
            TemplateInfo.ShotInfo shotInfo = shotInfos.get(i);
            if (!shotInfo.canPlaced()) {
                continue;
            }
            shotInfo.setSource(null);
            shotInfo.setTrimIn(0);
        }
        mTemplateInfo.setShotInfos(shotInfos);
    }

    private void initBottomFragment(List<TemplateInfo> templateInfos) {
        // Index 0 is marked as the selected list entry before the list fragment is added.
        NvTemplateContext.getInstance().setSelectListIndex(0);
        FragmentManager fragmentManager = getFragmentManager();
        TemplateListFragment listFragment = new TemplateListFragment(templateInfos);
        fragmentManager.beginTransaction().add(R.id.bottom_layout, listFragment).commit();
        fragmentManager.beginTransaction().show(listFragment);
        // Confirm leaves for media selection only when a template is selected. Selecting a
        // template rebuilds the preview first and then rewrites TimelineData from the new
        // template.
        listFragment.setOnTemplateSelectListener(new OnTemplateSelectListener() {
            @Override
            public void onTemplateConfirm() {
                TemplateInfo selectTemplate = NvTemplateContext.getInstance().getSelectTemplate();
                if (selectTemplate == null) {
                    return;
                }
                Bundle budle = new Bundle();
                budle.putString("jump_path", "mimo");
                AppManager.getInstance().jumpActivity(MyStoryActivity.this, SelectMediaActivity.class, budle);
            }

            @Override
            public void onTemplateSelected(int position) {
                rebuildTimeLineForPlayer();
                updateTimeLineData();
            }
        });
    }

    //初始化模板菜单列表
    private void initTemplateMenu() {
        // Without template data neither fragment is created, so mVideoFragment remains null.
        List<TemplateInfo> templateInfos = NvTemplateContext.getInstance().getTemplateData();
        if (templateInfos == null) {
            return;
        }
        initVideoFragment();
        initBottomFragment(templateInfos);
    }

    /**
     * Adds the preview fragment, created with argument 0, to the video container. Its timeline is
     * attached later by resetEngine.
     */
    private void initVideoFragment() {
        FragmentManager fragmentManager = this.getFragmentManager();
        mVideoFragment = MimoVideoFragment.newInstance(0);
        fragmentManager.beginTransaction().add(R.id.videoLayout, mVideoFragment).commit();
        fragmentManager.beginTransaction().show(mVideoFragment);
    }

    /**
     * Stops the engine and swaps the timeline, then posts playback to this thread's looper.
     * Playback therefore starts only after the current callback, including resetEngine's fragment
     * setup, has returned.
     */
    private void rebuildTimeLineForPlayer() {
        mVideoFragment.stopEngine();
        resetEngine();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mVideoFragment.playVideoFromStartPosition();
            }
        });
    }

    /**
     * On first use, builds a timeline from the selected template's preview file. After that, it
     * rebuilds the single video track of the fragment's existing timeline with the new preview.
     * Either way it hands the timeline to the fragment and re-initialises the fragment's data.
     */
    private void resetEngine() {
        TemplateInfo mTemplateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        if (mTemplateInfo == null) {
            return;
        }
        String previewUrl = TemplateFileUtils.getTemplateAssetsFilePath(mTemplateInfo.getFolderPath(), mTemplateInfo.getPreview(), mTemplateInfo.isBuildInTemp());
        NvsTimeline timeline;
        if (mVideoFragment.getTimeLine() == null) {
            timeline = MinoTimelineUtil.createTimeline(previewUrl);
        } else {
            timeline = MinoTimelineUtil.reBuildSingleVideoTrack(mVideoFragment.getTimeLine(), previewUrl);
        }
        mVideoFragment.setTimeLine(timeline);
        mVideoFragment.initData();
    }

    /**
     * Performs the same shot reset as clearSelectData without storing the list back, and it also
     * returns early on a null shot list.
     */
    private void resetTemplateData() {
        TemplateInfo mTemplateInfo = NvTemplateContext.getInstance().getSelectTemplate();
        if (mTemplateInfo == null) {
            return;
        }
        List<TemplateInfo.ShotInfo> shotInfos = mTemplateInfo.getShotInfos();
        if (shotInfos == null) {
            return;
        }
        for (int i = 0; i < shotInfos.size(); i++) {
            TemplateInfo.ShotInfo shotInfo = shotInfos.get(i);
            if (!shotInfo.canPlaced()) {
                continue;
            }
            shotInfo.setSource(null);
            shotInfo.setTrimIn(0);
        }
    }

    /**
     * Rewrites each template-derived TimelineData field from the currently selected template, with
     * each step replacing only its own field.
     */
    private void updateTimeLineData() {
        addCompoundCaption();
        addMusicInfoData();
        addStickerData();
        addBackgroundVideoInfo();
    }

    @Override
    public void initData() {
        // NvTemplateContext is initialised and loads its filter data before initTemplateMenu reads
        // the template list.
        NvTemplateContext.init(this);
        NvTemplateContext.getInstance().initFilterData();
        initTemplateMenu();
        NvAssetManager assetManager = getNvAssetManager();

        // One local asset search runs first. Then each template folder is searched both for
        // reserved assets and as a local path, for the same five asset types.
        assetManager.searchLocalAssets(2);
        List<TemplateInfo> templateInfos = NvTemplateContext.getInstance().getTemplateData();
        if (templateInfos == null) {
            return;
        }
        for (int i = 0; i < templateInfos.size(); i++) {
            String bundlePath = templateInfos.get(i).getFolderPath();
            Logger.d(TAG, "initData -> bundlePath = " + bundlePath);
            assetManager.searchReservedAssets(2, bundlePath, this);
            assetManager.searchReservedAssets(16, bundlePath, this);
            assetManager.searchReservedAssets(5, bundlePath, this);
            assetManager.searchReservedAssets(6, bundlePath, this);
            assetManager.searchReservedAssets(4, bundlePath, this);

            assetManager.searchAssetInLocalPath(2, bundlePath);
            assetManager.searchAssetInLocalPath(16, bundlePath);
            assetManager.searchAssetInLocalPath(5, bundlePath);
            assetManager.searchAssetInLocalPath(6, bundlePath);
            assetManager.searchAssetInLocalPath(4, bundlePath);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int initRootView() {
        return R.layout.activity_my_story;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after teardown leaves the shared template with empty placeable shots for the
        // next visit.
        clearSelectData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when no template data was available at start-up.
        if (mVideoFragment != null) {
            mVideoFragment.stopEngine();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here TimelineData is written before the preview is rebuilt, the reverse of the selection
        // callback. Placeable shots are then cleared, so media picked before returning to this
        // screen is removed from the template.
        updateTimeLineData();
        rebuildTimeLineForPlayer();
        resetTemplateData();
    }

    @Override
    public void onClick(View v) {

    }

}
