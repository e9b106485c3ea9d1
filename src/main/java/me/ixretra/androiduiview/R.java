package me.ixretra.androiduiview;

public final class R {
    public static final class anim{
        public static final int fade_in_center=2131034133;
        public static final int fade_out_center=2131034134;
        public static final int progress_view_round=2131034135;

    }
    public static final class attr{
        public static final int border_color=2130772153;
        public static final int border_width=2130772152;
        public static final int offBorderColor=2130772341;
        public static final int offColor=2130772342;
        public static final int onColor=2130772343;
        public static final int spotColor=2130772344;
        public static final int tborderWidth=2130772340;

    }

    public static final class dimen{
        public static final int buttontoast_hover=2131296335;
        public static final int buttontoast_x_padding=2131296281;
        public static final int toast_hover=2131296406;
        public static final int toast_hover2=2131296407;
        public static final int activity_horizontal_margin=2131296282;
        public static final int activity_vertical_margin=2131296333;
        public static final int cardtoast_margin=2131296336;
        public static final int dialog_textview_height=2131296364;

    }

    public static final class color{
        public static final int black=2131558433;
        public  static final int gray=2131558553;
        public  static  final  int light_gray=2131558611;
        public static final  int md_grey_300=2131558745;
        public static final  int white=2131559069;
        public static final  int tv_hand_diary=2131559021;
        public static final  int bgColor_actionsheet_cancel_nor=2131558427;
        public static final  int bgColor_alert_button_press=2131558428;
        public static final  int textColor_actionsheet_msg = 2131558994;
        public static final int textColor_actionsheet_title = 2131558995;
        public static final int bgColor_alertview_alert = 2131558429;
        public static final int bgColor_divier = 2131558431;
        public static final int bgColor_overlay = 2131558432;
        public static final int dark_blue = 2131558512;
        public static final int dark_gray = 2131558513;
        public static final int textColor_alert_button_cancel = 2131558996;
        public static final int textColor_alert_button_destructive = 2131558997;
        public static final int textColor_alert_button_others = 2131558998;
        public static final int textColor_alert_msg = 2131558999;
        public static final int textColor_alert_title = 2131559000;
        public static final int transparency = 2131559018;
    }

    public static final class drawable{
        public static final  int corner_top_selector = 2130837704;
        public static final  int icon_dark_edit=2130837950;
        public static final int icon_dark_exit=2130837951;
        public static final int icon_dark_info=2130837952;
        public static final int icon_dark_redo=2130837953;
        public static final int icon_dark_refresh=2130837954;
        public static final int icon_dark_save=2130837955;
        public static final int icon_dark_share=2130837956;
        public static final int icon_dark_undo=2130837957;
        public static final int icon_light_edit=2130837958;
        public static final int icon_light_exit=2130837959;
        public static final int icon_light_info=2130837960;
        public static final int icon_light_undo=2130837966;
        public static final int icon_light_redo=2130837961;
        public static final int icon_light_refresh_supertoasts=2130837963;
        public static final int icon_light_save=2130837964;
        public static final int icon_light_share=2130837965;
        public static final int background_kitkat_black=2130837584;
        public static final int background_kitkat_blue=2130837585;
        public static final int background_kitkat_gray=2130837586;
        public static final int background_kitkat_green=2130837587;
        public static final int background_kitkat_orange=2130837588;
        public static final int background_kitkat_purple=2130837589;
        public static final int background_kitkat_red=2130837590;
        public static final int background_kitkat_white=2130837591;
        public static final int background_standard_black = 2130837592;
        public static final int background_standard_blue = 2130837593;
        public static final int background_standard_gray = 2130837594;
        public static final int background_standard_green = 2130837595;
        public static final int background_standard_orange = 2130837596;
        public static final int background_standard_purple = 2130837597;
        public static final int background_standard_red = 2130837598;
        public static final int background_standard_white = 2130837599;
        public static final int ui_progress_1 = 2130838258;
        public static final int ui_progress_2 = 2130838259;
        public static final int ui_progress_3 = 2130838260;
        public static final int ui_progress_4 = 2130838261;
        public static final int ui_progress_5 = 2130838262;
        public static final int ui_progress_6 = 2130838263;
        public static final int ui_progress_7 = 2130838264;
        public static final int ui_progress_8 = 2130838265;
        public static final int corner_all_normal= 2130837692;
        public static final int corner_normal= 2130837699;
        public static final int corner_all_pressed=2130837693;
        public static final int bg_alertbutton_left = 2130837607;
        public static final int corner_bottom_selector = 2130837697;
        public static final int bg_alertbutton_right = 2130837609;
        public static final int bg_transparency_to_grey = 2130837627;
        public static final int alert_shape = 2130837582;
        public static final int ic_launcher = 2130837851;
        public static final int ic_nike = 2130837870;
        public static final int corner_all_selector = 2130837694;
        public static final int corner_bottom_normal = 2130837695;
        public static final int corner_bottom_pressed = 2130837696;
        public static final int corner_pressed = 2130837700;
        public static final int corner_selector = 2130837701;
        public static final int corner_top_normal = 2130837702;
        public static final int corner_top_pressed = 2130837703;
        public static final int dialog_background = 2130837712;
        public static final int notification_bg = 2130838053;
        public static final int notification_bg2 = 2130838054;
        public static final int notification_bg3 = 2130838055;
        public static final int selector_kitkat_square_undobutton = 2130838088;
        public static final int selector_kitkat_undobutton = 2130838089;
        public static final int selector_undobutton = 2130838090;
        public static final int shape_kitkat_square_undobarfocused = 2130838100;
        public static final int shape_kitkat_square_undobarselected = 2130838101;
        public static final int shape_kitkat_undobarfocused = 2130838102;
        public static final int shape_kitkat_undobarselected = 2130838103;
        public static final int shape_undobarfocused = 2130838106;
        public static final int shape_undobarselected = 2130838107;

    }
    public static final class styleable{
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int ToggleButton_offBorderColor=1;
        public static final int ToggleButton_offColor=2;
        public static final int ToggleButton_onColor=3;
        public static final int ToggleButton_spotColor=4;
        public static final int ToggleButton_tborderWidth=0;
        public  static final int[] CircleImageView = {2130772152, 2130772153};
        public  static final int[] ToggleButton = {2130772340, 2130772341, 2130772342, 2130772343, 2130772344};

    }

