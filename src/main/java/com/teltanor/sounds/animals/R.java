package com.teltanor.sounds.animals;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f02000c;
        public static final int bear=0x7f020000;
        public static final int camel=0x7f020002;
        public static final int cat=0x7f020003;
        public static final int chimp=0x7f020004;
        public static final int dog=0x7f020005;
        public static final int eagle=0x7f020007;
        public static final int elephant=0x7f020008;
        public static final int frog=0x7f020009;
        public static final int dolphin=0x7f020006;
        public static final int hippo=0x7f02000a;
        public static final int horse=0x7f02000b;
        public static final int lamb=0x7f02000e;
        public static final int leopard=0x7f02000f;
        public static final int lion=0x7f020010;
        public static final int panther=0x7f020011;
        public static final int pig=0x7f020012;
        public static final int wolf=0x7f020013;
        public static final int bengaltiger=0x7f020001;
        public static final int jaguar=0x7f02000d;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int selected_menu=0x7f030001;
    }
    public static final class string {
        public static final int hello=0x7f050000;
        public static final int app_name=0x7f050001;
        public static final int lbl_menu_dialog_back_menu=0x7f050002;
    }
    public static final class id {
        public static final int pnlAds=0x7f060000;
        public static final int gridview=0x7f060001;
        public static final int ScrollAmortizacion=0x7f060002;
        public static final int menu_dialog_image=0x7f060004;
        public static final int menu_dialog_animal=0x7f060003;
        public static final int menu_dialog_back=0x7f060005;
    }
    public static final class raw {
        public static final int bear2=0x7f040000;
        public static final int camel=0x7f040002;
        public static final int cat1=0x7f040003;
        public static final int chimp=0x7f040004;
        public static final int dogbark=0x7f040005;
        public static final int eagle1=0x7f040007;
        public static final int elephant=0x7f040008;
        public static final int frog1=0x7f040009;
        public static final int dolphins=0x7f040006;
        public static final int hippo=0x7f04000a;
        public static final int horse=0x7f04000b;
        public static final int lamb=0x7f04000d;
        public static final int leopard1=0x7f04000e;
        public static final int lion=0x7f04000f;
        public static final int panther=0x7f040010;
        public static final int pig=0x7f040011;
        public static final int wolf2=0x7f040012;
        public static final int bengaltiger=0x7f040001;
        public static final int jaguar=0x7f04000c;
    }
}
