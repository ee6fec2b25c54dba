package com.veltatix.sdkdemo.douvideo;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The templates of a template config answer, in the order the server gives.
 */
@Keep
public class PreviewList {
    private ArrayList<TemplatePreview> template = new ArrayList<>();

    public ArrayList<TemplatePreview> getTemplate() {
        return template;
    }
}