    public static final class string{
        public static final  int dialog_cancel = 2131165229;
        public static final  int dialog_confirm = 2131165230;
        public static final  int pointMessage = 2131165265;
        public static final  int app_name = 2131165215;
    }

    public static final class id{
        public static final int btn_cancel = 2131624490;
        public static final int ll_content_container = 2131624857;
        public static final int tv_cancel = 2131624107;
        public static final int ll = 2131624598;
        public static final int iv_loading = 2131624866;
        public static final int tv_content = 2131624865;
        public static final int button = 2131624933;
        public static final int tv_loading_msg = 2131624867;
        public static final int tv_confirm = 2131624506;
        public static final int tv_title = 2131624451;
        public static final int divider = 2131624478;
        public static final int lv = 2131624114;
        public static final int root_layout = 2131624931;
        public static final int tv_message = 2131624599;
        public static final int line = 2131624224;
        public static final int card_container = 2131624172;
        public static final int message_textview = 2131624932;
        public static final int progress_bar = 2131624934;
        public static final int rootView = 2131624898;
        public static final int menuIM1 = 2131624890;
        public static final int menuText1 = 2131624891;
        public static final int menu1 = 2131624889;
        public static final int menuIM2 = 2131624893;
        public static final int menuText2 = 2131624894;
        public static final int menu2 = 2131624892;
        public static final int menuIM3 = 2131624896;
        public static final int menuText3 = 2131624897;
        public static final int menu3 = 2131624895;
        public static final int menuL = 2131624888;
        public static final int messageTV = 2131624887;
        public static final int timeTV = 2131624886;
        public static final int titleTV = 2131624885;
        public static final int iconIM = 2131624884;

    }

    public static final class layout{
        public static final int layout_action_sheet =2130968800;
        public static final int item_action_sheet = 2130968721;
        public static final int layout_dialog = 2130968806;
        public static final int dummy_layout = 2130968702;
        public static final int layout_list_dialog=2130968807;
        public static final int layout_progressview=2130968810;
        public static final int header_list_dialog=2130968715;
        public static final int item_list_dialog=2130968747;
        public static final int notification = 2130968813;
        public static final int layout_progressbar = 2130968809;
        public static final int supertoast = 2130968841;
        public static final int supertoast2 = 2130968842;
        public static final int supercardtoast = 2130968837;
        public static final int supercardtoast_button = 2130968838;
        public static final int supercardtoast_progresscircle = 2130968839;
        public static final int supercardtoast_progresshorizontal = 2130968840;
        public static final int superactivitytoast_progresshorizontal = 2130968836;
        public static final int superactivitytoast_progresscircle = 2130968835;
        public static final int superactivitytoast_button = 2130968834;
        public static final int notification_bg=2130968814;


    }

    public static final class style{
        public static final int ACPLDialog = 2131361940;
        public static final int divider_vertical = 2131362169;
        public static final int DefaultRootLayout = 2131361847;
        public static final int DefaultText = 2131361848;
        public static final int SuperCardToast_Button_RootLayout = 2131361858;
        public static final int SuperActivityToast_Button_Divider = 2131361850;
        public static final int SuperActivityToast_Button_RootLayout = 2131361851;
        public static final int SuperActivityToast_Button_TextView = 2131361852;
        public static final int SuperActivityToast_Button_Button = 2131361849;
        public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 2131361854;
        public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 2131361853;
        public static final int SuperActivityToast_ProgressHorizontal_TextView = 2131361855;
        public static final int SuperActivityToast_Progress_ProgressBar = 2131361856;
        public static final int SuperActivityToast_Progress_TextView = 2131361857;
        public static final int divider_horizontal = 2131362168;


    }

    public static final  class integer{
        public static final int animation_default_duration = 2131427332;

    }
}
