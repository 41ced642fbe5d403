package com.evbedex.babyandlittlegirls;

public final class R {
  public static final class color {
    public static final int black = 2131099681;

    public static final int gray = 2131099727;

    public static final int green = 2131099728;

    public static final int ic_launcher_background = 2131099731;

    public static final int purple_200 = 2131099755;

    public static final int purple_500 = 2131099756;

    public static final int purple_700 = 2131099757;

    public static final int teal_200 = 2131099770;

    public static final int teal_700 = 2131099771;

    public static final int white = 2131099776;
  }

  public static final class drawable {
    public static final int ic_account_circle = 2131230912;

    public static final int ic_home = 2131230919;

    public static final int ic_launcher_background = 2131230920;

    public static final int ic_launcher_foreground = 2131230921;

    public static final int ic_love = 2131230922;

    public static final int ic_placeholder = 2131230923;

    public static final int ic_profile = 2131230924;

    public static final int ic_rocket = 2131230925;

    public static final int ic_stars = 2131230926;

    public static final int round = 2131230941;
  }

  public static final class font {
    public static final int mp_black = 2131296256;

    public static final int mp_bold = 2131296257;

    public static final int mp_extrabold = 2131296258;

    public static final int mp_light = 2131296259;

    public static final int mp_medium = 2131296260;

    public static final int mp_regular = 2131296261;

    public static final int mp_thin = 2131296262;
  }

  public static final class id {
    public static final int ad_advertiser = 2131361859;

    public static final int ad_app_icon = 2131361860;

    public static final int ad_body = 2131361861;

    public static final int ad_call_to_action = 2131361862;

    public static final int ad_headline = 2131361863;

    public static final int ad_media = 2131361864;

    public static final int ad_price = 2131361865;

    public static final int ad_stars = 2131361866;

    public static final int ad_store = 2131361867;

    public static final int card_ad_media = 2131361909;

    public static final int large_ad_advertiser = 2131362052;

    public static final int large_ad_app_icon = 2131362053;

    public static final int large_ad_body = 2131362054;

    public static final int large_ad_call_to_action = 2131362055;

    public static final int large_ad_headline = 2131362056;

    public static final int large_ad_media = 2131362057;

    public static final int large_ad_price = 2131362058;

    public static final int large_ad_stars = 2131362059;

    public static final int large_ad_store = 2131362060;

    public static final int large_card_ad_media = 2131362061;

    public static final int large_nativeAdViews = 2131362062;

    public static final int large_textView = 2131362063;

    public static final int nativeAdViews = 2131362084;

    public static final int textView = 2131362193;
  }

  public static final class layout {
    public static final int native_ad_large = 2131558445;

    public static final int native_ad_small = 2131558446;
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;
  }

  public static final class raw {
    public static final int mem = 2131755009;

    public static final int premium_bg = 2131755010;

    public static final int premium_icon = 2131755011;

    public static final int vid = 2131755012;
  }

  public static final class string {
    public static final int about = 2131820571;

    public static final int ad = 2131820572;

    public static final int all_offline_video_deleted = 2131820573;

    public static final int app_name = 2131820575;

    public static final int autoplay_next = 2131820576;

    public static final int back_online = 2131820577;

    public static final int cancel = 2131820589;

    public static final int cancel_subscription = 2131820590;

    public static final int caption_title = 2131820591;

    public static final int close = 2131820592;

    public static final int common_error_messages = 2131820596;

    public static final int default_web_client_id = 2131820649;

    public static final int delete_all_video = 2131820650;

    public static final int delete_video = 2131820651;

    public static final int done = 2131820653;

    public static final int download_or_save_offline = 2131820654;

    public static final int downloading = 2131820655;

    public static final int favorite = 2131820714;

    public static final int favorite_empty = 2131820715;

    public static final int favorited = 2131820716;

    public static final int gcm_defaultSenderId = 2131820717;

    public static final int give_us_rate = 2131820718;

    public static final int give_us_rate_subtitle = 2131820719;

    public static final int google_api_key = 2131820720;

    public static final int google_app_id = 2131820721;

