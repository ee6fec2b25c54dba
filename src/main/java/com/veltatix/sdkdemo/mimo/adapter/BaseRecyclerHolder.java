/*
 * Abstract row holder: subclasses supply bind and canClickable, and get two helpers. One pulls a
 * thumbnail frame from a file inside the currently selected template. The other formats
 * millisecond durations as seconds. getBitMap reads shared template state, so a template must
 * already be selected.
 */
package com.veltatix.sdkdemo.mimo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.mimo.model.TemplateInfo;
import com.veltatix.sdkdemo.mimo.utils.NvTemplateContext;
import com.veltatix.sdkdemo.mimo.utils.TemplateFileUtils;

import java.text.DecimalFormat;

public abstract class BaseRecyclerHolder<T> extends RecyclerView.ViewHolder {
    private static final String TIME_SECOND = "S";



    /**
     * Resolves the file in the selected template's folder and takes the frame at time zero, scaled
     * to the menu image height. Returns null when no retriever can be created, and the finally
     * block releases the retriever even if extraction throws.
     */
    public Bitmap getBitMap(String file, Context context) {
        TemplateInfo template = NvTemplateContext.getInstance().getSelectTemplate();

        String filePath = TemplateFileUtils.getTemplateAssetsFilePath
                (template.getFolderPath(), file, template.isBuildInTemp());
        NvsVideoFrameRetriever frameRetriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(filePath);
        if (frameRetriever == null) {
            return null;
        }
        try {
            return frameRetriever.getFrameAtTimeWithCustomVideoFrameHeight(0L, (int) context.getResources().getDimension(R.dimen.bottom_menu_item_image_height));
        } finally {
            frameRetriever.release();
        }
    }

    public void onClick(View view) {

    }

    public String getFormatDuration(long duration) {
        // Example: 2500 ms gives "2.5S". The pattern has no required integer digit, so 500 ms
        // gives ".5S".
        return new DecimalFormat("#.0").format(duration / 1000.f) + TIME_SECOND;
    }

    public abstract boolean canClickable();

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T info, boolean isSelect);
}
