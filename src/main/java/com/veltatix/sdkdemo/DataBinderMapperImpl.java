/*
 * Maps Android layout resources to the data-binding classes that wrap an inflated view, and
 * translates between the forms in which a layout can be named. A static table turns each R.layout
 * id into a small internal number from 1 to 46. getDataBinder switches on that number, checks that
 * the root view's tag string names the same layout, and constructs the matching binding class.
 * getLayoutId runs the other way, from such a tag string back to the R.layout id, using a
 * string-keyed map in a nested class. A second nested table turns binding-variable ids into names
 * for convertBrIdToString, and every table is filled once in a static block and only read by the
 * methods shown.
 */
package com.veltatix.sdkdemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.databinding.ActivityCompoundCaptionRevampBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelectMusicBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySpeedBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivityThumbnailBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelravoCaptionBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelravoCompoundCaptionBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelravoCutBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelravoStickerBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivitySelravoVideoCaptureBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivityVideoTemplateBindingImpl;
import com.veltatix.sdkdemo.databinding.ActivityVideoTemplateTrimBindingImpl;
import com.veltatix.sdkdemo.databinding.CaptionAnimationBottomSheetBindingImpl;
import com.veltatix.sdkdemo.databinding.CaptionColorItemBindingImpl;
import com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBindingImpl;
import com.veltatix.sdkdemo.databinding.CaptionStyleBottomSheetBindingImpl;
import com.veltatix.sdkdemo.databinding.CircularFilterItemBindingImpl;
import com.veltatix.sdkdemo.databinding.ColorSelectorItemRoundBindingImpl;
import com.veltatix.sdkdemo.databinding.FilterCategoryItemBindingImpl;
import com.veltatix.sdkdemo.databinding.FragmentAddTextBindingImpl;
import com.veltatix.sdkdemo.databinding.FragmentAddTextTemplateBindingImpl;
import com.veltatix.sdkdemo.databinding.FragmentMyMusicBindingImpl;
import com.veltatix.sdkdemo.databinding.FragmentThumbnailPickerBindingImpl;
import com.veltatix.sdkdemo.databinding.FragmentVideoTemplatesListBindingImpl;
import com.veltatix.sdkdemo.databinding.ItemCameraHashtagBindingImpl;
import com.veltatix.sdkdemo.databinding.ItemCaptionBindingImpl;
import com.veltatix.sdkdemo.databinding.ItemClipThumbBindingImpl;
import com.veltatix.sdkdemo.databinding.ItemMusicSelravoBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutAnimationItemBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutFontItemBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutSelectMusicBottomsheetBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutTransitionBottomSheetItemBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutVideoTemplatePreviewBindingImpl;
import com.veltatix.sdkdemo.databinding.LayoutVideoThumbsBindingImpl;
import com.veltatix.sdkdemo.databinding.MusicCategoryItemBindingImpl;
import com.veltatix.sdkdemo.databinding.MusicVideoItemBindingImpl;
import com.veltatix.sdkdemo.databinding.SpeedIconItemLayoutBindingImpl;
import com.veltatix.sdkdemo.databinding.SpeedToastItemBindingImpl;
import com.veltatix.sdkdemo.databinding.SpeedToastLayoutBindingImpl;
import com.veltatix.sdkdemo.databinding.StickerBottomSheetBindingImpl;
import com.veltatix.sdkdemo.databinding.StickerCategoryItemBindingImpl;
import com.veltatix.sdkdemo.databinding.StickerItemBindingImpl;
import com.veltatix.sdkdemo.databinding.StickerListItemBindingImpl;
import com.veltatix.sdkdemo.databinding.TemplateListItemBindingImpl;
import com.veltatix.sdkdemo.databinding.TemplateSeekbarLayoutBindingImpl;
import com.veltatix.sdkdemo.databinding.TransitionBottomSheetDialogBindingImpl;
import com.veltatix.sdkdemo.databinding.TransitionVideoThumbItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance fields, so every method reads only the static tables and separate instances
 * behave identically. Each of the 46 layouts appears in four places that must agree for it to
 * bind: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of
 * getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 46 without gaps or repeats, and zero never appears among
   * them. That matters because SparseIntArray.get returns 0 for an unknown key, so getDataBinder
   * reads 0 as "not one of these layouts". A new layout would take 47 and would need both a put in
   * the static block and a switch case. Without them its id is looked up as 0 and quietly yields
   * null.
   */
  private static final int LAYOUT_ACTIVITYCOMPOUNDCAPTIONREVAMP = 1;

  private static final int LAYOUT_ACTIVITYSELECTMUSIC = 2;

  private static final int LAYOUT_ACTIVITYSPEED = 3;

  private static final int LAYOUT_ACTIVITYTHUMBNAIL = 4;

  /**
   * The TRELL constants (5 to 9 and 27) are paired with the activity_selravo_* and
   * item_music_selravo layouts by the static block and the switch. Only that pairing decides which
   * binding class is built; the constant name carries no meaning at run time.
   */
  private static final int LAYOUT_ACTIVITYTRELLCAPTION = 5;

  private static final int LAYOUT_ACTIVITYTRELLCOMPOUNDCAPTION = 6;

  private static final int LAYOUT_ACTIVITYTRELLCUT = 7;

  private static final int LAYOUT_ACTIVITYTRELLSTICKER = 8;

  private static final int LAYOUT_ACTIVITYTRELLVIDEOCAPTURE = 9;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATE = 10;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATETRIM = 11;

  private static final int LAYOUT_CAPTIONANIMATIONBOTTOMSHEET = 12;

  private static final int LAYOUT_CAPTIONCOLORITEM = 13;

  private static final int LAYOUT_CAPTIONRESISTANCELAYOUT = 14;

  private static final int LAYOUT_CAPTIONSTYLEBOTTOMSHEET = 15;

  private static final int LAYOUT_CIRCULARFILTERITEM = 16;

  private static final int LAYOUT_COLORSELECTORITEMROUND = 17;

  private static final int LAYOUT_FILTERCATEGORYITEM = 18;

  private static final int LAYOUT_FRAGMENTADDTEXT = 19;

  private static final int LAYOUT_FRAGMENTADDTEXTTEMPLATE = 20;

  private static final int LAYOUT_FRAGMENTMYMUSIC = 21;

  private static final int LAYOUT_FRAGMENTTHUMBNAILPICKER = 22;

  private static final int LAYOUT_FRAGMENTVIDEOTEMPLATESLIST = 23;

  private static final int LAYOUT_ITEMCAMERAHASHTAG = 24;

  private static final int LAYOUT_ITEMCAPTION = 25;

  private static final int LAYOUT_ITEMCLIPTHUMB = 26;

  private static final int LAYOUT_ITEMMUSICTRELL = 27;

  private static final int LAYOUT_LAYOUTANIMATIONITEM = 28;

  private static final int LAYOUT_LAYOUTFONTITEM = 29;

  private static final int LAYOUT_LAYOUTSELECTMUSICBOTTOMSHEET = 30;

  private static final int LAYOUT_LAYOUTTRANSITIONBOTTOMSHEETITEM = 31;

  private static final int LAYOUT_LAYOUTVIDEOTEMPLATEPREVIEW = 32;

  private static final int LAYOUT_LAYOUTVIDEOTHUMBS = 33;

  private static final int LAYOUT_MUSICCATEGORYITEM = 34;

  private static final int LAYOUT_MUSICVIDEOITEM = 35;

  private static final int LAYOUT_SPEEDICONITEMLAYOUT = 36;

  private static final int LAYOUT_SPEEDTOASTITEM = 37;

  private static final int LAYOUT_SPEEDTOASTLAYOUT = 38;

  private static final int LAYOUT_STICKERBOTTOMSHEET = 39;

  private static final int LAYOUT_STICKERCATEGORYITEM = 40;

  private static final int LAYOUT_STICKERITEM = 41;

  private static final int LAYOUT_STICKERLISTITEM = 42;

  private static final int LAYOUT_TEMPLATELISTITEM = 43;

  private static final int LAYOUT_TEMPLATESEEKBARLAYOUT = 44;

  private static final int LAYOUT_TRANSITIONBOTTOMSHEETDIALOG = 45;

  /**
   * The highest number, 46, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so that table holds every entry without growing.
   */
  private static final int LAYOUT_TRANSITIONVIDEOTHUMBITEM = 46;

  /**
   * Keyed by R.layout resource id and valued with the internal numbers above. SparseIntArray keeps
   * keys sorted and finds them by binary search, so a lookup takes at most about six comparisons
   * for 46 entries (log2 46 is about 5.5).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one resource id with its internal number. If an id were put twice, only the
    // later number would be kept, so these lookups rely on each layout file having its own
    // distinct resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compound_caption_revamp, LAYOUT_ACTIVITYCOMPOUNDCAPTIONREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_music, LAYOUT_ACTIVITYSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thumbnail, LAYOUT_ACTIVITYTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selravo_caption, LAYOUT_ACTIVITYTRELLCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selravo_compound_caption, LAYOUT_ACTIVITYTRELLCOMPOUNDCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selravo_cut, LAYOUT_ACTIVITYTRELLCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selravo_sticker, LAYOUT_ACTIVITYTRELLSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selravo_video_capture, LAYOUT_ACTIVITYTRELLVIDEOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template, LAYOUT_ACTIVITYVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_trim, LAYOUT_ACTIVITYVIDEOTEMPLATETRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_animation_bottom_sheet, LAYOUT_CAPTIONANIMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_color_item, LAYOUT_CAPTIONCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_resistance_layout, LAYOUT_CAPTIONRESISTANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_style_bottom_sheet, LAYOUT_CAPTIONSTYLEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circular_filter_item, LAYOUT_CIRCULARFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_selector_item_round, LAYOUT_COLORSELECTORITEMROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_item, LAYOUT_FILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_text, LAYOUT_FRAGMENTADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_text_template, LAYOUT_FRAGMENTADDTEXTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_music, LAYOUT_FRAGMENTMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thumbnail_picker, LAYOUT_FRAGMENTTHUMBNAILPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_templates_list, LAYOUT_FRAGMENTVIDEOTEMPLATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_hashtag, LAYOUT_ITEMCAMERAHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_caption, LAYOUT_ITEMCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clip_thumb, LAYOUT_ITEMCLIPTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_selravo, LAYOUT_ITEMMUSICTRELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_animation_item, LAYOUT_LAYOUTANIMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font_item, LAYOUT_LAYOUTFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_music_bottomsheet, LAYOUT_LAYOUTSELECTMUSICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transition_bottom_sheet_item, LAYOUT_LAYOUTTRANSITIONBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_template_preview, LAYOUT_LAYOUTVIDEOTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_thumbs, LAYOUT_LAYOUTVIDEOTHUMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_category_item, LAYOUT_MUSICCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_video_item, LAYOUT_MUSICVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_icon_item_layout, LAYOUT_SPEEDICONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_toast_item, LAYOUT_SPEEDTOASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_toast_layout, LAYOUT_SPEEDTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_bottom_sheet, LAYOUT_STICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_category_item, LAYOUT_STICKERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, LAYOUT_STICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_list_item, LAYOUT_STICKERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_list_item, LAYOUT_TEMPLATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_seekbar_layout, LAYOUT_TEMPLATESEEKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transition_bottom_sheet_dialog, LAYOUT_TRANSITIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transition_video_thumb_item, LAYOUT_TRANSITIONVIDEOTHUMBITEM);
  }

  /**
   * Builds the binding for a single root view whose layout is one of the 46 known here. Returns
   * null when layoutId is not in the table. Throws when the layout is known but the view's tag is
   * missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0 rather than an exception, because SparseIntArray.get
    // defaults to 0. For example, a layout id not registered in the static block comes back as 0
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts never reach
      // the tag checks, even when they carry no tag.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to any tag string, so this fails at once with
      // a RuntimeException. Returning null here would be indistinguishable from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the layout's expected
      // "layout/<name>_0" string, and on a match construct that binding with the given component
      // and view; otherwise throw an IllegalArgumentException naming the layout and the tag
      // received. The switch has no default, but every number from 1 to 46 that the table can
      // produce has a case, so a positive number always ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPOUNDCAPTIONREVAMP: {
          // The constant string is the receiver of equals, so the comparison accepts a tag of any
          // type. A non-String tag, such as an Integer, simply compares unequal and reaches the
          // throw below instead of causing a ClassCastException.
          if ("layout/activity_compound_caption_revamp_0".equals(tag)) {
            return new ActivityCompoundCaptionRevampBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as
          // "layout/activity_compound_caption_revamp_1" shows up directly in the exception. Only
          // the exact "_0" form is accepted in this case.
          throw new IllegalArgumentException("The tag for activity_compound_caption_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMUSIC: {
          if ("layout/activity_select_music_0".equals(tag)) {
            return new ActivitySelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_music is invalid. Received: " + tag);
        }
        // Worked example: R.layout.activity_speed maps to 3 in the table, so the switch lands
        // here. A root view tagged "layout/activity_speed_0" gets a new ActivitySpeedBindingImpl.
        // The same call with a view tagged "layout/activity_thumbnail_0" throws "The tag for
        // activity_speed is invalid" instead of building the thumbnail binding.
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHUMBNAIL: {
          if ("layout/activity_thumbnail_0".equals(tag)) {
            return new ActivityThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thumbnail is invalid. Received: " + tag);
        }
        // Number 5 is reached only from R.layout.activity_selravo_caption, and the tag and binding
        // class checked here use that same selravo name, so the table entry, the tag and the class
        // stay consistent.
        case  LAYOUT_ACTIVITYTRELLCAPTION: {
          if ("layout/activity_selravo_caption_0".equals(tag)) {
            return new ActivitySelravoCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selravo_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRELLCOMPOUNDCAPTION: {
          if ("layout/activity_selravo_compound_caption_0".equals(tag)) {
            return new ActivitySelravoCompoundCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selravo_compound_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRELLCUT: {
          if ("layout/activity_selravo_cut_0".equals(tag)) {
            return new ActivitySelravoCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selravo_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRELLSTICKER: {
          if ("layout/activity_selravo_sticker_0".equals(tag)) {
            return new ActivitySelravoStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selravo_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRELLVIDEOCAPTURE: {
          if ("layout/activity_selravo_video_capture_0".equals(tag)) {
            return new ActivitySelravoVideoCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selravo_video_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATE: {
          if ("layout/activity_video_template_0".equals(tag)) {
            return new ActivityVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATETRIM: {
          if ("layout/activity_video_template_trim_0".equals(tag)) {
            return new ActivityVideoTemplateTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONANIMATIONBOTTOMSHEET: {
          if ("layout/caption_animation_bottom_sheet_0".equals(tag)) {
            return new CaptionAnimationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_animation_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONCOLORITEM: {
          if ("layout/caption_color_item_0".equals(tag)) {
            return new CaptionColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONRESISTANCELAYOUT: {
          if ("layout/caption_resistance_layout_0".equals(tag)) {
            return new CaptionResistanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_resistance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONSTYLEBOTTOMSHEET: {
          if ("layout/caption_style_bottom_sheet_0".equals(tag)) {
            return new CaptionStyleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_style_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCULARFILTERITEM: {
          if ("layout/circular_filter_item_0".equals(tag)) {
            return new CircularFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circular_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORSELECTORITEMROUND: {
          if ("layout/color_selector_item_round_0".equals(tag)) {
            return new ColorSelectorItemRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_selector_item_round is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCATEGORYITEM: {
          if ("layout/filter_category_item_0".equals(tag)) {
            return new FilterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEXT: {
          if ("layout/fragment_add_text_0".equals(tag)) {
            return new FragmentAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEXTTEMPLATE: {
          if ("layout/fragment_add_text_template_0".equals(tag)) {
            return new FragmentAddTextTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMUSIC: {
          if ("layout/fragment_my_music_0".equals(tag)) {
            return new FragmentMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHUMBNAILPICKER: {
          if ("layout/fragment_thumbnail_picker_0".equals(tag)) {
            return new FragmentThumbnailPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thumbnail_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTEMPLATESLIST: {
          if ("layout/fragment_video_templates_list_0".equals(tag)) {
            return new FragmentVideoTemplatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_templates_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAHASHTAG: {
          if ("layout/item_camera_hashtag_0".equals(tag)) {
            return new ItemCameraHashtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_hashtag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPTION: {
          if ("layout/item_caption_0".equals(tag)) {
            return new ItemCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIPTHUMB: {
          if ("layout/item_clip_thumb_0".equals(tag)) {
            return new ItemClipThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clip_thumb is invalid. Received: " + tag);
        }
        // Number 27 pairs with item_music_selravo in both the table and InnerLayoutIdLookup. The
        // tag string here must stay identical to the key registered there, or getLayoutId and this
        // method disagree about the layout.
        case  LAYOUT_ITEMMUSICTRELL: {
          if ("layout/item_music_selravo_0".equals(tag)) {
            return new ItemMusicSelravoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_selravo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANIMATIONITEM: {
          if ("layout/layout_animation_item_0".equals(tag)) {
            return new LayoutAnimationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_animation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFONTITEM: {
          if ("layout/layout_font_item_0".equals(tag)) {
            return new LayoutFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTMUSICBOTTOMSHEET: {
          if ("layout/layout_select_music_bottomsheet_0".equals(tag)) {
            return new LayoutSelectMusicBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_music_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSITIONBOTTOMSHEETITEM: {
          if ("layout/layout_transition_bottom_sheet_item_0".equals(tag)) {
            return new LayoutTransitionBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transition_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOTEMPLATEPREVIEW: {
          if ("layout/layout_video_template_preview_0".equals(tag)) {
            return new LayoutVideoTemplatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_template_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOTHUMBS: {
          if ("layout/layout_video_thumbs_0".equals(tag)) {
            return new LayoutVideoThumbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_thumbs is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICCATEGORYITEM: {
          if ("layout/music_category_item_0".equals(tag)) {
            return new MusicCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICVIDEOITEM: {
          if ("layout/music_video_item_0".equals(tag)) {
            return new MusicVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDICONITEMLAYOUT: {
          if ("layout/speed_icon_item_layout_0".equals(tag)) {
            return new SpeedIconItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_icon_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDTOASTITEM: {
          if ("layout/speed_toast_item_0".equals(tag)) {
            return new SpeedToastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_toast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDTOASTLAYOUT: {
          if ("layout/speed_toast_layout_0".equals(tag)) {
            return new SpeedToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERBOTTOMSHEET: {
          if ("layout/sticker_bottom_sheet_0".equals(tag)) {
            return new StickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERCATEGORYITEM: {
          if ("layout/sticker_category_item_0".equals(tag)) {
            return new StickerCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERITEM: {
          if ("layout/sticker_item_0".equals(tag)) {
            return new StickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERLISTITEM: {
          if ("layout/sticker_list_item_0".equals(tag)) {
            return new StickerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATELISTITEM: {
          if ("layout/template_list_item_0".equals(tag)) {
            return new TemplateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATESEEKBARLAYOUT: {
          if ("layout/template_seekbar_layout_0".equals(tag)) {
            return new TemplateSeekbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_seekbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSITIONBOTTOMSHEETDIALOG: {
          if ("layout/transition_bottom_sheet_dialog_0".equals(tag)) {
            return new TransitionBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transition_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Last case, number 46. Because the switch only ever sees numbers the static block
        // produced, a case added here without a matching table entry could never be reached.
        case  LAYOUT_TRANSITIONVIDEOTHUMBITEM: {
          if ("layout/transition_video_thumb_item_0".equals(tag)) {
            return new TransitionVideoThumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transition_video_thumb_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; known layouts either
    // return a binding or throw inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout. Returns the R.layout id registered for that
   * exact tag, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key, but no null key is ever stored, so this early return
    // gives the same 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive on the whole string. "layout/sticker_item_0" gives
    // R.layout.sticker_item, while "layout/sticker_item_1" or "layout/Sticker_item_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer, which is turned into 0 before unboxing; unboxing
    // null directly would throw a NullPointerException. A non-zero result is a key of
    // INTERNAL_LAYOUT_ID_LOOKUP: the id returned for "layout/sticker_item_0" maps to internal
    // number 41 there.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views. A null or empty array returns null at once. Otherwise the
   * first view's tag is checked for a known layout, and null is returned in every case that does
   * not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a zero-length array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: a result of 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method constructs no binding class, so after the tag check null is returned for known
    // and unknown layouts alike.
    return null;
  }

  /**
   * Declares no other mappers for this one to depend on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new empty list is returned on each call, so a caller that adds to it changes only its own
    // copy. Capacity 0 reserves no element space until something is added.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Turns a binding-variable id into its name: for example, 0 gives "_all" and 8126472 gives
   * "model". An id not in InnerBrLookup gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Only reads the shared static table; no entry is added or changed here.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Holds the table from binding-variable id to name. As a nested class, its static block runs the
   * first time sKeys is used, separately from the outer class's own initialisation.
   */
  public static class InnerBrLookup {
    /**
     * Sized for exactly its 17 entries: 0 plus the 16 consecutive ids from 8126464 to 8126479.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids are put in ascending order, so each put appends to the end of the sorted key array
      // without shifting earlier entries. After "_all", the names also happen to run
      // alphabetically.
      sKeys.put(0, "_all");
      sKeys.put(8126464, "animation");
      sKeys.put(8126465, "callback");
      sKeys.put(8126466, "capResistanceVm");
      sKeys.put(8126467, "clickListener");
      sKeys.put(8126468, "isFromDouyin");
      sKeys.put(8126469, "isNone");
      sKeys.put(8126470, "isPlaying");
      sKeys.put(8126471, "isSelected");
      sKeys.put(8126472, "model");
      sKeys.put(8126473, "musicItem");
      sKeys.put(8126474, "playMusic");
      sKeys.put(8126475, "position");
      sKeys.put(8126476, "sticker");
      sKeys.put(8126477, "stickerItem");
      sKeys.put(8126478, "transitionItem");
      sKeys.put(8126479, "vm");
    }

    /**
     * The private constructor keeps this holder of a static table from being instantiated outside
     * the class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the tag checks in getDataBinder; getLayoutId
   * reads it. Like InnerBrLookup, its map is filled when the nested class is first used.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Under the default load factor of 0.75, an initial capacity of 46 becomes a 64-slot table
     * with a resize threshold of 48, so all 46 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares against. Editing one side without the other makes getLayoutId and
      // getDataBinder disagree for that layout.
      sKeys.put("layout/activity_compound_caption_revamp_0", com.veltatix.sdkdemo.R.layout.activity_compound_caption_revamp);
      sKeys.put("layout/activity_select_music_0", com.veltatix.sdkdemo.R.layout.activity_select_music);
      sKeys.put("layout/activity_speed_0", com.veltatix.sdkdemo.R.layout.activity_speed);
      sKeys.put("layout/activity_thumbnail_0", com.veltatix.sdkdemo.R.layout.activity_thumbnail);
      sKeys.put("layout/activity_selravo_caption_0", com.veltatix.sdkdemo.R.layout.activity_selravo_caption);
      sKeys.put("layout/activity_selravo_compound_caption_0", com.veltatix.sdkdemo.R.layout.activity_selravo_compound_caption);
      sKeys.put("layout/activity_selravo_cut_0", com.veltatix.sdkdemo.R.layout.activity_selravo_cut);
      sKeys.put("layout/activity_selravo_sticker_0", com.veltatix.sdkdemo.R.layout.activity_selravo_sticker);
      sKeys.put("layout/activity_selravo_video_capture_0", com.veltatix.sdkdemo.R.layout.activity_selravo_video_capture);
      sKeys.put("layout/activity_video_template_0", com.veltatix.sdkdemo.R.layout.activity_video_template);
      sKeys.put("layout/activity_video_template_trim_0", com.veltatix.sdkdemo.R.layout.activity_video_template_trim);
      sKeys.put("layout/caption_animation_bottom_sheet_0", com.veltatix.sdkdemo.R.layout.caption_animation_bottom_sheet);
      sKeys.put("layout/caption_color_item_0", com.veltatix.sdkdemo.R.layout.caption_color_item);
      sKeys.put("layout/caption_resistance_layout_0", com.veltatix.sdkdemo.R.layout.caption_resistance_layout);
      sKeys.put("layout/caption_style_bottom_sheet_0", com.veltatix.sdkdemo.R.layout.caption_style_bottom_sheet);
      sKeys.put("layout/circular_filter_item_0", com.veltatix.sdkdemo.R.layout.circular_filter_item);
      sKeys.put("layout/color_selector_item_round_0", com.veltatix.sdkdemo.R.layout.color_selector_item_round);
      sKeys.put("layout/filter_category_item_0", com.veltatix.sdkdemo.R.layout.filter_category_item);
      sKeys.put("layout/fragment_add_text_0", com.veltatix.sdkdemo.R.layout.fragment_add_text);
      sKeys.put("layout/fragment_add_text_template_0", com.veltatix.sdkdemo.R.layout.fragment_add_text_template);
      sKeys.put("layout/fragment_my_music_0", com.veltatix.sdkdemo.R.layout.fragment_my_music);
      sKeys.put("layout/fragment_thumbnail_picker_0", com.veltatix.sdkdemo.R.layout.fragment_thumbnail_picker);
      sKeys.put("layout/fragment_video_templates_list_0", com.veltatix.sdkdemo.R.layout.fragment_video_templates_list);
      sKeys.put("layout/item_camera_hashtag_0", com.veltatix.sdkdemo.R.layout.item_camera_hashtag);
      sKeys.put("layout/item_caption_0", com.veltatix.sdkdemo.R.layout.item_caption);
      sKeys.put("layout/item_clip_thumb_0", com.veltatix.sdkdemo.R.layout.item_clip_thumb);
      sKeys.put("layout/item_music_selravo_0", com.veltatix.sdkdemo.R.layout.item_music_selravo);
      sKeys.put("layout/layout_animation_item_0", com.veltatix.sdkdemo.R.layout.layout_animation_item);
      sKeys.put("layout/layout_font_item_0", com.veltatix.sdkdemo.R.layout.layout_font_item);
      sKeys.put("layout/layout_select_music_bottomsheet_0", com.veltatix.sdkdemo.R.layout.layout_select_music_bottomsheet);
      sKeys.put("layout/layout_transition_bottom_sheet_item_0", com.veltatix.sdkdemo.R.layout.layout_transition_bottom_sheet_item);
      sKeys.put("layout/layout_video_template_preview_0", com.veltatix.sdkdemo.R.layout.layout_video_template_preview);
      sKeys.put("layout/layout_video_thumbs_0", com.veltatix.sdkdemo.R.layout.layout_video_thumbs);
      sKeys.put("layout/music_category_item_0", com.veltatix.sdkdemo.R.layout.music_category_item);
      sKeys.put("layout/music_video_item_0", com.veltatix.sdkdemo.R.layout.music_video_item);
      sKeys.put("layout/speed_icon_item_layout_0", com.veltatix.sdkdemo.R.layout.speed_icon_item_layout);
      sKeys.put("layout/speed_toast_item_0", com.veltatix.sdkdemo.R.layout.speed_toast_item);
      sKeys.put("layout/speed_toast_layout_0", com.veltatix.sdkdemo.R.layout.speed_toast_layout);
      sKeys.put("layout/sticker_bottom_sheet_0", com.veltatix.sdkdemo.R.layout.sticker_bottom_sheet);
      sKeys.put("layout/sticker_category_item_0", com.veltatix.sdkdemo.R.layout.sticker_category_item);
      sKeys.put("layout/sticker_item_0", com.veltatix.sdkdemo.R.layout.sticker_item);
      sKeys.put("layout/sticker_list_item_0", com.veltatix.sdkdemo.R.layout.sticker_list_item);
      sKeys.put("layout/template_list_item_0", com.veltatix.sdkdemo.R.layout.template_list_item);
      sKeys.put("layout/template_seekbar_layout_0", com.veltatix.sdkdemo.R.layout.template_seekbar_layout);
      sKeys.put("layout/transition_bottom_sheet_dialog_0", com.veltatix.sdkdemo.R.layout.transition_bottom_sheet_dialog);
      // This map, the outer static block and the switch list the same 46 layouts in the same
      // order, so a missing or extra entry shows up when the three lists are compared line by
      // line.
      sKeys.put("layout/transition_video_thumb_item_0", com.veltatix.sdkdemo.R.layout.transition_video_thumb_item);
    }

    /**
     * Private constructor, as in InnerBrLookup; the class only carries its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
