package com.veltatix.sdkdemo.mimo.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Written from its callers (the Mimo story and trim screens, the shot menu): where a template's files are. A template
 * bundled in the APK is read through the SDK's "assets:/" paths, a downloaded one from its folder on the device.
 */
public class TemplateFileUtils {
    private static final String FONT_FOLDER = "font";
    private static final String FONT_SUFFIX = ".ttf";

    private TemplateFileUtils() {
    }

    /** The path of a file of the template folder; null when the template names no such file. */
    public static String getTemplateAssetsFilePath(String folderPath, String fileName, boolean isBuildInTemp) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        if (isBuildInTemp) {
            return "assets:/" + folderPath + "/" + fileName;
        }
        return folderPath + File.separator + fileName;
    }

    /** The font file of a font family the template names: font/&lt;family&gt;.ttf in the template folder. */
    public static String getFontPath(String folderPath, String familyName, boolean isBuildInTemp) {
        if (TextUtils.isEmpty(familyName)) {
            return null;
        }
        return getTemplateAssetsFilePath(folderPath, FONT_FOLDER + "/" + familyName + FONT_SUFFIX, isBuildInTemp);
    }
}
