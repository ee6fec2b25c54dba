/*
 * Handles the apply button of ApplyFilterActivity. It stops playback and opens a blocking progress
 * dialog, then either returns the unfiltered item to the caller or starts a GPU composer that
 * writes the chosen filter into a new file; from then on the composer's listener holds the dialog.
 */
package obfuscated;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.model.Filter;
import app.selravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

import com.daasuu.gpuv.composer.FillMode;
import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.daasuu.gpuv.composer.Rotation;

/**
 * Starts filtering the selected video. DEFAULT returns the original LanraVo; any other filter
 * renders a new MP4.
 */
public final class ApplyFilterClickListener implements View.OnClickListener {
    public final ApplyFilterActivity activity;

    public ApplyFilterClickListener(ApplyFilterActivity applyFilterActivity) {
        this.activity = applyFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        ApplyFilterActivity activity = this.activity;
        // Released before either branch, so preview playback stops whether the activity finishes
        // at once or composing begins.
        activity.releasePlayer();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        MediaFileStore fileOperationsHelper = activity.injectedDependency;
        // The timestamp gives each run its own file name: video dir "/v" at time 12345 gives
        // "/v/vid_12345.mp4". Only the filter branch uses it.
        String outputPath = builder.append(fileOperationsHelper.getVideoDir().toString()).append("/vid_").append(currentTimeMillis).append(".mp4").toString();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Processing Video");
        // Not cancelable, so the user cannot back out while the file is being written.
        dialog.setCancelable(false);
        dialog.setProgress(0);
        dialog.setMax(100);
        // Style 1 is the horizontal bar, which shows the 0 to 100 progress.
        dialog.setProgressStyle(1);
        dialog.show();
        if (activity.filter == Filter.DEFAULT) {
            // No filter selected: hand the original back unchanged.
            Intent intent = new Intent();
            LanraVo lanraVo = activity.lanraVo;
            intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
            // The caller must match this result code and read the "geo_chat" extra.
            activity.setResult(3435, intent);
            dialog.dismiss();
            activity.finish();
        } else {
            BitmapFactory.decodeResource(activity.getResources(), R.drawable.selravo_logo);
            LanraVo lanraVo = activity.lanraVo;
            String file = lanraVo.file;
            GPUMp4Composer composer = new GPUMp4Composer(file, outputPath);
            composer.rotation = Rotation.NORMAL;
            composer.i = FillMode.PRESERVE_ASPECT_FIT;
            composer.c = Filter.Companion.createGlFilter(activity, activity.filter);
            composer.h = new FilterProgressListener(dialog, activity, outputPath);
            composer.start();
        }
    }
}
