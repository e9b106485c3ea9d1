package com.lorrevik.wordorder;

public final class R {
    public static final class color {
        public static final int black = 0x7f0d0021;
        public static final int blue = 0x7f0d002d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f09001a;
        public static final int activity_vertical_margin = 0x7f09004d;
    }
    public static final class drawable {
        public static final int emotionstore_progresscancelbtn;

        static {
            emotionstore_progresscancelbtn = 0x7f0200dc;
        }
    }
    public static final class menu {
        public static final int menu_main = 0x7f0f0000;
    }
    public static final class string {
        public static final int action_settings = 0x7f07001e;
        public static final int app_name = 0x7f07001f;
        public static final int hello_world = 0x7f070042;
    }
}
