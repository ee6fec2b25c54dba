package obfuscated;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.model.Filter;
import app.selravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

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
        activity.prepareForProcessing();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        FileOperationsHelper fileOperationsHelper = activity.fileOperationsHelper;
        // The output is named from the current time, for example
        // <outputDir>/vid_1234567890123.mp4.
        String outputPath = builder.append(fileOperationsHelper.getOutputDirectory().toString()).append("/vid_").append(currentTimeMillis).append(".mp4").toString();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Processing Video");
        // The dialog cannot be cancelled, so code must dismiss it. This branch does so itself;
        // otherwise it goes to FilterProgressListener.
        dialog.setCancelable(false);
        dialog.setProgress(0);
        dialog.setMax(100);
        // Style 1 is the horizontal bar. With max 100, progress is a percentage.
        dialog.setProgressStyle(1);
        dialog.show();
        if (activity.filter == Filter.DEFAULT) {
            // No filter selected: hand the original back unchanged.
            Intent intent = new Intent();
            LanraVo lanraVo = activity.lanraVo;
            intent.putExtra("geo_chat", lanraVo);
            // The caller tells this outcome apart by result code 3435.
            activity.setResult(3435, intent);
            dialog.dismiss();
            activity.finish();
        } else {
            BitmapFactory.decodeResource(activity.getResources(), R.drawable.selravo_logo);
            LanraVo lanraVo = activity.lanraVo;
            String file = lanraVo.file;
            VideoComposer composer = new VideoComposer(file, outputPath);
            composer.rotation = VideoRotation.NORMAL;
            composer.fillMode = VideoFillMode.PRESERVE_ASPECT_FIT;
            composer.filter = Filter.Companion.createGlFilter(activity, activity.filter);
            // The listener gets the dialog and output path, so it owns progress, dismissal and the
            // result.
            composer.listener = new FilterProgressListener(dialog, activity, outputPath);
            composer.start();
        }
    }
}
