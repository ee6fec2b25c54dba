package com.veltatix.cafconvertor;

public final class R {
    private R() {
    }
    public static final class attr {
        public static final int color = 2080571397;

    }
    public static final class id {
        public static final int normal = 2080834186;
        public static final int scrollView = 2080834326;
        public static final int text = 2080834476;
        public static final int title = 2080834522;
        public static final int webp_image_view = 2080834661;

    }
    public static final class layout {
        public static final int activity_nvs_decoder = 2080899103;

    }
    public static final class string {
        public static final int app_name = 2081161227;

    }
    public static final class style {
        public static final int NvsTranslucentTheme = 2081226761;
    }
}
