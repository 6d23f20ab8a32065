package com.cn.talrolor.vivo;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int app_banner = 2131165269;

        private drawable() {
        }
    }

    public static final class id {
        public static final int unitySurfaceView = 2131231181;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 2131558400;
        public static final int app_icon_round = 2131558401;
        public static final int ic_launcher_background = 2131558402;
        public static final int ic_launcher_foreground = 2131558403;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2131689472;
        public static final int FreeformWindowOrientation_portrait = 2131689473;
        public static final int FreeformWindowSize_maximize = 2131689474;
        public static final int FreeformWindowSize_phone = 2131689475;
        public static final int FreeformWindowSize_tablet = 2131689476;
        public static final int app_name = 2131689507;
        public static final int game_view_content_description = 2131689527;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131755239;
        public static final int UnityThemeSelector = 2131755536;
        public static final int UnityThemeSelector_Translucent = 2131755537;

        private style() {
        }
    }
}
