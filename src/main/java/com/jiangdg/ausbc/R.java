package com.jiangdg.ausbc;

public final class R {

    public static final class attr {
        public static int insideCircleBgColor = 2130969327;
        public static int insideCircleTouchedBgColor = 2130969328;
        public static int insideRectangleBgColor = 2130969329;
        public static int outsideCircleBgColor = 2130969785;
        public static int progressArcBgColor = 2130969859;
        public static int tipTextColor = 2130970237;
        public static int tipTextSize = 2130970238;

        private attr() {
        }
    }

    public static final class color {
        public static int colorBlack = 2131100220;
        public static int colorDeepRed = 2131100221;
        public static int colorGray = 2131100222;
        public static int colorRed = 2131100223;
        public static int colorWhite = 2131100224;
        public static int common_25_black = 2131100225;
        public static int common_30_black = 2131100226;
        public static int common_5_black = 2131100227;
        public static int common_80_white = 2131100228;
        public static int common_E5E5E5 = 2131100229;
        public static int common_F2F4F6 = 2131100230;
        public static int common_F5F7FB = 2131100231;
        public static int common_a8_black = 2131100232;
        public static int common_actionbar_bg_color = 2131100233;
        public static int common_actionbar_subtitle_color = 2131100234;
        public static int common_actionbar_title_color = 2131100235;
        public static int common_activity_bg_color = 2131100236;
        public static int common_black = 2131100237;
        public static int common_blue_black = 2131100238;
        public static int common_blue_light_gray = 2131100239;
        public static int common_blue_med_gray = 2131100240;
        public static int common_blue_med_light_gray = 2131100241;
        public static int common_blue_super_dark_gray = 2131100242;
        public static int common_color_accent = 2131100243;
        public static int common_color_primary = 2131100244;
        public static int common_color_primary_dark = 2131100245;
        public static int common_color_primary_disable = 2131100246;
        public static int common_color_translucent_gray_bg = 2131100247;
        public static int common_dialog_got_it = 2131100248;
        public static int common_divider_color = 2131100249;
        public static int common_light_blue_gray = 2131100261;
        public static int common_orange = 2131100262;
        public static int common_red_dot = 2131100263;
        public static int common_ripple = 2131100264;
        public static int common_shadow_color = 2131100265;
        public static int common_white = 2131100266;

        private color() {
        }
    }

    public static final class drawable {
        public static int effect_none = 2131230901;
        public static int ic_none = 2131231033;
        public static int imageloader_default_cover_bg = 2131231037;

        private drawable() {
        }
    }

    public static final class raw {
        public static int base_fragment = 2131820544;
        public static int base_vertex = 2131820545;
        public static int camera_fragment = 2131820546;
        public static int camera_vertex = 2131820547;
        public static int capture_vertex = 2131820548;
        public static int effect_blackw_fragment = 2131820552;
        public static int effect_soul_fragment = 2131820558;
        public static int effect_zoom_vertex = 2131820560;

        private raw() {
        }
    }

    public static final class style {
        public static int CommonDialogStyle = 2131951926;
        public static int SheetStyle = 2131952161;
        public static int TransparentBottomSheetStyle = 2131952715;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleProgressView_insideCircleBgColor = 0;
        public static int CircleProgressView_insideCircleTouchedBgColor = 1;
        public static int CircleProgressView_insideRectangleBgColor = 2;
        public static int CircleProgressView_outsideCircleBgColor = 3;
        public static int CircleProgressView_progressArcBgColor = 4;
        public static int CircleProgressView_tipTextColor = 5;
        public static int CircleProgressView_tipTextSize = 6;
        public static int[] CircleProgressView = {R.attr.insideCircleBgColor, R.attr.insideCircleTouchedBgColor, R.attr.insideRectangleBgColor, R.attr.outsideCircleBgColor, R.attr.progressArcBgColor, R.attr.tipTextColor, R.attr.tipTextSize};

        private styleable() {
        }
    }

    public static final class xml {
        public static int default_device_filter = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
