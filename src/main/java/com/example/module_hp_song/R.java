package com.example.module_hp_song;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int music_rotate_anim1 = 2130837594;
        public static int music_rotate_anim2 = 2130772059;

        private anim() {
        }
    }

    public static final class drawable {
        public static int selector_btn_click = 2131165778;
        public static int selector_btn_click2 = 2131165779;
        public static int yuanjiao_bubble_1 = 2131165964;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131230840;
        public static int customs_tb_title = 2131230946;
        public static int diff_check_rv = 2131230970;
        public static int diff_select_rv = 2131230971;
        public static int home_rw = 2131231061;
        public static int image = 2131231071;
        public static int imageView = 2131231072;
        public static int imageView2 = 2131231073;
        public static int imageView4 = 2131231074;
        public static int imageView5 = 2131231075;
        public static int item_diff_ll = 2131231098;
        public static int item_diff_text1 = 2131231099;
        public static int item_home_img = 2131231102;
        public static int item_home_text1 = 2131231103;
        public static int linearLayout2 = 2131231764;
        public static int message_tv = 2131231823;
        public static int mode_rl = 2131231826;
        public static int music_btn = 2131231860;
        public static int negtive = 2131231873;
        public static int positive = 2131231954;
        public static int return_tb = 2131231996;
        public static int rework = 2131231999;
        public static int tips_tv = 2131232167;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_hp_song_diff = 2131427358;
        public static int activity_hp_song_main = 2131427359;
        public static int activity_hp_song_normal = 2131427360;
        public static int dialog_music_hp_mode = 2131427391;
        public static int fragment_hp_song_main = 2131427401;
        public static int item_bubble = 2131427405;
        public static int item_diff_mode = 2131427408;
        public static int item_diff_mode2 = 2131427409;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_changp_srh02 = 2131623960;
        public static int aa_changp_srh03 = 2131623961;
        public static int aa_fanhui_ioc = 2131623962;
        public static int aa_touxiang = 2131623963;
        public static int aa_tx_1 = 2131623964;
        public static int aa_tx_10 = 2131623965;
        public static int aa_tx_11 = 2131623966;
        public static int aa_tx_12 = 2131623967;
        public static int aa_tx_13 = 2131623968;
        public static int aa_tx_14 = 2131623969;
        public static int aa_tx_15 = 2131623970;
        public static int aa_tx_16 = 2131623971;
        public static int aa_tx_17 = 2131623972;
        public static int aa_tx_18 = 2131623973;
        public static int aa_tx_19 = 2131623974;
        public static int aa_tx_2 = 2131623975;
        public static int aa_tx_20 = 2131623976;
        public static int aa_tx_3 = 2131623977;
        public static int aa_tx_4 = 2131623978;
        public static int aa_tx_5 = 2131623979;
        public static int aa_tx_6 = 2131623980;
        public static int aa_tx_7 = 2131623981;
        public static int aa_tx_8 = 2131623982;
        public static int aa_tx_9 = 2131623983;
        public static int aa_yinpan_gudingbud = 2131623987;
        public static int aa_yzhuang_dingbu = 2131623988;
        public static int aa_zzhuang_dibu = 2131623989;
        public static int module_hp_song_img1 = 2131624018;
        public static int module_hp_song_img10 = 2131624019;
        public static int module_hp_song_img11 = 2131624020;
        public static int module_hp_song_img12 = 2131624021;
        public static int module_hp_song_img13 = 2131624022;
        public static int module_hp_song_img14 = 2131624023;
        public static int module_hp_song_img15 = 2131624024;
        public static int module_hp_song_img16 = 2131624025;
        public static int module_hp_song_img17 = 2131624026;
        public static int module_hp_song_img18 = 2131624027;
        public static int module_hp_song_img19 = 2131624028;
        public static int module_hp_song_img2 = 2131624029;
        public static int module_hp_song_img3 = 2131624030;
        public static int module_hp_song_img4 = 2131624031;
        public static int module_hp_song_img5 = 2131624032;
        public static int module_hp_song_img6 = 2131624033;
        public static int module_hp_song_img7 = 2131624034;
        public static int module_hp_song_img8 = 2131624035;
        public static int module_hp_song_img9 = 2131624036;

        private mipmap() {
        }
    }

    public static final class style {
        public static int song_btn_tool = 2131887287;

        private style() {
        }
    }
}
