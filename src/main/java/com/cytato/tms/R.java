package com.cytato.tms;

public final class R {
    public static final class anim {
        public static final int left_in=0x7f040000;
        public static final int left_out=0x7f040001;
        public static final int right_in=0x7f040002;
        public static final int right_out=0x7f040003;
    }
    public static final class array {
        public static final int nav_drawer_icons=0x7f080003;
        public static final int nav_drawer_items_admin=0x7f080001;
        public static final int nav_drawer_items_client=0x7f080000;
        public static final int spinvalues=0x7f080002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int counter_text_bg=0x7f050004;
        public static final int counter_text_color=0x7f050005;
        public static final int list_background=0x7f050001;
        public static final int list_background_pressed=0x7f050002;
        public static final int list_divider=0x7f050003;
        public static final int list_item_title=0x7f050000;
        public static final int textwhite=0x7f050006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int background=0x7f020001;
        public static final int bill=0x7f020002;
        public static final int but=0x7f020003;
        public static final int cell_shape=0x7f020004;
        public static final int cloud=0x7f020005;
        public static final int color_baloons=0x7f020006;
        public static final int counter_bg=0x7f020007;
        public static final int edit1=0x7f020008;
        public static final int enquiryicon=0x7f020009;
        public static final int even=0x7f02000a;
        public static final int gray=0x7f02000b;
        public static final int green=0x7f02000c;
        public static final int headlogo=0x7f02000d;
        public static final int homebackground=0x7f02000e;
        public static final int ic_buttonnn=0x7f02000f;
        public static final int ic_communities=0x7f020010;
        public static final int ic_drawer=0x7f020011;
        public static final int ic_header=0x7f020012;
        public static final int ic_headerone=0x7f020013;
        public static final int ic_headertest=0x7f020014;
        public static final int ic_home=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int ic_menuicon=0x7f020017;
        public static final int ic_pages=0x7f020018;
        public static final int ic_people=0x7f020019;
        public static final int ic_photos=0x7f02001a;
        public static final int ic_searchengine=0x7f02001b;
        public static final int ic_whats_hot=0x7f02001c;
        public static final int icon=0x7f02001d;
        public static final int img1=0x7f02001e;
        public static final int img2=0x7f02001f;
        public static final int img3=0x7f020020;
        public static final int img4=0x7f020021;
        public static final int img5=0x7f020022;
        public static final int lightning=0x7f020023;
        public static final int list_item_bg_normal=0x7f020024;
        public static final int list_item_bg_pressed=0x7f020025;
        public static final int list_selector=0x7f020026;
        public static final int logo=0x7f020027;
        public static final int logoheader=0x7f020028;
        public static final int natural_wall=0x7f020029;
        public static final int odd=0x7f02002a;
        public static final int sales1=0x7f02002b;
        public static final int sample_image=0x7f02002c;
        public static final int search=0x7f02002d;
        public static final int set=0x7f02002e;
        public static final int setting=0x7f02002f;
        public static final int settings=0x7f020030;
        public static final int support=0x7f020031;
        public static final int swipe_left=0x7f020032;
        public static final int swipe_right=0x7f020033;
        public static final int ticket=0x7f020034;
        public static final int ticket1=0x7f020035;
        public static final int welcome=0x7f020036;
        public static final int welcomehome=0x7f020037;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0b0000;
        public static final int ScrollView1=0x7f0b0013;
        public static final int action_settings=0x7f0b0054;
        public static final int balance=0x7f0b0039;
        public static final int btUpdate=0x7f0b0052;
        public static final int btnLogin=0x7f0b0009;
        public static final int btnsave=0x7f0b004f;
        public static final int btsend=0x7f0b0004;
        public static final int btupdate=0x7f0b0044;
        public static final int button0=0x7f0b0028;
        public static final int button1=0x7f0b0029;
        public static final int button2=0x7f0b002a;
        public static final int caddress=0x7f0b0041;
        public static final int ccompany=0x7f0b0043;
        public static final int cemail=0x7f0b0040;
        public static final int chat=0x7f0b002b;
        public static final int chatLine=0x7f0b0003;
        public static final int cid=0x7f0b0045;
        public static final int cmname=0x7f0b0048;
        public static final int cmobile=0x7f0b0042;
        public static final int cname=0x7f0b003f;
        public static final int cnewPassword=0x7f0b0051;
        public static final int coldPassword=0x7f0b0050;
        public static final int counter=0x7f0b0012;
        public static final int drawer_layout=0x7f0b000a;
        public static final int editText1=0x7f0b0053;
        public static final int enquirydetails=0x7f0b001c;
        public static final int enquiryemail=0x7f0b001a;
        public static final int enquirymobileno=0x7f0b0018;
        public static final int enquiryname=0x7f0b0016;
        public static final int even_bubble=0x7f0b003b;
        public static final int even_container=0x7f0b003a;
        public static final int footer=0x7f0b0006;
        public static final int frame_container=0x7f0b000b;
        public static final int gridtable=0x7f0b0035;
        public static final int header=0x7f0b0005;
        public static final int icon=0x7f0b0010;
        public static final int id=0x7f0b004e;
        public static final int imageView1=0x7f0b002c;
        public static final int inv_popup=0x7f0b0036;
        public static final int linearLayout1=0x7f0b001f;
        public static final int list_layout=0x7f0b0001;
        public static final int list_slidermenu=0x7f0b000c;
        public static final int myList=0x7f0b0002;
        public static final int odd_bubble=0x7f0b003d;
        public static final int paid=0x7f0b0038;
        public static final int password=0x7f0b0008;
        public static final int play=0x7f0b0031;
        public static final int salesissuse=0x7f0b004c;
        public static final int save=0x7f0b001d;
        public static final int scrollView1=0x7f0b001e;
        public static final int spinner1=0x7f0b0046;
        public static final int spinner2=0x7f0b004a;
        public static final int stop=0x7f0b0032;
        public static final int swipe_left=0x7f0b0033;
        public static final int swipe_right=0x7f0b0034;
        public static final int tableLayout1=0x7f0b000d;
        public static final int tableLayout2=0x7f0b0022;
        public static final int tableLayout3=0x7f0b002d;
        public static final int tableRow1=0x7f0b000e;
        public static final int tableRow2=0x7f0b0023;
        public static final int tableRow3=0x7f0b002e;
        public static final int test=0x7f0b0027;
        public static final int text=0x7f0b0020;
        public static final int text1=0x7f0b0026;
        public static final int textView1=0x7f0b0015;
        public static final int textView2=0x7f0b0014;
        public static final int textView3=0x7f0b0017;
        public static final int textView4=0x7f0b0019;
        public static final int textView5=0x7f0b001b;
        public static final int textView6=0x7f0b004b;
        public static final int textView7=0x7f0b0047;
        public static final int textView8=0x7f0b0049;
        public static final int title=0x7f0b0011;
        public static final int total=0x7f0b0037;
        public static final int twelcome=0x7f0b0021;
        public static final int txtLabel=0x7f0b0025;
        public static final int userName=0x7f0b0007;
        public static final int user_img=0x7f0b003c;
        public static final int value1=0x7f0b000f;
        public static final int value2=0x7f0b0024;
        public static final int value3=0x7f0b002f;
        public static final int view5=0x7f0b003e;
        public static final int view6=0x7f0b004d;
        public static final int view_flipper=0x7f0b0030;
    }
    public static final class layout {
        public static final int activity_chat=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int activity_invoice=0x7f030002;
        public static final int activity_loader=0x7f030003;
        public static final int activity_login=0x7f030004;
        public static final int activity_main=0x7f030005;
        public static final int activity_user=0x7f030006;
        public static final int activity_work=0x7f030007;
        public static final int admin_ticket=0x7f030008;
        public static final int but=0x7f030009;
        public static final int drawer_list_item=0x7f03000a;
        public static final int enquiry=0x7f03000b;
        public static final int footer=0x7f03000c;
        public static final int footer1=0x7f03000d;
        public static final int footer_repeat=0x7f03000e;
        public static final int fragment_home=0x7f03000f;
        public static final int fragment_invoice=0x7f030010;
        public static final int fragment_profile=0x7f030011;
        public static final int fragment_settings=0x7f030012;
        public static final int fragment_testimonal=0x7f030013;
        public static final int fragment_ticket=0x7f030014;
        public static final int fragment_viewtest=0x7f030015;
        public static final int fragment_viewticket=0x7f030016;
        public static final int fragment_workorder=0x7f030017;
        public static final int header=0x7f030018;
        public static final int header1=0x7f030019;
        public static final int header_gradient=0x7f03001a;
        public static final int home=0x7f03001b;
        public static final int invoice_popup=0x7f03001c;
        public static final int list_row_layout_even=0x7f03001d;
        public static final int list_row_layout_odd=0x7f03001e;
        public static final int profile=0x7f03001f;
        public static final int sales_form=0x7f030020;
        public static final int setting=0x7f030021;
        public static final int tbilling=0x7f030022;
        public static final int ticketsearch=0x7f030023;
        public static final int ticketsfields=0x7f030024;
        public static final int tsale=0x7f030025;
        public static final int tsupport=0x7f030026;
    }
    public static final class menu {
        public static final int chat=0x7f0a0000;
        public static final int home=0x7f0a0001;
        public static final int invoice=0x7f0a0002;
        public static final int loader=0x7f0a0003;
        public static final int login=0x7f0a0004;
        public static final int main=0x7f0a0005;
        public static final int redirect=0x7f0a0006;
        public static final int user=0x7f0a0007;
        public static final int work=0x7f0a0008;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int color_baloons=0x7f07000c;
        public static final int desc_list_item_icon=0x7f07000e;
        public static final int drawer_close=0x7f070004;
        public static final int drawer_open=0x7f070003;
        public static final int hello_world=0x7f070002;
        public static final int home=0x7f070005;
        public static final int lightning=0x7f07000b;
        public static final int natural_wall=0x7f07000d;
        public static final int str_img1=0x7f070006;
        public static final int str_img2=0x7f070007;
        public static final int str_img3=0x7f070008;
        public static final int str_img4=0x7f070009;
        public static final int str_img5=0x7f07000a;
        public static final int title_activity_chat=0x7f070013;
        public static final int title_activity_home=0x7f07000f;
        public static final int title_activity_invoice=0x7f070010;
        public static final int title_activity_loader=0x7f070012;
        public static final int title_activity_redirect=0x7f070011;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int ButtonContainer=0x7f090003;
        public static final int ImageTitle=0x7f090002;
    }
}
