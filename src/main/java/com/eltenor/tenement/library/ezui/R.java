package com.eltenor.tenement.library.ezui;

public final class R {

    private R() {

    }

    public static final class drawable {
        public static final int ezui_video_progress = 0x7f0801e4;

        private drawable() {

        }
    }

    public static final class mipmap {
        public static final int ezui_ic_video_progress = 0x7f0e006b;

        private mipmap() {

        }
    }
}
