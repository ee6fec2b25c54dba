package com.veltatix.sdkdemo;

public final class R {

    public static final class style {
        public static final int AppBaseTheme=0x7c0d0000;
        public static final int AppTheme=0x7c0d0001;
        public static final int AppTheme_AppBarOverlay=0x7c0d0002;
        public static final int AppTheme_NoActionBar=0x7c0d0003;
        public static final int AppTheme_PopupOverlay=0x7c0d0004;
        public static final int BaseAnimationTheme=0x7c0d0005;
        public static final int CustomCheckBoxTheme=0x7c0d0006;
        public static final int HoloThemeActivityAnimation=0x7c0d0007;
        public static final int LuncherActivityTheme=0x7c0d0008;
        public static final int NvsTranslucentTheme=0x7c0d0009;
        public static final int TranslucentFullScreenTheme=0x7c0d000a;
        public static final int dialog=0x7c0d000b;
        public static final int dialogTransparent=0x7c0d000c;
        public static final int feedback_editText=0x7c0d000d;
        public static final int fx_dlg_style=0x7c0d000e;
        public static final int speedSeekBar=0x7c0d000f;
        public static final int tabLayoutTextStyle=0x7c0d0010;
        private style() {}
    }

    public static final class styleable {
        public static final int CameraFilterScrollView_cs_item_height = 0;
        public static final int CameraFilterScrollView_cs_item_large_height = 1;
        public static final int CameraFilterScrollView_cs_item_large_width = 2;
        public static final int CameraFilterScrollView_cs_item_margin = 3;
        public static final int CameraFilterScrollView_cs_item_width = 4;
        public static final int CameraFilterScrollView_cs_scroll_factor = 5;
        public static final int CameraFilterScrollView_cs_scroll_item_least_distance = 6;
        public static final int CameraFilterScrollView_cs_scroll_speed = 7;
        public static final int[] CameraFilterScrollView = { 0x7c030006, 0x7c030007, 0x7c030008, 0x7c030009, 0x7c03000a, 0x7c03000b, 0x7c03000c, 0x7c03000d };
        public static final int CircleBarView_CBNoneProgressColor = 0;
        public static final int CircleBarView_CBProgressColor = 1;
        public static final int[] CircleBarView = { 0x7c030000, 0x7c030001 };
        public static final int CircleProgressbar_centerText = 0;
        public static final int CircleProgressbar_radius2 = 1;
        public static final int CircleProgressbar_ringBgColor = 2;
        public static final int CircleProgressbar_ringColor = 3;
        public static final int CircleProgressbar_strokeWidth = 4;
        public static final int CircleProgressbar_textColor = 5;
        public static final int CircleProgressbar_textSize = 6;
        public static final int[] CircleProgressbar = { 0x7c030003, 0x7c030023, 0x7c030024, 0x7c030025, 0x7c03002a, 0x7c03002b, 0x7c03002d };
        public static final int CustomImageView_circle = 0;
        public static final int CustomImageView_radius = 1;
        public static final int[] CustomImageView = { 0x7c030004, 0x7c030022 };
        public static final int CustomRoundColorView_color = 0;
        public static final int[] CustomRoundColorView = { 0x7c030005 };
        public static final int CustomSpeedSeekBar_tickMarkFixed = 0;
        public static final int[] CustomSpeedSeekBar = { 0x7c030031 };
        public static final int CutSqLayout_fromActivity = 0;
        public static final int[] CutSqLayout = { 0x7c030012 };
        public static final int DrawRect_border_colour = 0;
        public static final int[] DrawRect = { 0x7c030002 };
        public static final int MagicProgress_max = 0;
        public static final int MagicProgress_min = 1;
        public static final int MagicProgress_pointColor = 2;
        public static final int MagicProgress_pointProgress = 3;
        public static final int MagicProgress_pointRadios = 4;
        public static final int MagicProgress_pointRange = 5;
        public static final int MagicProgress_progress = 6;
        public static final int MagicProgress_progressBackGround = 7;
        public static final int MagicProgress_progressForwardGround = 8;
        public static final int MagicProgress_progressWidthMagic = 9;
        public static final int MagicProgress_shadowColor = 10;
        public static final int MagicProgress_textColorMagic = 11;
        public static final int MagicProgress_textSizeMagic = 12;
        public static final int MagicProgress_thumbColor = 13;
        public static final int MagicProgress_thumbRadios = 14;
        public static final int[] MagicProgress = { 0x7c030015, 0x7c030016, 0x7c030018, 0x7c030019, 0x7c03001a, 0x7c03001b, 0x7c03001c, 0x7c03001d, 0x7c03001f, 0x7c030021, 0x7c030029, 0x7c03002c, 0x7c03002e, 0x7c03002f, 0x7c030030 };
        public static final int RoundColorView_roundTextSize = 0;
        public static final int RoundColorView_selectRoundStrokeColor = 1;
        public static final int RoundColorView_selectStrokeWidth = 2;
        public static final int[] RoundColorView = { 0x7c030026, 0x7c030027, 0x7c030028 };
        public static final int RoundImageView_x_radius = 0;
        public static final int RoundImageView_y_radius = 1;
        public static final int[] RoundImageView = { 0x7c030032, 0x7c030033 };
        public static final int RoundProgressView_drawable = 0;
        public static final int RoundProgressView_drawableHeight = 1;
        public static final int RoundProgressView_drawableWidth = 2;
        public static final int RoundProgressView_noneProgressColor = 3;
        public static final int RoundProgressView_progressColor = 4;
        public static final int RoundProgressView_progressWidth = 5;
        public static final int[] RoundProgressView = { 0x7c03000f, 0x7c030010, 0x7c030011, 0x7c030017, 0x7c03001e, 0x7c030020 };
        public static final int SelectBottomMenu_item_padding_left = 0;
        public static final int SelectBottomMenu_item_padding_right = 1;
        public static final int[] SelectBottomMenu = { 0x7c030013, 0x7c030014 };
        public static final int Theme_customImageViewStyle = 0;
        public static final int[] Theme = { 0x7c03000e };
        private styleable() {}
    }
}
