package com.veltatix.sdkdemo.mimodemo.common.utils;

import com.veltatix.sdkdemo.douvideo.Template;
import com.veltatix.sdkdemo.douvideo.TemplatePreview;

import java.util.Collection;

/**
 * Written from its callers (the template list's view model): the template of a downloaded preview, and the empty
 * check of a list.
 */
public class CommonUtil {
    private CommonUtil() {
    }

    public static Template getTemplate(TemplatePreview preview) {
        return new Template(preview.getId(), preview.getDisplayName());
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
