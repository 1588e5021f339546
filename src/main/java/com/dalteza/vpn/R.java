package com.dalteza.vpn;

public final class R {
  public static final class array {
    public static final int allowinsecures=0x7f030000;

    public static final int bypass_private_ip_address=0x7f030001;

    public static final int core_loglevel=0x7f030002;

    public static final int flows=0x7f030003;

    public static final int header_type_kcp_and_quic=0x7f030004;

    public static final int header_type_tcp=0x7f030005;

    public static final int mode_type_grpc=0x7f030006;

    public static final int mode_value=0x7f030007;

    public static final int networks=0x7f030008;

    public static final int routing_domain_strategy=0x7f030009;

    public static final int routing_mode_value=0x7f03000a;

    public static final int securitys=0x7f03000b;

    public static final int ss_securitys=0x7f03000c;

    public static final int streamsecuritys=0x7f03000d;

    public static final int streamsecurityxs=0x7f03000e;
  }

  public static final class attr {
    public static final int countryName=0x7f040141;

    public static final int country_name=0x7f040142;

    public static final int customFont=0x7f04014b;

    public static final int gnt_template_type=0x7f0401f1;

    public static final int leftIcon=0x7f040298;

    public static final int rightIcon=0x7f040381;
  }

  public static final class color {
    public static final int accent=0x7f060019;

    public static final int accent_light=0x7f06001a;

    public static final int accent_secondary=0x7f06001d;

    public static final int background=0x7f060020;

    public static final int bottom_navigation_foreground=0x7f060025;

    public static final int gnt_ad_green=0x7f06006f;

    public static final int gnt_black=0x7f060070;

    public static final int gnt_blue=0x7f060071;

    public static final int gnt_gray=0x7f060072;

    public static final int gnt_green=0x7f060073;

    public static final int gnt_outline=0x7f060074;

    public static final int gnt_red=0x7f060075;

    public static final int gnt_test_background_color=0x7f060076;

    public static final int gnt_test_background_color_2=0x7f060077;

    public static final int gnt_white=0x7f060078;

    public static final int ic_launcher_background=0x7f06007b;

    public static final int mtrl_textinput_default_box_stroke_color=0x7f06027f;

    public static final int primary=0x7f060287;

    public static final int primary_dark=0x7f060288;

    public static final int red=0x7f060291;

    public static final int red_light=0x7f060292;

    public static final int text=0x7f06029f;

    public static final int text_hint=0x7f0602a0;

    public static final int white=0x7f0602a5;
  }

  public static final class dimen {
    public static final int gnt_ad_indicator_bar_height=0x7f070099;

    public static final int gnt_ad_indicator_bottom_margin=0x7f07009a;

    public static final int gnt_ad_indicator_height=0x7f07009b;

    public static final int gnt_ad_indicator_text_size=0x7f07009c;

    public static final int gnt_ad_indicator_top_margin=0x7f07009d;

    public static final int gnt_ad_indicator_width=0x7f07009e;

    public static final int gnt_default_margin=0x7f07009f;

    public static final int gnt_media_view_weight=0x7f0700a0;

    public static final int gnt_medium_cta_button_height=0x7f0700a1;

    public static final int gnt_medium_template_bottom_weight=0x7f0700a2;

    public static final int gnt_medium_template_top_weight=0x7f0700a3;

    public static final int gnt_no_margin=0x7f0700a4;

    public static final int gnt_no_size=0x7f0700a5;

    public static final int gnt_small_cta_button_height=0x7f0700a6;

    public static final int gnt_text_row_weight=0x7f0700a7;

    public static final int gnt_text_size_large=0x7f0700a8;

    public static final int gnt_text_size_small=0x7f0700a9;
  }

  public static final class drawable {
    public static final int assistant_illustration=0x7f080084;

    public static final int bg_gradient=0x7f080087;

    public static final int bg_rounded_back_button=0x7f080088;

    public static final int bg_rounded_button=0x7f080089;

    public static final int bg_rounded_connect_button=0x7f08008a;

    public static final int bg_rounded_connect_button_container=0x7f08008b;

    public static final int bg_rounded_country_button=0x7f08008c;

    public static final int bg_rounded_drawer=0x7f08008d;

    public static final int bg_rounded_status_in_1=0x7f08008e;

    public static final int bg_rounded_status_in_2=0x7f08008f;

    public static final int bg_rounded_status_out=0x7f080090;

    public static final int bg_speed_container=0x7f080091;

    public static final int gnt_outline_shape=0x7f0800b6;

