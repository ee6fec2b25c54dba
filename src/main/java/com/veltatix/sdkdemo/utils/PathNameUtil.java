package com.veltatix.sdkdemo.utils;

/**
 * Written from its callers (the caption and compound-caption editors): the file-name part of a path.
 */
public class PathNameUtil {
    /** The name after the last '/', with its suffix ("/a/b/slide.captioninanimation" gives "slide.captioninanimation"); null for null. */
    public static String getPathNameWithSuffix(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
