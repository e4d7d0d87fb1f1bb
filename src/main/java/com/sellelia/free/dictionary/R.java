package com.sellelia.free.dictionary;

public final class R {
    public static final class anim {
        public static final int grow_from_bottom=0x7f040000;
        public static final int grow_from_bottomleft_to_topright=0x7f040001;
        public static final int grow_from_bottomright_to_topleft=0x7f040002;
        public static final int grow_from_top=0x7f040003;
        public static final int grow_from_topleft_to_bottomright=0x7f040004;
        public static final int grow_from_topright_to_bottomleft=0x7f040005;
        public static final int rail=0x7f040006;
        public static final int shrink_from_bottom=0x7f040007;
        public static final int shrink_from_bottomleft_to_topright=0x7f040008;
        public static final int shrink_from_bottomright_to_topleft=0x7f040009;
        public static final int shrink_from_top=0x7f04000a;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000b;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000c;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class color {
        public static final int dark_gray_color=0x7f070003;
        public static final int dark_green_color=0x7f070004;
        public static final int dark_red_color=0x7f070001;
        public static final int light_white_color=0x7f070002;
        public static final int white_color=0x7f070000;
    }
    public static final class drawable {
        public static final int bg_actionbar=0x7f020000;
        public static final int bg_actionbar_repeat=0x7f020001;
        public static final int bg_button_clear=0x7f020002;
        public static final int bg_button_gray_gradient=0x7f020003;
        public static final int bg_button_green_gradient=0x7f020004;
        public static final int bg_button_red_gradient=0x7f020005;
        public static final int bg_button_search=0x7f020006;
        public static final int bg_global=0x7f020007;
        public static final int bg_global_repeat=0x7f020008;
        public static final int bg_stripes=0x7f020009;
        public static final int bg_stripes_repeat=0x7f02000a;
        public static final int checkbox_selector=0x7f02000b;
        public static final int ic_accept=0x7f02000c;
        public static final int ic_action_search=0x7f02000d;
        public static final int ic_add=0x7f02000e;
        public static final int ic_delete=0x7f02000f;
        public static final int ic_edit=0x7f020010;
        public static final int ic_exclamation=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int ic_list_more=0x7f020013;
        public static final int ic_list_more_selected=0x7f020014;
        public static final int ic_share=0x7f020015;
        public static final int ic_speech=0x7f020016;
        public static final int ic_splashscreen=0x7f020017;
        public static final int ic_up=0x7f020018;
        public static final int itemlist_myword_background=0x7f020019;
        public static final int quickaction_arrow_down=0x7f02001a;
        public static final int quickaction_arrow_up=0x7f02001b;
        public static final int quickaction_bottom_frame=0x7f02001c;
        public static final int quickaction_slider_background=0x7f02001d;
        public static final int quickaction_slider_btn=0x7f02001e;
        public static final int quickaction_slider_btn_normal=0x7f02001f;
        public static final int quickaction_slider_btn_on=0x7f020020;
        public static final int quickaction_slider_btn_pressed=0x7f020021;
        public static final int quickaction_slider_btn_selected=0x7f020022;
        public static final int quickaction_slider_grip_left=0x7f020023;
        public static final int quickaction_slider_grip_right=0x7f020024;
        public static final int quickaction_top_frame=0x7f020025;
        public static final int quickcontact_drop_shadow=0x7f020026;
        public static final int rounded_button=0x7f020027;
        public static final int rounded_button_focused=0x7f020028;
        public static final int rounded_button_states=0x7f020029;
        public static final int rounded_dialog_chrome=0x7f02002a;
        public static final int rounded_edittext=0x7f02002b;
        public static final int rounded_edittext_focused=0x7f02002c;
        public static final int rounded_edittext_states=0x7f02002d;
        public static final int rounded_wrapper_form=0x7f02002e;
        public static final int star=0x7f02002f;
        public static final int star_down=0x7f020030;
        public static final int textfield_default=0x7f020031;
    }
    public static final class id {
        public static final int arrow_down=0x7f0a0026;
        public static final int arrow_up=0x7f0a0022;
        public static final int bookmark_words=0x7f0a0011;
        public static final int btn_cancel=0x7f0a0001;
        public static final int btn_done=0x7f0a0002;
        public static final int btn_submit=0x7f0a001b;
        public static final int button_clear=0x7f0a0015;
        public static final int button_search=0x7f0a0020;
        public static final int delete_confirmation=0x7f0a0019;
        public static final int edit_text_definition=0x7f0a000e;
        public static final int edit_text_word=0x7f0a000b;
        public static final int english_button=0x7f0a0007;
        public static final int footer=0x7f0a0025;
        public static final int header2=0x7f0a0021;
        public static final int indonesia_button=0x7f0a0008;
        public static final int iv_icon=0x7f0a0027;
        public static final int label_definition=0x7f0a000d;
        public static final int label_language=0x7f0a0005;
        public static final int label_word=0x7f0a000a;
        public static final int list=0x7f0a0012;
        public static final int logo_confirmation=0x7f0a0017;
        public static final int menu_settings=0x7f0a0029;
        public static final int radio_group=0x7f0a0010;
        public static final int scroll=0x7f0a0023;
        public static final int search_bar=0x7f0a0000;
        public static final int search_field=0x7f0a000f;
        public static final int title_exclamation=0x7f0a0018;
        public static final int tracks=0x7f0a0024;
        public static final int translation=0x7f0a001f;
        public static final int tv_title=0x7f0a0028;
        public static final int word=0x7f0a001e;
        public static final int wrapper_add_button=0x7f0a0013;
        public static final int wrapper_bottom_item=0x7f0a001a;
        public static final int wrapper_content=0x7f0a0003;
        public static final int wrapper_definition=0x7f0a000c;
        public static final int wrapper_item_clear=0x7f0a0014;
        public static final int wrapper_language=0x7f0a0006;
        public static final int wrapper_language_option=0x7f0a0004;
        public static final int wrapper_layout=0x7f0a001c;
        public static final int wrapper_mark=0x7f0a001d;
        public static final int wrapper_top_item=0x7f0a0016;
        public static final int wrapper_word=0x7f0a0009;
    }
    public static final class layout {
        public static final int activity_add_word=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_splash_screen=0x7f030002;
        public static final int activity_update_word=0x7f030003;
        public static final int item_button_add=0x7f030004;
        public static final int item_clear_button=0x7f030005;
        public static final int item_dialogbox_delete=0x7f030006;
        public static final int item_dialogbox_download_tts=0x7f030007;
        public static final int item_list=0x7f030008;
        public static final int item_search_icon=0x7f030009;
        public static final int quickaction=0x7f03000a;
        public static final int quickaction_item=0x7f03000b;
    }
    public static final class menu {
        public static final int activity_add_word=0x7f090000;
        public static final int activity_main=0x7f090001;
        public static final int activity_splash_screen=0x7f090002;
        public static final int activity_update_word=0x7f090003;
    }
    public static final class string {
        public static final int activity_add_word_title=0x7f050010;
        public static final int activity_update_word_title=0x7f050011;
        public static final int app_name=0x7f050001;
        public static final int bookmark_words=0x7f050009;
        public static final int button_cancel_text=0x7f05000e;
        public static final int button_done_text=0x7f05000f;
        public static final int button_submit_text=0x7f05001b;
        public static final int deletion_confirmation=0x7f05001a;
        public static final int download_tts_confirmation=0x7f05001c;
        public static final int ga_trackingId=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int hint_edit_text_definition=0x7f050016;
        public static final int hint_edit_text_word=0x7f050014;
        public static final int label_definition=0x7f050015;
        public static final int label_language=0x7f050012;
        public static final int label_radio_button_english_to_indonesia=0x7f050005;
        public static final int label_radio_button_indonesia_to_english=0x7f050006;
        public static final int label_word=0x7f050013;
        public static final int menu_settings=0x7f050003;
        public static final int powered=0x7f05001d;
        public static final int search_button=0x7f050008;
        public static final int search_input_type=0x7f050007;
        public static final int splash_screen_status_first=0x7f05000b;
        public static final int splash_screen_status_second=0x7f05000c;
        public static final int title_activity_add_word=0x7f05000d;
        public static final int title_activity_main=0x7f050004;
        public static final int title_activity_splash_screen=0x7f05000a;
        public static final int title_activity_update_word=0x7f050018;
        public static final int title_exclamation=0x7f050019;
        public static final int toast_error=0x7f050017;
    }
    public static final class style {
        public static final int Animations=0x7f080001;
        public static final int Animations_PopDownMenu=0x7f080002;
        public static final int Animations_PopDownMenu_Center=0x7f080005;
        public static final int Animations_PopDownMenu_Left=0x7f080003;
        public static final int Animations_PopDownMenu_Right=0x7f080004;
        public static final int Animations_PopUpMenu=0x7f080006;
        public static final int Animations_PopUpMenu_Center=0x7f080009;
        public static final int Animations_PopUpMenu_Left=0x7f080007;
        public static final int Animations_PopUpMenu_Right=0x7f080008;
        public static final int AppTheme=0x7f080000;
        public static final int CustomDialog=0x7f08000a;
    }
}