    public static final int gnt_rounded_corners_shape=0x7f0800b7;

    public static final int ic_about=0x7f0800ba;

    public static final int ic_add=0x7f0800bb;

    public static final int ic_arrow_back=0x7f0800bc;

    public static final int ic_arrow_forward=0x7f0800be;

    public static final int ic_assistant=0x7f0800bf;

    public static final int ic_back_arrow=0x7f0800c0;

    public static final int ic_close_grey_800_24dp=0x7f0800c3;

    public static final int ic_curved_line_background=0x7f0800c4;

    public static final int ic_delete=0x7f0800c5;

    public static final int ic_download=0x7f0800c6;

    public static final int ic_exit=0x7f0800c7;

    public static final int ic_home=0x7f0800c8;

    public static final int ic_launcher_background=0x7f0800ca;

    public static final int ic_launcher_foreground=0x7f0800cb;

    public static final int ic_menu_icon=0x7f0800cf;

    public static final int ic_power_icon=0x7f0800d4;

    public static final int ic_premium=0x7f0800d5;

    public static final int ic_settings=0x7f0800d7;

    public static final int ic_share=0x7f0800d8;

    public static final int ic_shield_no_tick=0x7f0800d9;

    public static final int ic_shield_tick=0x7f0800da;

    public static final int ic_splash=0x7f0800db;

    public static final int ic_stat_direct=0x7f0800dc;

    public static final int ic_stat_proxy=0x7f0800dd;

    public static final int ic_ton_icon=0x7f0800de;

    public static final int ic_upload=0x7f0800df;

    public static final int ic_v=0x7f0800e0;

    public static final int ic_world_map=0x7f0800e1;

    public static final int main_progressbar=0x7f0800ef;

    public static final int settings_general=0x7f08012d;

    public static final int settings_rate=0x7f08012e;

    public static final int settings_share=0x7f08012f;

    public static final int settings_split_tunneling=0x7f080130;

    public static final int settings_support_center=0x7f080131;

    public static final int splash_background=0x7f080132;
  }

  public static final class font {
    public static final int english=0x7f090000;

    public static final int lato_black=0x7f090001;

    public static final int lato_black_font=0x7f090002;

    public static final int lato_bold=0x7f090003;

    public static final int lato_bold_font=0x7f090004;

    public static final int lato_light=0x7f090005;

    public static final int lato_light_font=0x7f090006;

    public static final int lato_regular=0x7f090007;

    public static final int lato_regular_font=0x7f090008;

    public static final int redhat_black=0x7f090009;

    public static final int redhat_black_font=0x7f09000a;

    public static final int redhat_bold=0x7f09000b;

    public static final int redhat_bold_font=0x7f09000c;

    public static final int redhat_medium=0x7f09000d;

    public static final int redhat_medium_font=0x7f09000e;
  }

  public static final class id {
    public static final int ad_notification_view=0x7f0a0047;

    public static final int admob_native_background=0x7f0a004b;

    public static final int admob_native_cta=0x7f0a004c;

    public static final int admob_native_headline=0x7f0a004d;

    public static final int admob_native_icon=0x7f0a004e;

    public static final int admob_native_row_two=0x7f0a004f;

    public static final int admob_native_secondary=0x7f0a0050;

    public static final int assistant_more_detail_button=0x7f0a005d;

    public static final int bottom_navigation=0x7f0a0070;

    public static final int centerControlsContainer=0x7f0a0084;

    public static final int compose_fragment_container=0x7f0a0097;

    public static final int connectButton=0x7f0a009b;

    public static final int connectButtonContainer=0x7f0a009c;

    public static final int connectButtonIcon=0x7f0a009d;

    public static final int connectButtonOuterCircle=0x7f0a009e;

    public static final int connect_button=0x7f0a009f;

    public static final int connect_button_container=0x7f0a00a0;

    public static final int connect_button_text=0x7f0a00a1;

    public static final int connectionDurationContainer=0x7f0a00a2;

    public static final int connectionDurationText=0x7f0a00a3;

    public static final int connectionLoadingSpinner=0x7f0a00a4;

    public static final int connectionStatusText=0x7f0a00a5;

    public static final int connection_status_duration=0x7f0a00a6;

    public static final int connection_status_icon=0x7f0a00a7;

    public static final int connection_status_text=0x7f0a00a8;

    public static final int container=0x7f0a00ab;

    public static final int countryButton=0x7f0a00b3;

    public static final int country_activity_back_button=0x7f0a00b4;