    public static final int google_crash_reporting_api_key = 2131820722;

    public static final int google_storage_bucket = 2131820723;

    public static final int guest = 2131820724;

    public static final int history = 2131820725;

    public static final int history_empty = 2131820726;

    public static final int history_subtitle = 2131820727;

    public static final int home_latest_updated = 2131820728;

    public static final int home_most_watched = 2131820729;

    public static final int language = 2131820732;

    public static final int language_subtitle = 2131820733;

    public static final int loading = 2131820734;

    public static final int logout_account = 2131820735;

    public static final int menu_explore = 2131820736;

    public static final int menu_favorite = 2131820737;

    public static final int menu_home = 2131820738;

    public static final int menu_profile = 2131820739;

    public static final int more_apps = 2131820740;

    public static final int more_apps_subtitle = 2131820741;

    public static final int more_video_more = 2131820742;

    public static final int more_videos = 2131820743;

    public static final int no_connection = 2131820748;

    public static final int no_detail_selected = 2131820749;

    public static final int notification_channel_name = 2131820751;

    public static final int offline_video = 2131820760;

    public static final int offline_video_deleted = 2131820761;

    public static final int offline_video_empty = 2131820762;

    public static final int offline_video_resolution = 2131820763;

    public static final int offline_video_subtitle = 2131820764;

    public static final int offline_view_resolution_subtitle = 2131820765;

    public static final int pip = 2131820767;

    public static final int pip_not_supported_messages = 2131820768;

    public static final int play_high_qty = 2131820769;

    public static final int play_now = 2131820770;

    public static final int play_offline = 2131820771;

    public static final int player_video_resolution = 2131820772;

    public static final int player_video_resolution_subtitle = 2131820773;

    public static final int privacy_policy = 2131820774;

    public static final int privacy_policy_subtitle = 2131820775;

    public static final int profile_login_your_account = 2131820776;

    public static final int project_id = 2131820777;

    public static final int prom_delete_all_offline_video_msg = 2131820778;

    public static final int prom_delete_all_offline_video_title = 2131820779;

    public static final int prom_delete_offline_msg = 2131820780;

    public static final int prom_delete_offline_title = 2131820781;

    public static final int purchase_success_msg = 2131820782;

    public static final int quality = 2131820783;

    public static final int remove_ads = 2131820786;

    public static final int removeads = 2131820787;

    public static final int save_offline = 2131820795;

    public static final int saved_offline = 2131820796;

    public static final int search_placeholder = 2131820799;

    public static final int sign_in_failed = 2131820801;

    public static final int something_wrong = 2131820803;

    public static final int special_offers = 2131820804;

    public static final int subscribe = 2131820806;

    public static final int subscribe_for = 2131820807;

    public static final int subscribe_monthly = 2131820808;

    public static final int subscribe_now = 2131820809;

    public static final int subscribe_terms = 2131820810;

    public static final int subscribe_unlock_feature = 2131820811;

    public static final int subscribe_unlock_save_offline = 2131820812;

    public static final int subscribed = 2131820813;

    public static final int subscription = 2131820814;

    public static final int subscription_desc = 2131820815;

    public static final int terms_conditions = 2131820820;

    public static final int terms_conditions_subtitle = 2131820821;

    public static final int thank_you = 2131820822;

    public static final int themes = 2131820823;

    public static final int themes_subtitle = 2131820824;

    public static final int try_again = 2131820839;

    public static final int update = 2131820840;

    public static final int update_failed = 2131820841;

    public static final int update_message = 2131820842;

    public static final int verify_purchase = 2131820843;

    public static final int verify_purchase_failed = 2131820844;

    public static final int version = 2131820845;

    public static final int video_cant_download = 2131820846;

    public static final int video_data_error = 2131820847;

    public static final int video_not_playing = 2131820848;
  }

  public static final class style {
    public static final int Theme_App_Starting = 2131886375;

    public static final int Theme_YTVideosV3 = 2131886403;
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int locales_config = 2132017155;

    public static final int network_security_config = 2132017156;
  }
}
