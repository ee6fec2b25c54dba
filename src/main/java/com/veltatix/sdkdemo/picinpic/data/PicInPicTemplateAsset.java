package com.veltatix.sdkdemo.picinpic.data;

import java.util.List;

/**
 * Written from its callers (the PiP screen): a picture-in-picture template, as pipFileInfo.json describes the
 * templates (a list of entries, each naming its package id, cover and the two clips' places). Parsed with Gson.
 */
public class PicInPicTemplateAsset {
    public PicInPicJsonFileInfo.JsonFileInfo fileInfo;

    /** The content of pipFileInfo.json. */
    public static class PicInPicJsonFileInfo {
        public List<JsonFileInfo> pipList;

        public static class JsonFileInfo {
            public String id;
            public String name;
            public String cover;
            public String packageId;
        }
    }
}