    public static final int country_activity_custom_server_list=0x7f0a00b5;

    public static final int country_activity_server_list=0x7f0a00b6;

    public static final int country_activity_spinner=0x7f0a00b7;

    public static final int country_activity_top_bar=0x7f0a00b8;

    public static final int country_list_item_container=0x7f0a00b9;

    public static final int download_speed_scale=0x7f0a00d4;

    public static final int download_speed_value=0x7f0a00d5;

    public static final int img_country_flag=0x7f0a011b;

    public static final int linearLayout=0x7f0a0131;

    public static final int list_item_country_icon=0x7f0a0134;

    public static final int list_item_country_name=0x7f0a0135;

    public static final int location_country_icon=0x7f0a0136;

    public static final int location_country_name=0x7f0a0137;

    public static final int location_select_button_container=0x7f0a0138;

    public static final int main_pager=0x7f0a013a;

    public static final int nativeAdContainer=0x7f0a017b;

    public static final int native_ad_view=0x7f0a017c;

    public static final int navigation_assistant=0x7f0a017d;

    public static final int navigation_home=0x7f0a0185;

    public static final int navigation_settings=0x7f0a0186;

    public static final int selectCountryButton=0x7f0a01d8;

    public static final int selectCountryButtonContainer=0x7f0a01d9;

    public static final int select_country_button=0x7f0a01da;

    public static final int share_button=0x7f0a01de;

    public static final int speed_indicator_container=0x7f0a01f0;

    public static final int statusTextContainer=0x7f0a0202;

    public static final int status_indicator_container=0x7f0a0204;

    public static final int txt_country_name=0x7f0a0238;

    public static final int upload_speed_scale=0x7f0a023d;

    public static final int upload_speed_value=0x7f0a023e;
  }

  public static final class layout {
    public static final int activity_main=0x7f0d001c;

    public static final int admob_native_small=0x7f0d001e;

    public static final int country_button=0x7f0d0025;

    public static final int country_list_item=0x7f0d0026;

    public static final int fragment_assistant=0x7f0d0037;

    public static final int fragment_country_list=0x7f0d0038;

    public static final int fragment_empty=0x7f0d0039;

    public static final int fragment_home=0x7f0d003a;

    public static final int fragment_home_old=0x7f0d003b;

    public static final int fragment_main=0x7f0d003c;

    public static final int location_select_button=0x7f0d003e;
  }

  public static final class menu {
    public static final int main=0x7f0f0000;
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;
  }

  public static final class raw {
    public static final int ad=0x7f120000;

    public static final int ae=0x7f120001;

    public static final int af=0x7f120002;

    public static final int ag=0x7f120003;

    public static final int ai=0x7f120004;

    public static final int al=0x7f120005;

    public static final int am=0x7f120006;

    public static final int ao=0x7f120007;

    public static final int ar=0x7f120008;

    public static final int at=0x7f120009;

    public static final int au=0x7f12000a;

    public static final int ax=0x7f12000b;

    public static final int az=0x7f12000c;

    public static final int ba=0x7f12000d;

    public static final int bb=0x7f12000e;

    public static final int bd=0x7f12000f;

    public static final int be=0x7f120010;

    public static final int bf=0x7f120011;

    public static final int bg=0x7f120012;

    public static final int bh=0x7f120013;

    public static final int bi=0x7f120014;

    public static final int bj=0x7f120015;

    public static final int bm=0x7f120016;

    public static final int bn=0x7f120017;

    public static final int bo=0x7f120018;

    public static final int br=0x7f120019;

    public static final int bs=0x7f12001a;

    public static final int bt=0x7f12001b;

    public static final int bw=0x7f12001c;

    public static final int by=0x7f12001d;

    public static final int bz=0x7f12001e;

    public static final int ca=0x7f12001f;

    public static final int caf=0x7f120020;

    public static final int cas=0x7f120021;

    public static final int cd=0x7f120022;

    public static final int ceu=0x7f120023;

    public static final int cf=0x7f120024;

    public static final int cg=0x7f120025;

    public static final int ch=0x7f120026;

    public static final int ch2=0x7f120027;

    public static final int ci=0x7f120028;

    public static final int cl=0x7f120029;

    public static final int cm=0x7f12002a;

    public static final int cn=0x7f12002b;

    public static final int cna=0x7f12002c;

    public static final int co=0x7f12002d;

    public static final int coc=0x7f12002e;

    public static final int cr=0x7f12002f;

    public static final int csa=0x7f120030;

