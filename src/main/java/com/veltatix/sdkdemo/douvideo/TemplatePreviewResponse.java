package com.veltatix.sdkdemo.douvideo;

import androidx.annotation.Keep;

/**
 * Answer of the template config call (api/v1/templateConfig): the list of video templates to preview.
 */
@Keep
public class TemplatePreviewResponse {
    private PreviewList data;

    public PreviewList getData() {
        return data;
    }
}
