package com.dalsarex.cvadro;

public final class R {
    public static final class anim {
        public static final int err=0x7f040000;
        public static final int go=0x7f040001;
        public static final int result=0x7f040002;
    }
    public static final class array {
        public static final int text_color=0x7f070001;
        public static final int text_style=0x7f070000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int Black=0x7f0a0000;
        public static final int Red=0x7f0a0002;
        public static final int White=0x7f0a0001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080008;
        public static final int activity_vertical_margin=0x7f080000;
        public static final int domain_label_font_size=0x7f080003;
        public static final int domain_tick_label_font_size=0x7f080006;
        public static final int legend_text_font_size=0x7f080007;
        public static final int pie_segment_label_font_size=0x7f080001;
        public static final int range_label_font_size=0x7f080004;
        public static final int range_tick_label_font_size=0x7f080005;
        public static final int title_font_size=0x7f080002;
    }
    public static final class drawable {
        public static final int achartengine=0x7f020000;
        public static final int background=0x7f020001;
        public static final int gp=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int item=0x7f020004;
        public static final int itemtwo=0x7f020005;
        public static final int pda=0x7f020006;
        public static final int rezerv=0x7f020007;
        public static final int settings=0x7f020008;
        public static final int undo=0x7f020009;
    }
    public static final class id {
        public static final int Clean=0x7f0d0009;
        public static final int Exit=0x7f0d0011;
        public static final int Go=0x7f0d000e;
        public static final int Set=0x7f0d000a;
        public static final int Start=0x7f0d0008;
        public static final int Undo=0x7f0d000b;
        public static final int a=0x7f0d0002;
        public static final int action_settings=0x7f0d0012;
        public static final int b=0x7f0d0004;
        public static final int c=0x7f0d0006;
        public static final int cvadr=0x7f0d0001;
        public static final int gp=0x7f0d000f;
        public static final int item1=0x7f0d0013;
        public static final int item2=0x7f0d0014;
        public static final int os=0x7f0d0010;
        public static final int scrollView1=0x7f0d000c;
        public static final int textView1=0x7f0d0000;
        public static final int tvA=0x7f0d0003;
        public static final int tvB=0x7f0d0005;
        public static final int tvR=0x7f0d0007;
        public static final int tvResult=0x7f0d000d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_go=0x7f030001;
        public static final int activity_main=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class raw {
        public static final int error=0x7f060000;
    }
    public static final class string {
        public static final int X=0x7f09000b;
        public static final int Xk=0x7f09000a;
        public static final int about=0x7f090007;
        public static final int action_settings=0x7f09000d;
        public static final int add=0x7f090019;
        public static final int add_values=0x7f090016;
        public static final int app_name=0x7f090000;
        public static final int browser=0x7f090012;
        public static final int donat=0x7f090009;
        public static final int equal_text=0x7f09000c;
        public static final int exit=0x7f090003;
        public static final int helptext=0x7f090008;
        public static final int item1=0x7f090014;
        public static final int item2=0x7f090015;
        public static final int name=0x7f090001;
        public static final int new_series=0x7f09001a;
        public static final int no=0x7f090005;
        public static final int ok=0x7f090006;
        public static final int otz=0x7f090013;
        public static final int pref_color=0x7f090010;
        public static final int pref_color_black=0x7f09000e;
        public static final int pref_size=0x7f09000f;
        public static final int pref_style=0x7f090011;
        public static final int text=0x7f090002;
        public static final int x=0x7f090017;
        public static final int y=0x7f090018;
        public static final int yes=0x7f090004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
    }
    public static final class xml {
        public static final int settings=0x7f050000;
    }
}