    public static final int cu=0x7f120031;

    public static final int cv=0x7f120032;

    public static final int cy=0x7f120033;

    public static final int cz=0x7f120034;

    public static final int de=0x7f120035;

    public static final int dj=0x7f120036;

    public static final int dk=0x7f120037;

    public static final int dm=0x7f120038;

    public static final int dz=0x7f120039;

    public static final int ec=0x7f12003a;

    public static final int ee=0x7f12003b;

    public static final int eg=0x7f12003c;

    public static final int er=0x7f12003d;

    public static final int es=0x7f12003e;

    public static final int et=0x7f12003f;

    public static final int eu=0x7f120040;

    public static final int fi=0x7f120041;

    public static final int fj=0x7f120043;

    public static final int fm=0x7f120044;

    public static final int fr=0x7f120045;

    public static final int ga=0x7f120046;

    public static final int gb=0x7f120047;

    public static final int gd=0x7f120048;

    public static final int ge=0x7f120049;

    public static final int gh=0x7f12004a;

    public static final int gm=0x7f12004b;

    public static final int gn=0x7f12004c;

    public static final int gq=0x7f12004d;

    public static final int gr=0x7f12004e;

    public static final int gt=0x7f12004f;

    public static final int gw=0x7f120050;

    public static final int gy=0x7f120051;

    public static final int hk=0x7f120052;

    public static final int hn=0x7f120053;

    public static final int hr=0x7f120054;

    public static final int ht=0x7f120055;

    public static final int hu=0x7f120056;

    public static final int id=0x7f120057;

    public static final int ie=0x7f120058;

    public static final int il=0x7f120059;

    public static final int in=0x7f12005a;

    public static final int intro_animation=0x7f12005b;

    public static final int iq=0x7f12005c;

    public static final int ir=0x7f12005d;

    public static final int is=0x7f12005e;

    public static final int it=0x7f12005f;

    public static final int jm=0x7f120060;

    public static final int jo=0x7f120061;

    public static final int jp=0x7f120062;

    public static final int ke=0x7f120063;

    public static final int kg=0x7f120064;

    public static final int kh=0x7f120065;

    public static final int km=0x7f120066;

    public static final int kn=0x7f120067;

    public static final int kp=0x7f120068;

    public static final int kr=0x7f120069;

    public static final int kw=0x7f12006a;

    public static final int ky=0x7f12006b;

    public static final int kz=0x7f12006c;

    public static final int la=0x7f12006d;

    public static final int lb=0x7f12006e;

    public static final int lc=0x7f12006f;

    public static final int li=0x7f120070;

    public static final int lk=0x7f120071;

    public static final int lr=0x7f120072;

    public static final int ls=0x7f120073;

    public static final int lt=0x7f120074;

    public static final int lu=0x7f120075;

    public static final int lv=0x7f120076;

    public static final int ly=0x7f120077;

    public static final int ma=0x7f120078;

    public static final int mc=0x7f120079;

    public static final int md=0x7f12007a;

    public static final int me=0x7f12007b;

    public static final int mg=0x7f12007c;

    public static final int mk=0x7f12007d;

    public static final int ml=0x7f12007e;

    public static final int mm=0x7f12007f;

    public static final int mn=0x7f120080;

    public static final int mo=0x7f120081;

    public static final int mr=0x7f120082;

    public static final int ms=0x7f120083;

    public static final int mt=0x7f120084;

    public static final int mu=0x7f120085;

    public static final int mv=0x7f120086;

    public static final int mw=0x7f120087;

    public static final int mx=0x7f120088;

    public static final int my=0x7f120089;

    public static final int mz=0x7f12008a;

    public static final int na=0x7f12008b;

    public static final int ne=0x7f12008c;

    public static final int ng=0x7f12008d;

    public static final int ni=0x7f12008e;

    public static final int nl=0x7f12008f;

    public static final int no=0x7f120090;

    public static final int np=0x7f120091;

    public static final int nz=0x7f120092;

    public static final int om=0x7f120093;

    public static final int pa=0x7f120094;

    public static final int pe=0x7f120095;

    public static final int pg=0x7f120096;

    public static final int ph=0x7f120097;

    public static final int pk=0x7f120098;

    public static final int pl=0x7f120099;

    public static final int pr=0x7f12009a;

    public static final int pt=0x7f12009b;

    public static final int pw=0x7f12009c;

    public static final int py=0x7f12009d;

    public static final int qa=0x7f12009e;

    public static final int ro=0x7f12009f;

    public static final int rs=0x7f1200a0;

