package com.veltatix.sdkdemo.edit.data;

import java.util.ArrayList;

/**
 * Written from its callers (the caption editor's bundled animation lists): an info.json of bundled effect packages,
 * {"list": [...]}, each entry naming its package and the pictures shown for it.
 */
public class FxJsonFileInfo {
    public ArrayList<JsonFileInfo> list;

    public static class JsonFileInfo {
        public String name;
        public String name_Zh;
        public String fxFileName;
        public String fxPackageId;
        public String imageName;
        public String gifName;
        /** Compound captions: the aspect-ratio flags (as text), the picture when selected, the texts of its parts. */
        public String fitRatio;
        public String onSelectImageName;
        public ArrayList<String> comcaptionTextList;
    }
}
