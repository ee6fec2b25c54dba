/*
 * Both lookups are static and stateless. checkTrimPathType passes 1 or 2 through and rejects
 * anything else, and trackingName maps codes 1 to 122 onto fixed strings and fails for any other
 * code.
 */
package obfuscated;

/**
 * Holds trim path type checks and the tracking-name table. (Its ItemConsumer part, the release
 * callback of ExoPlayer's SampleQueue metadata, is the library's own private lambda and is served
 * by the ExoPlayer jar.)
 */
public final class TrimPathTypeHelper {
  /**
   * A shared instance; both methods are static, so calls need no instance.
   */
  public static final TrimPathTypeHelper INSTANCE = new TrimPathTypeHelper();

  /**
   * Returns its argument when valid: checkTrimPathType(2) gives 2, while checkTrimPathType(3)
   * throws IllegalArgumentException with the message "Unknown trim path type 3".
   */
  public static int checkTrimPathType(int type) {
    switch (type) {
      case 1:
        return 1;
      case 2:
        return 2;
      default:
        throw new IllegalArgumentException("Unknown trim path type " + type);
    }
  }

  /**
   * Maps a numeric tracking id to its analytics name.
   */
  public static String trackingName(int value) {
    // Assigned only by cases 8 to 122. Cases 1 to 7 return straight away, which gives the same
    // result as assigning and breaking.
    String trackingName;

    // Codes run without gaps from 1 to 122 and each maps to a different string, so the mapping can
    // be reversed without ambiguity. For example, trackingName(4) is "card" and trackingName(122)
    // is "btn_more". Renumbering a case changes the string returned for that code.
    switch(value) {
      case 1:
        return  "yes";
      case 2:
        return "no";
      case 3:
        return "skip";
      case 4:
        return "card";
      case 5:
        return "button";
      case 6:
        return "back";
      case 7:
        return "card_trail";
      case 8:
        // From here on, each case assigns and breaks to the single return at the end.
        trackingName = "trail";
        break;
      case 9:
        trackingName = "posts";
        break;
      case 10:
        trackingName = "people";
        break;
      case 11:
        trackingName = "block";
        break;
      case 12:
        trackingName = "user_profile";
        break;
      case 13:
        trackingName = "user_profile_popup";
        break;
      case 14:
        trackingName = "profile";
        break;
      case 15:
        trackingName = "btn_follow";
        break;
      case 16:
        trackingName = "btn_quick_follow";
        break;
      case 17:
        // "follow" (17) is a separate code from "btn_follow" (15) and "follow_user" (27), so pick
        // the exact number when passing a code.
        trackingName = "follow";
        break;
      case 18:
        trackingName = "btn_publish";
        break;
      case 19:
        trackingName = "publish";
        break;
      case 20:
        trackingName = "facebook";
        break;
      case 21:
        trackingName = "google";
        break;
      case 22:
        trackingName = "phone_whatsapp";
        break;
      case 23:
        trackingName = "phone_truecaller";
        break;
      case 24:
        trackingName = "phone_sms_firebase";
        break;
      case 25:
        trackingName = "phone_sms_selravo";
        break;
      case 26:
        trackingName = "btn_follow_user";
        break;
      case 27:
        trackingName = "follow_user";
        break;
      case 28:
        trackingName = "pymf_carousel";
        break;
      case 29:
        trackingName = "trail_view";
        break;
      case 30:
        trackingName = "suggested_trail_view";
        break;
      case 31:
        trackingName = "user_list";
        break;
      case 32:
        trackingName = "pymf_user_list";
        break;
      case 33:
        trackingName = "in_app_carousel";
        break;
      case 34:
        trackingName = "filter";
        break;
      case 35:
        trackingName = "user_selected_music";
        break;
      case 36:
        // Code 36 returns the literal text "none", not null.
        trackingName = "none";
        break;
      case 37:
        trackingName = "sticker_btn";
        break;
      case 38:
        trackingName = "btn_edit_music";
        break;
      case 39:
        trackingName = "btn_music_apply";
        break;
      case 40:
        trackingName = "btn_music_remove";
        break;
      case 41:
        trackingName = "edit_music";
        break;
      case 42:
        trackingName = "apply_music";
        break;
      case 43:
        // Strings are returned exactly as written, with no case change: 43 gives upper-case
        // "BTN_SCHEDULE", while its neighbours are lower-case.
        trackingName = "BTN_SCHEDULE";
        break;
      case 44:
        trackingName = "apply_speed";
        break;
      case 45:
        trackingName = "vlog_modification_speed";
        break;
      case 46:
        trackingName = "vlog_modification_cut";
        break;
      case 47:
        trackingName = "vlog_modification_plusdesign";
        break;
      case 48:
        trackingName = "vlog_modification_addtextdesign";
        break;
      case 49:
        trackingName = "vlog_modification_addvoice";
        break;
      case 50:
        trackingName = "vlog_modification_filter";
        break;
      case 51:
        trackingName = "vlog_modification_trans";
        break;
      case 52:
        trackingName = "vlog_modification_trans_more";
        break;
      case 53:
        trackingName = "remove_music";
        break;
      case 54:
        trackingName = "add_keyframe";
        break;
      case 55:
        trackingName = "music_volume_click";
        break;
      case 56:
        trackingName = "voiceover_volume_click";
        break;
      case 57:
        trackingName = "original_volume_click";
        break;
      case 58:
        trackingName = "cut_music";
        break;
      case 59:
        trackingName = "vlog_recorder";
        break;
      case 60:
        trackingName = "vlog_editor";
        break;
      case 61:
        trackingName = "vlog_editor_sticker";
        break;
      case 62:
        trackingName = "vlog_template";
        break;
      case 63:
        trackingName = "vlog_template_gallery";
        break;
      case 64:
        trackingName = "template_edit";
        break;
      case 65:
        trackingName = "select_music";
        break;
      case 66:
        trackingName = "btn_add_music";
        break;
      case 67:
        trackingName = "grid";
        break;
      case 68:
        // "timer_applied" (68) comes before "timer" (69), so adjacent codes follow no naming order
        // and each must be looked up by its number.
        trackingName = "timer_applied";
        break;
      case 69:
        trackingName = "timer";
        break;
      case 70:
        trackingName = "flash_on";
        break;
      case 71:
        trackingName = "focus";
        break;
      case 72:
        trackingName = "add_music";
        break;
      case 73:
        trackingName = "pick_a_sound";
        break;
      case 74:
        trackingName = "btn_download_music";
        break;
      case 75:
        trackingName = "download_music";
        break;
      case 76:
        trackingName = "btn_cancel";
        break;
      case 77:
        trackingName = "btn_apply";
        break;
      case 78:
        trackingName = "btn_apply_trim_music";
        break;
      case 79:
        trackingName = "apply_trim_music";
        break;
      case 80:
        // "cancel" (80) and "btn_cancel" (76) are separate codes, as are "back" (6) and "btn_back"
        // (95).
        trackingName = "cancel";
        break;
      case 81:
        trackingName = "playstore_rating";
        break;
      case 82:
        trackingName = "home";
        break;
      case 83:
        trackingName = "login";
        break;
      case 84:
        trackingName = "login_selravo_backend";
        break;
      case 85:
        // This name is camel case, like "SearchPostsScreen" (98), "SearchPeopleScreen" (99) and
        // "categoryId" (104). Any comparison against these results must match that case exactly.
        trackingName = "profileLogin";
        break;
      case 86:
        trackingName = "truecaller";
        break;
      case 87:
        trackingName = "mobile_otp";
        break;
      case 88:
        trackingName = "product_widget";
        break;
      case 89:
        trackingName = "product_click";
        break;
      case 90:
        trackingName = "product_cta_click";
        break;
      case 91:
        trackingName = "product_minimize";
        break;
      case 92:
        trackingName = "product_maximize";
        break;
      case 93:
        trackingName = "btn_similar_video_icon";
        break;
      case 94:
        trackingName = "card_suggested_trail";
        break;
      case 95:
        trackingName = "btn_back";
        break;
      case 96:
        trackingName = "btn_thumb_nail";
        break;
      case 97:
        trackingName = "btn_config";
        break;
      case 98:
        trackingName = "SearchPostsScreen";
        break;
      case 99:
        trackingName = "SearchPeopleScreen";
        break;
      case 100:
        trackingName = "shop_webview";
        break;
      case 101:
        trackingName = "banner_click";
        break;
      case 102:
        trackingName = "creator_profile";
        break;
      case 103:
        trackingName = "select_category_item";
        break;
      case 104:
        trackingName = "categoryId";
        break;
      case 105:
        trackingName = "btn_media_click";
        break;
      case 106:
        trackingName = "trends_hashtag_page";
        break;
      case 107:
        trackingName = "L2_trending";
        break;
      case 108:
        trackingName = "L2_discover";
        break;
      case 109:
        trackingName = "hashtag_top_nav";
        break;
      case 110:
        trackingName = "swipe";
        break;
      case 111:
        trackingName = "btn_upload_thumbnail";
        break;
      case 112:
        trackingName = "btn_edit_post";
        break;
      case 113:
        trackingName = "btn_delete_post";
        break;
      case 114:
        trackingName = "self_profile";
        break;
      case 115:
        trackingName = "post_options";
        break;
      case 116:
        trackingName="delete_post";
        break;
      // Case 117 is written on one line but behaves like the others: it assigns "edit_thumbnail"
      // and breaks.
      case 117 : trackingName = "edit_thumbnail";
      break;
      case 118:
        trackingName = "edit_cover";
        break;
      case 119:
        trackingName = "btn_save_post";
        break;
      case 120:
        trackingName = "edit_post";
        break;
      case 121:
        trackingName = "btn_template";
        break;
      case 122:
        trackingName="btn_more";
        break;
      default:
        // Any code below 1 or above 122, such as 0 or 123, reaches this line. Throwing null raises
        // a NullPointerException with no message, unlike the IllegalArgumentException of
        // checkTrimPathType.
        throw null;
    }

    // For any valid code the result is one of the literals above, never null or empty.
    return trackingName;
  }

}