    public static final int ru=0x7f1200a1;

    public static final int rw=0x7f1200a2;

    public static final int sa=0x7f1200a3;

    public static final int sb=0x7f1200a4;

    public static final int sc=0x7f1200a5;

    public static final int sd=0x7f1200a6;

    public static final int se=0x7f1200a7;

    public static final int sg=0x7f1200a8;

    public static final int si=0x7f1200a9;

    public static final int sk=0x7f1200aa;

    public static final int sl=0x7f1200ab;

    public static final int sm=0x7f1200ac;

    public static final int sn=0x7f1200ad;

    public static final int so=0x7f1200ae;

    public static final int sr=0x7f1200af;

    public static final int st=0x7f1200b0;

    public static final int sv=0x7f1200b1;

    public static final int sy=0x7f1200b2;

    public static final int sz=0x7f1200b3;

    public static final int tc=0x7f1200b4;

    public static final int td=0x7f1200b5;

    public static final int tg=0x7f1200b6;

    public static final int th=0x7f1200b7;

    public static final int tj=0x7f1200b8;

    public static final int tl=0x7f1200b9;

    public static final int tm=0x7f1200ba;

    public static final int tn=0x7f1200bb;

    public static final int to=0x7f1200bc;

    public static final int tr=0x7f1200bd;

    public static final int tt=0x7f1200be;

    public static final int tw=0x7f1200bf;

    public static final int tz=0x7f1200c0;

    public static final int ua=0x7f1200c1;

    public static final int ug=0x7f1200c2;

    public static final int us=0x7f1200c3;

    public static final int uy=0x7f1200c4;

    public static final int uz=0x7f1200c5;

    public static final int vc=0x7f1200c6;

    public static final int ve=0x7f1200c7;

    public static final int vg=0x7f1200c8;

    public static final int vn=0x7f1200c9;

    public static final int ws=0x7f1200ca;

    public static final int ww=0x7f1200cb;

    public static final int ye=0x7f1200cc;

    public static final int za=0x7f1200cd;

    public static final int zw=0x7f1200ce;
  }

  public static final class string {
    public static final int app_name=0x7f13001c;

    public static final int connection_connected=0x7f13003d;

    public static final int connection_not_connected=0x7f13003e;

    public static final int connection_test_available=0x7f13003f;

    public static final int connection_test_error=0x7f130040;

    public static final int connection_test_error_status_code=0x7f130041;

    public static final int connection_test_fail=0x7f130042;

    public static final int connection_test_pending=0x7f130043;

    public static final int connection_test_testing=0x7f130044;

    public static final int default_web_client_id=0x7f130048;

    public static final int firebase_database_url=0x7f130055;

    public static final int gcm_defaultSenderId=0x7f130056;

    public static final int google_api_key=0x7f130057;

    public static final int google_app_id=0x7f130058;

    public static final int google_crash_reporting_api_key=0x7f130059;

    public static final int google_storage_bucket=0x7f13005a;

    public static final int hello_blank_fragment=0x7f13005b;

    public static final int notification_action_stop_v2ray=0x7f1300d2;

    public static final int project_id=0x7f1300e1;
  }

  public static final class style {
    public static final int AppTheme=0x7f140009;

    public static final int Theme_App_Starting=0x7f14021b;

    public static final int text=0x7f14046a;

    public static final int text_accent=0x7f14046b;

    public static final int text_body=0x7f14046c;

    public static final int text_heading=0x7f14046d;

    public static final int text_hint=0x7f14046e;

    public static final int text_hint_spaced=0x7f14046f;

    public static final int text_largeStatus=0x7f140470;

    public static final int text_link=0x7f140471;

    public static final int text_small=0x7f140472;

    public static final int text_small_spaced=0x7f140473;

    public static final int text_title=0x7f140474;
  }

  public static final class styleable {
    public static final int[] AnimatedTouchButton={
      0x7f04014b, 0x7f040298, 0x7f040381
    };

    public static final int AnimatedTouchButton_customFont=0;

    public static final int AnimatedTouchButton_leftIcon=1;

    public static final int AnimatedTouchButton_rightIcon=2;

    public static final int[] CountryButton={
      0x7f040141
    };

    public static final int CountryButton_countryName=0;

    public static final int[] LocationSelectButton={
      0x7f040142
    };

    public static final int LocationSelectButton_country_name=0;

    public static final int[] TemplateView={
      0x7f0401f1
    };

    public static final int TemplateView_gnt_template_type=0;
  }
}
