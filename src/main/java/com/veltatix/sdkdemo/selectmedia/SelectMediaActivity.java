package com.veltatix.sdkdemo.selectmedia;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veltatix.sdkdemo.base.BaseActivity;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;
import com.veltatix.sdkdemo.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the Mimo story and trim screens start it with "jump_path" "mimo" and, for one shot,
 * "shot_id"): picks a video of the device (MediaStore) for a shot of the selected template. The tapped video becomes
 * the source of that shot, or of the first placeable shot without one, with its duration (ms) as the file duration.
 */
public class SelectMediaActivity extends BaseActivity {
    private final List<String> mPaths = new ArrayList<>();
    private final List<Long> mDurations = new ArrayList<>();
    private ListView mListView;
    private int mShotId = -1;

    @Override
    protected int initRootView() {
        return -1;
    }

    @Override
    protected void initViews() {
        mListView = new ListView(this);
        setContentView(mListView);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null && extras.containsKey("shot_id")) {
            mShotId = extras.getInt("shot_id");
        }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mPaths.add(cursor.getString(0));
                titles.add(cursor.getString(1));
                mDurations.add(cursor.getLong(2));
            }
        } catch (SecurityException noPermission) {
            // without the storage permission the list stays empty
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            fillShot(mPaths.get(position), mDurations.get(position));
            setResult(RESULT_OK);
            AppManager.getInstance().finishActivity();
        });
    }

    private void fillShot(String path, long durationMs) {
        TemplateInfo template = NvTemplateContext.getInstance().getSelectTemplate();
        if (template == null || template.getShotInfos() == null) {
            return;
        }
        for (TemplateInfo.ShotInfo shot : template.getShotInfos()) {
            boolean target = mShotId >= 0 ? String.valueOf(mShotId).equals(shot.getShot())
                    : shot.canPlaced() && TextUtils.isEmpty(shot.getSource());
            if (target) {
                shot.setSource(path);
                shot.setFileDuration(durationMs);
                shot.setTrimIn(0);
                return;
            }
        }
    }
}
