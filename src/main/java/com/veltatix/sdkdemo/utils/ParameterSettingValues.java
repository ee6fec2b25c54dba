package com.veltatix.sdkdemo.utils;

/**
 * Written from its callers (the PiP and capture screens): the module's recording settings. Only the capture
 * resolution grade is read; it is the SDK's 720p grade (2; judgement: the tree sets it nowhere).
 */
public class ParameterSettingValues {
    private static ParameterSettingValues sInstance;
    private int captureResolutionGrade = 2;

    public static synchronized ParameterSettingValues instance() {
        if (sInstance == null) {
            sInstance = new ParameterSettingValues();
        }
        return sInstance;
    }

    public int getCaptureResolutionGrade() {
        return captureResolutionGrade;
    }
}
