/*
 * Static helpers shared by many screens: Glide image loading, the love toggle that hands each tap
 * to a colored burst listener, building a trail's tag and description chips, the share-link
 * request, toasts, snackbars and one shared progress dialog, navigation intents, file and
 * media-store copying, URL coding, count formatting and device checks. Shared state is limited to
 * the suffix table read by formatCount and the static progressDialog, set by showProgressDialog
 * and cleared by dismissProgressDialog. populateTrailTags is the largest piece: it rebuilds two
 * chip layouts and calls itself again from click handlers to switch a trail from its collapsed to
 * its expanded form.
 */
package app.lanravo.util;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.activity.GenericActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.ui.activities.InterestActivity;
import app.lanravo.ui.activities.TaleEmotionTagActivity;
import app.lanravo.ui.activities.TrailListActivity;
import app.lanravo.ui.activities.SelravoRespondActivity;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.smallbang.CustomSmallBang;
import app.lanravo.util.tooltip.Tooltip;
import app.lanravo.util.tooltip.TooltipAnimation;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.google.android.material.snackbar.Snackbar;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.ParametersAreNonnullByDefault;

import obfuscated.ImageUtils2;
import obsfuctaed.UiHelper;

public class Utils {

    /**
     * Maps the lower bound of each magnitude to its suffix; formatCount takes floorEntry, so
     * 45,000 picks 1,000 and "k", 3,200,000 picks 1,000,000 and "m", and anything from
     * 1,000,000,000 up picks "b".
     */
    public static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "m");
        suffixes.put(1_000_000_000L, "b");
    }

    /**
     * The single dialog behind showProgressDialog and dismissProgressDialog; dismissProgressDialog
     * sets it back to null only after dismissing a dialog that is showing.
     */
    public static Dialog progressDialog;

    /**
     * Loads an image into the provided ImageView using Glide with immediate priority.
     *
     * @param imageView the target ImageView to display the image.
     * @param imageUrl  the URL of the image to load.
     */
    public static void loadImage(final ImageView imageView,
                                 final String imageUrl) {

        // No animation, fit-centre scaling, no memory or disk cache and IMMEDIATE priority, so
        // every call fetches imageUrl again rather than reusing an earlier result.
        final RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE);

        // The request is bound to the application context, so no activity lifecycle stops it;
        // clearOnDetach on the returned target clears it when imageView leaves the window instead.
        final RequestBuilder requestBuilder = Glide.with(Selravo.appContext)
                .load(imageUrl) // Load the image from the provided URL
                .apply(requestOptions); // Apply the configured request options

        final DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade();
        requestBuilder.transition(transitionOptions)
                .into(imageView) // Set the result to the provided ImageView
                .clearOnDetach();
    }

    /**
     * Maps a step number onto the progressBarLine bar of activity: steps 0 and 2 give 25, 3 gives
     * 50, 4 gives 75, 5 gives 100, and any other value, 1 included, resets it to 0. From API 24
     * the change is animated. The activity must contain that bar, or the setProgress call throws.
     */
    public static void setLoadingProgress(Activity activity, int steps) {
        ProgressBar progressBar = activity.findViewById(R.id.progressBarLine);
        int progress = 0;
        switch (steps) {
            case 0:
            case 2:
                progress = 25;
                break;
            case 3:
                progress = 50;
                break;
            case 4:
                progress = 75;
                break;
            case 5:
                progress = 100;
                break;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            progressBar.setProgress(progress, true);
        else
            progressBar.setProgress(progress);
    }

    /**
     * Advances a trail through a four-step cycle chosen by trailLoveCounter. Counters 0, 1 and 2
     * play a burst themed BLUE, VIOLATE or RED over loveImageView and hand the rest to
     * BlueLoveListener, VioletLoveListener or RedLoveListener, whose onEnd adds 1 to both counts;
     * any other counter undoes the three steps in one go. Worked through with 7 loves: counter 0
     * goes to 8 and 1, then 9 and 2, then 10 and 3, and the fourth tap lands in default and writes
     * 7 and 0 again.
     */
    public static void toggleLove(final Activity activity, final int trailLoves,
                                  final int trailLoveCounter, final LanraVoManagers trailHandler,
                                  final Trail trail, final LanraVoManagers.LoveListener loveListener,
                                  final CustomSmallBang smallBang, final ImageView loveImageView,
                                  final TextView loveProgressBar, final String trailType) {
        switch (trailLoveCounter) {
            case 0:
                smallBang.setTheme("BLUE");
                // Each listener captures trailLoves and trailLoveCounter as passed here and writes
                // from those values when its burst ends, not from the Trail.
                smallBang.bang(loveImageView, 50, new BlueLoveListener(trailType, loveImageView, trailHandler,
                        activity, trail, loveListener, trailLoves, trailLoveCounter, loveProgressBar));
                break;
            case 1:
                smallBang.setTheme("VIOLATE");
                smallBang.bang(loveImageView, 50, new VioletLoveListener(trailType, loveImageView, trailHandler,
                        activity, trail, loveListener, trailLoves, trailLoveCounter, loveProgressBar));
                break;
            case 2:
                smallBang.setTheme("RED");
                smallBang.bang(loveImageView, 50, new RedLoveListener(trailType, loveImageView, trailHandler,
                        activity, trail, loveListener, trailLoves, trailLoveCounter, loveProgressBar));
                break;
            default:
                // Subtracts 3 from both counts: loves 10 and counter 3 become 7 and 0. A counter
                // above 3 is also reduced by 3, so 5 becomes 2 and the next tap plays the red
                // step.
                trail.setTrailLoves(trailLoves - 3);
                trail.setTrailLoveCounter(trailLoveCounter - 3);
                // FEED logs an undo event and restores the black heart, STORY restores the white
                // heart without logging, and STORY_FOOTER logs its own undo event, restores the
                // white heart and uses the Like/Likes wording. Any other type only gets the count
                // change and the request.
                switch (trailType) {
                    case "FEED":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_UNDO_LOVE_CLICK");
                        loveImageView.setImageResource(R.drawable.ic_like_black);
                        if (trail.getTrailLoves() == 0)
                            loveProgressBar.setText("");
                        else
                            loveProgressBar.setText(String.valueOf(trail.getTrailLoves()));
                        break;
                    case "STORY":
                        loveImageView.setImageResource(R.drawable.ic_like_white);
                        if (trail.getTrailLoves() == 0)
                            loveProgressBar.setText("");
                        else
                            loveProgressBar.setText(String.valueOf(trail.getTrailLoves()));
                        break;
                    case "STORY_FOOTER":
                        FirebaseAnalyticsEvent.logEvent("Trails", "TRAILEND_UNDO_LOVE_CLICK");
                        loveImageView.setImageResource(R.drawable.ic_like_white);
                        switch (trail.getTrailLoves()) {
                            case 0:
                                loveProgressBar.setText("Like");
                                break;
                            case 1:
                                loveProgressBar.setText(String.valueOf(trail.getTrailLoves() + " Like"));
                                break;
                            default:
                                loveProgressBar.setText(String.valueOf(trail.getTrailLoves() + " Likes"));
                                break;
                        }
                        break;
                }
                // The undo request sends "0" where the blue, violet and red listeners send "1",
                // "2" and "3".
                trailHandler.loveTrail(trail, "0", 0, loveListener);
                break;
        }
    }

    /**
     * Populates the trail tags and descriptions within the given layout.
     *
     * @param activity			The current activity context.
     * @param flowLayout		The layout containing trail tags.
     * @param flowLayoutForDesc	The layout containing trail descriptions.
     * @param trailTags			The trail tags to display.
     * @param trailDescription	The trail description to display.
     * @param mainLayout		The main container layout.
     * @param viewTobeBlurred	The root view that hosts the tooltips.
     * @param isAppInit			Whether to show the collapsed form of tags and description.
     * @param isAppInitValue	"false" to restart the progress of a TrailListActivity when expanded.
     */
    @ParametersAreNonnullByDefault
    public static void populateTrailTags(final Activity activity,
                                         final TrailFlowLayout flowLayout,
                                         final TrailFlowLayout flowLayoutForDesc,
                                         final String trailTags,
                                         final String trailDescription,
                                         final LinearLayout mainLayout,
                                         final View viewTobeBlurred,
                                         final boolean isAppInit,
                                         final String isAppInitValue) {
        // Both layouts are emptied first because every call, including the ones made again from
        // click handlers, rebuilds all chips from nothing. Three shapes follow: collapsed with
        // tags and description, collapsed with only one of them, and expanded (isAppInit false),
        // where every chip is shown and taps open tooltips. Each chip is attached through a
        // runnable given to runOnUiThread, which adds only when the target layout has no child at
        // the chip's index and removes the chip otherwise.
        flowLayout.removeAllViews();
        flowLayoutForDesc.removeAllViews();

        final String[] tags;
        final View viewForDescription;
        final View viewFormore;
        final TextView textViewDescription;
        final ImageView imageViewDescription;

        // trailTags is URL-decoded, then split on commas; an empty trailTags still gives one empty
        // entry. An entry may take the form name-number, where the number picks an emoticon icon.
        final List<String> tagList = Arrays.asList(urlDecode(trailTags).split(","));
        tags = (String[]) tagList.toArray();

        LayoutInflater inflater;
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inflater = LayoutInflater.from(activity);
        // The description chip and the "more" chip are inflated once per call, without attaching,
        // and reused by every branch below.
        viewForDescription = inflater.inflate(R.layout.layout_description_trail_row, flowLayoutForDesc, false);
        viewForDescription.setLayoutParams(layoutParams);

        textViewDescription = viewForDescription.findViewById(R.id.tagsTextView);
        imageViewDescription = viewForDescription.findViewById(R.id.emoticonIcon);

        viewFormore = LayoutInflater.from(activity).inflate(R.layout.layout_more_trail_row, flowLayoutForDesc, false);
        viewFormore.setLayoutParams(layoutParams);

        // Held in a one-element array so the loop can set it while each posted runnable reads a
        // final copy.
        final boolean[] seeDescription = {false};

        // Tapping "more" logs an event and rebuilds in the expanded form; a TrailListActivity
        // restarts its progress only when isAppInitValue equals "false", ignoring case. The other
        // chip click handlers below repeat this without the event.
        viewFormore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");
                populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                        mainLayout, viewTobeBlurred, false, isAppInitValue);
                if (activity instanceof TrailListActivity) {
                    if (isAppInitValue.equalsIgnoreCase(String.valueOf(false)))
                        ((TrailListActivity) activity).restartProgress();
                }
            }
        });

        // Collapsed form: mainLayout gets FrameLayout params centred vertically, and chips are
        // added only while they fit the character budgets below.
        if (isAppInit) {
            final FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            mainLayout.setLayoutParams(layoutParams1);

            if (StringUtils.isValid(trailTags) && StringUtils.isValid(trailDescription)) {
                int charCounter = 0;
                flowLayout.setVisibility(View.VISIBLE);
                flowLayoutForDesc.setVisibility(View.VISIBLE);
                String descriptionFormatted = trailDescription;
                // Descriptions over 32 characters are cut to their first 32 and flag "more": a
                // 40-character text shows 32, a 30-character one shows whole.
                if (trailDescription.length() > 32) {
                    descriptionFormatted = "" + trailDescription.substring(0, 32);
                    seeDescription[0] = true;
                }
                // This check counts raw trailTags characters, commas and "-n" suffixes included,
                // while charCounter below counts only the text each chip displays.
                if (trailTags.length() > 36)
                    seeDescription[0] = true;
                String descriptionToAdd = descriptionFormatted;
                // Runs tags.length + 1 times: indexes below tags.length build tag chips and the
                // final index fills the description chip.
                for (int i = 0; i <= tags.length; i++) {
                    final View viewForTag;
                    final TextView textView;
                    final ImageView imageView;
                    int emoticonType = -1;
                    inflater = LayoutInflater.from(activity);
                    viewForTag = inflater.inflate(R.layout.layout_tags_trail_row, flowLayout, false);
                    viewForTag.setLayoutParams(layoutParams);

                    textView = viewForTag.findViewById(R.id.tagsTextView);
                    imageView = viewForTag.findViewById(R.id.emoticonIcon);

                    // Final pass: the description stays on one line with the type 5 description
                    // icon, and tapping it expands like "more".
                    if (i == tags.length) {
                        textViewDescription.setText(descriptionToAdd);
                        textViewDescription.setMaxLines(1);
                        imageViewDescription.setVisibility(View.VISIBLE);
                        setEmoticonIcon(5, imageViewDescription);
                        viewForDescription.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                                        mainLayout, viewTobeBlurred, false, isAppInitValue);
                                if (activity instanceof TrailListActivity) {
                                    if (isAppInitValue.equalsIgnoreCase("false"))
                                        ((TrailListActivity) activity).restartProgress();
                                }
                            }
                        });
                        viewForDescription.setTag(flowLayoutForDesc);
                    } else {
                        // A plain name becomes a chip with 20 px padding, 16 sp text and no icon;
                        // "Lunch-1" shows "Lunch" with the icon setEmoticonIcon picks for 1, and a
                        // suffix that is not numeric hides the icon.
                        final String[] emoticonsSplit = tags[i].split("-");
                        if (emoticonsSplit.length == 1) {

                            imageView.setVisibility(View.GONE);
                            textView.setText(tags[i]);
                            textView.setPadding(20, 20, 20, 20);
                            textView.setTextSize(16);
                        } else {
                            textView.setText(emoticonsSplit[0]);
                            if (StringUtils.isValid(emoticonsSplit[1])
                                    && isNumeric(emoticonsSplit[1])) {
                                imageView.setVisibility(View.VISIBLE);
                                emoticonType = Integer.parseInt(emoticonsSplit[1]);
                                setEmoticonIcon(emoticonType, imageView);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                        viewForTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                                        mainLayout, viewTobeBlurred, false, isAppInitValue);
                                if (activity instanceof TrailListActivity) {
                                    if (isAppInitValue.equalsIgnoreCase("false"))
                                        ((TrailListActivity) activity).restartProgress();
                                }
                            }
                        });
                        viewForTag.setTag(flowLayout);
                        // charCounter is the running total including this chip: "Coffee" then
                        // "Brunch-2" bring it to 6 and then 12. The runnable adds a chip only
                        // while that total stays under 36, so the chip that crosses the limit and
                        // every later one are left out.
                        charCounter = charCounter + textView.length();
                    }
                    // Copied into finals so each posted runnable keeps the values of its own pass.
                    int finalTrailCounter = charCounter;
                    final View finalViewForDescription = viewForDescription;
                    final View finalViewForTag = viewForTag;
                    final String[] finalTags = tags;
                    final View finalViewFormore = viewFormore;
                    final boolean finalSeeDescription = seeDescription[0];
                    int finalI = i;
                    // runOnUiThread runs the block at once when already on the UI thread, as in
                    // click handlers, and posts it otherwise; either way chips are attached in
                    // loop order.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (finalI == finalTags.length) {
                                // On the description pass the index is tags.length; when the
                                // layout has no child there the description goes in, followed by
                                // "more" if anything was cut.
                                if (flowLayoutForDesc.getChildAt(finalI) == null) {
                                    flowLayoutForDesc.addView(finalViewForDescription);
                                    if (finalSeeDescription) {
                                        flowLayoutForDesc.addView(finalViewFormore);
                                    }
                                } else {
                                    flowLayoutForDesc.removeView(finalViewForDescription);
                                }
                            } else {
                                // A tag chip is added only when no child sits at its index and the
                                // running total is under 36; when a child is there, this chip is
                                // removed instead.
                                if (flowLayout.getChildAt(finalI) == null) {
                                    if (finalTrailCounter < 36) {

                                        flowLayout.addView(finalViewForTag);
                                    }
                                } else
                                    flowLayout.removeView(finalViewForTag);
                            }
                        }
                    });
                }
            } else if (StringUtils.isValid(trailTags)) {
                // Tags only: the budget rises to 63 characters, both for flagging "more" from the
                // raw trailTags length and for the running total of chip text.
                int charCounter = 0;
                View viewForAll;
                boolean showMore = false;
                if (trailTags.length() > 63)
                    showMore = true;
                for (int i = 0; i <= tags.length; i++) {
                    final View viewForTag;
                    final TextView textView;
                    final ImageView imageView;
                    int emoticonType;
                    inflater = LayoutInflater.from(activity);
                    viewForTag = inflater.inflate(R.layout.layout_tags_trail_row, flowLayout, false);
                    viewForTag.setLayoutParams(layoutParams);

                    textView = viewForTag.findViewById(R.id.tagsTextView);
                    imageView = viewForTag.findViewById(R.id.emoticonIcon);

                    if (i == tags.length) {
                        // On the final pass viewForAll is the freshly inflated, empty chip; the
                        // runnable uses that pass only to append "more" with 10 px top padding.
                        viewForAll = viewForTag;
                    } else {
                        final String[] emoticonsSplit = tags[i].split("-");
                        if (emoticonsSplit.length == 1) {

                            imageView.setVisibility(View.GONE);
                            textView.setText(tags[i]);
                            textView.setPadding(20, 20, 20, 20);
                            textView.setTextSize(16);
                        } else {
                            textView.setText(emoticonsSplit[0]);
                            if (StringUtils.isValid(emoticonsSplit[1])
                                    && isNumeric(emoticonsSplit[1])) {
                                imageView.setVisibility(View.VISIBLE);
                                emoticonType = Integer.parseInt(emoticonsSplit[1]);
                                setEmoticonIcon(emoticonType, imageView);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                        viewForTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                                        mainLayout, viewTobeBlurred, false, isAppInitValue);
                                if (activity instanceof TrailListActivity) {
                                    if (isAppInitValue.equalsIgnoreCase("false"))
                                        ((TrailListActivity) activity).restartProgress();
                                }
                            }
                        });
                        viewForTag.setTag(flowLayout);
                        charCounter = charCounter + textView.length();
                        viewForAll = viewForTag;
                    }

                    final int finalTrailCounter = charCounter;
                    final String[] finalTags = tags;
                    final View finalViewFormore = viewFormore;
                    final boolean[] finalSeeDescription = {showMore};
                    int finalI = i;
                    final View finalViewForAll = viewForAll;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A chip is added only when its index is free and the running total is
                            // under 63; otherwise the chip is removed.
                            if (flowLayout.getChildAt(finalI) == null) {
                                if (finalI == finalTags.length) {
                                    if (finalSeeDescription[0]) {
                                        finalViewFormore.setPadding(0, 10, 0, 0);
                                        flowLayout.addView(finalViewFormore);
                                    }
                                } else {
                                    if (finalTrailCounter < 63) {
                                        flowLayout.addView(finalViewForAll);
                                    } else
                                        flowLayout.removeView(finalViewForAll);
                                }
                            } else
                                flowLayout.removeView(finalViewForAll);
                        }
                    });
                }
            } else if (StringUtils.isValid(trailDescription)) {
                // Description only: text over 70 characters or with more than two lines (split on
                // CRLF, CR or LF) becomes a 70-character preview plus " ...more", whose tail is a
                // clickable link that logs an event and expands; shorter text is shown as is.
                final View viewForAll;
                if (trailDescription.length() > 70 || trailDescription.split("\r\n|\r|\n").length > 2) {
                    String more;
                    try {
                        // substring(0, 70) throws when the text is shorter, which happens when
                        // only the line count triggered; the catch then keeps the whole text
                        // before " ...more".
                        more = trailDescription.substring(0, 70) + " " + "...more";
                    } catch (Exception e) {
                        more = trailDescription.substring(0, trailDescription.length()) + " " + "...more";
                    }
                    // Line feeds become spaces so the preview reads as one run of text.
                    String moreFinal = more.replaceAll("\\n"," ");
                    SpannableString linkSpan = new SpannableString(moreFinal);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            FirebaseAnalyticsEvent.logEvent("Trails", "POST_EMOTION_MORE");
                            populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                                    mainLayout, viewTobeBlurred, false, isAppInitValue);
                            if (activity instanceof TrailListActivity) {
                                if (isAppInitValue.equalsIgnoreCase("false"))
                                    ((TrailListActivity) activity).restartProgress();
                            }

                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            super.updateDrawState(textPaint);
                            textPaint.setUnderlineText(false);

                            textPaint.setColor(0xFFA9A9A9);
                        }
                    };
                    try {
                        // moreFinal is 70 characters, a space and "...more", 78 in all, so 70 to
                        // 78 spans " ...more". For shorter text this range is out of bounds and
                        // setSpan throws, so the catch places the link over the last 8 characters:
                        // a 50-character three-line text gives moreFinal of 58 and a span from 50
                        // to 58.
                        linkSpan.setSpan(clickableSpan, 70, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        linkSpan.setSpan(clickableSpan, moreFinal.length() - 8, moreFinal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textViewDescription.setText(linkSpan);
                    textViewDescription.setMaxLines(2);
                    // LinkMovementMethod routes taps to the ClickableSpan; two lines are allowed
                    // here against one in the tags-and-description branch.
                    textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else
                    textViewDescription.setText(trailDescription);

                viewForDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        populateTrailTags(activity, flowLayout, flowLayoutForDesc, trailTags, trailDescription,
                                mainLayout, viewTobeBlurred, false, isAppInitValue);
                        if (activity instanceof TrailListActivity) {
                            if (isAppInitValue.equalsIgnoreCase("false"))
                                ((TrailListActivity) activity).restartProgress();
                        }
                    }
                });
                imageViewDescription.setVisibility(View.VISIBLE);
                setEmoticonIcon(5, imageViewDescription);
                viewForDescription.setTag(flowLayoutForDesc);
                viewForAll = viewForDescription;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The description is added when the cleared layout has no child at index
                        // 0, otherwise it is removed.
                        if (flowLayoutForDesc.getChildAt(0) == null) {
                            flowLayoutForDesc.addView(viewForAll);
                        } else
                            flowLayoutForDesc.removeView(viewForAll);
                    }
                });
            }
        } else {
            // Expanded form: every tag becomes a chip with no character limit, the description
            // appears whole, and taps open tooltips rather than rebuilding. These default
            // transitions apply while the loop adds chips on the UI thread; the block at the end
            // swaps in a zero-duration transition without the disappearing animation for later
            // changes.
            flowLayout.setLayoutTransition(new LayoutTransition());
            flowLayoutForDesc.setLayoutTransition(new LayoutTransition());

            for (int i = 0; i <= tags.length; i++) {

                final View viewForTag;
                final TextView textView;
                final ImageView imageView;

                inflater = LayoutInflater.from(activity);
                viewForTag = inflater.inflate(R.layout.layout_tags_trail_row, flowLayout, false);
                viewForTag.setLayoutParams(layoutParams);

                textView = viewForTag.findViewById(R.id.tagsTextView);
                imageView = viewForTag.findViewById(R.id.emoticonIcon);

                final View viewFinal;
                // Final pass: the description chip is filled only when trailDescription is valid;
                // viewFinal points to the blank tag chip, which the runnable never attaches
                // because its index is tags.length.
                if (i == tags.length) {
                    if (StringUtils.isValid(trailDescription)) {
                        textViewDescription.setText(trailDescription);
                        setEmoticonIcon(5, imageViewDescription);
                        viewForDescription.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tooltip labelled "Description" anchored to the chip, with no
                                // overlay or dimming and viewTobeBlurred as root, which must be a
                                // ViewGroup.
                                View toolTipLayout = activity.getLayoutInflater().inflate(R.layout.emotion_tag, null);
                                Tooltip.Builder builder = new Tooltip.Builder(activity);
                                builder.anchorView = viewForDescription;
                                builder.gravity = 4;
                                builder.floatingAnimation = new TooltipAnimation(1);
                                builder.withArrow = true;
                                builder.contentView = toolTipLayout;
                                builder.withOverlay = false;
                                builder.closeOnTouch = true;
                                builder.styleId = 0;
                                builder.showDuration(10);
                                builder.rootView = (ViewGroup) viewTobeBlurred;
                                builder.dimBackground = false;
                                builder.show();
                                TextView t = toolTipLayout.findViewById(R.id.tagsTextView);
                                t.setText("Description");
                            }
                        });
                        textViewDescription.setVisibility(View.VISIBLE);
                        imageViewDescription.setVisibility(View.VISIBLE);
                        viewForDescription.setTag(flowLayoutForDesc);
                    }
                    viewFinal = viewForTag;
                } else if (StringUtils.isValid(trailTags)) {
                    final String[] emoticonsSplit = tags[i].split("-");
                    int emoticonType;
                    if (emoticonsSplit.length == 1) {

                        imageView.setVisibility(View.GONE);
                        textView.setText(tags[i]);
                        textView.setPadding(20, 20, 20, 20);
                        textView.setTextSize(16);
                    } else {
                        textView.setText(emoticonsSplit[0]);
                        if (StringUtils.isValid(emoticonsSplit[1])
                                && isNumeric(emoticonsSplit[1])) {
                            imageView.setVisibility(View.VISIBLE);
                            emoticonType = Integer.parseInt(emoticonsSplit[1]);
                            setEmoticonIcon(emoticonType, imageView);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                    viewForTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Label for the tag tooltip: suffix 1 reads "Loved this", 2
                            // "Highlight", 4 "Tip", and any other suffix, numeric or not, "Not
                            // cool"; a tag without a suffix gets an empty label.
                            // TagTooltipClickListener differs here, giving an empty label to a
                            // non-numeric suffix.
                            String text;
                            if (emoticonsSplit.length > 1) {
                                if (isNumeric(emoticonsSplit[1]) && Integer.parseInt(emoticonsSplit[1]) == 1) {
                                    text = "Loved this";
                                } else if (isNumeric(emoticonsSplit[1]) && Integer.parseInt(emoticonsSplit[1]) == 2) {
                                    text = "Highlight";
                                } else if (isNumeric(emoticonsSplit[1]) && Integer.parseInt(emoticonsSplit[1]) == 4) {
                                    text = "Tip";
                                } else {
                                    text = "Not cool";
                                }
                            } else {
                                text = "";
                            }
                            View toolTipLayout = activity.getLayoutInflater().inflate(R.layout.emotion_tag, null);
                            Tooltip.Builder builder = new Tooltip.Builder(activity);
                            builder.anchorView = viewForTag;
                            builder.gravity = 4;
                            builder.floatingAnimation = new TooltipAnimation(1);
                            builder.withArrow = true;
                            builder.contentView = toolTipLayout;
                            builder.withOverlay = false;
                            builder.closeOnTouch = true;
                            builder.styleId = 0;
                            builder.showDuration(10);
                            builder.rootView = (ViewGroup) viewTobeBlurred;
                            builder.dimBackground = false;
                            builder.show();
                            TextView t = toolTipLayout.findViewById(R.id.tagsTextView);
                            t.setText(text);
                        }
                    });
                    viewFinal = viewForTag;
                    viewForTag.setTag(flowLayout);
                    // Adds 8 px of top padding to the description layout whenever tag chips are
                    // built.
                    flowLayoutForDesc.setPadding(0, 8, 0, 0);
                } else {
                    viewFinal = viewForTag;
                }
                final int finalI = i;
                final String[] finalTags = tags;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The description pass attaches only when trailDescription is valid; tag
                        // passes attach only when trailTags is valid, so an empty trailTags builds
                        // no tag chips.
                        if (finalI == finalTags.length) {
                            if (StringUtils.isValid(trailDescription)) {
                                if (flowLayoutForDesc.getChildAt(finalI) == null) {
                                    flowLayoutForDesc.addView(viewForDescription);
                                } else
                                    flowLayoutForDesc.removeView(viewForDescription);
                            }
                        } else if (StringUtils.isValid(trailTags)) {
                            if (flowLayout.getChildAt(finalI) == null) {
                                flowLayout.addView(viewFinal);
                            } else
                                flowLayout.removeView(viewFinal);
                        }

                    }
                });

            }
            // After each layout pass, a mainLayout taller than the screen switches from centred to
            // top gravity so its start stays visible: a height of 2,600 px on a 2,200 px display
            // triggers it. Each call also schedules GlobalLayoutRemover 500 ms later on the
            // calling thread's Handler, so the listener keeps reacting to passes within that
            // window and is then removed.
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final DisplayMetrics displayMetrics = new DisplayMetrics();

                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    int height = mainLayout.getHeight();
                    if (height > displayMetrics.heightPixels) {
                        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        topParams.gravity = Gravity.TOP;
                        mainLayout.setLayoutParams(topParams);
                    }
                    // isAlive is checked first because asking a dead observer to remove a listener
                    // throws.
                    if (mainLayout.getViewTreeObserver().isAlive()) {
                        final ViewTreeObserver mTreeObserver = mainLayout.getViewTreeObserver();
                        new Handler().postDelayed(new GlobalLayoutRemover(mTreeObserver, this), 500);
                    }
                }
            });

            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.setDuration(0);
            flowLayout.setLayoutTransition(layoutTransition);
            flowLayoutForDesc.setLayoutTransition(layoutTransition);

        }
    }

	/**
	 * Requests a shareable link from the server and handles the response.
	 * Displays a progress dialog during the request and handles cleanup after completion.
	 *
	 * @param userId    The ID of the user whose profile link is being generated.
	 * @param activity  The activity context in which the request is being made.
	 * @param userName  The display name of the user.
	 * @param imagePath The path of the image to be shared.
	 */
	public static void requestShareLink(final String userId, final Activity activity, final String userName, final String imagePath) {
		// The dialog is opened on the UI thread before the request is queued;
		// ShareLinkResponseListener and ShareLinkErrorListener both close it through
		// dismissProgressDialog, so it stays up until a reply or an error arrives.
		activity.runOnUiThread(new ProgressDialogRunnable(activity));

		final ShareLinkRequest request = new ShareLinkRequest(Request.Method.POST, "https://share.example/expresso/getShareLink.php", new ShareLinkResponseListener(userId, userName, activity, imagePath), new ShareLinkErrorListener(), userId);
		// Queued under the tag "socialShare".
		VolleyController.getInstance().addToRequestQueue(request, "socialShare");
	}

    /**
     * view must contain emptyDataWrapper; without it findViewById returns null and setVisibility
     * throws. hideEmptyData below does the reverse.
     */
    public static void showEmptyData(View view) {
        LinearLayout emptyData = view.findViewById(R.id.emptyDataWrapper);
        emptyData.setVisibility(View.VISIBLE);
    }

    public static void showLoveToast(Activity activity, int loveType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast,
                (ViewGroup) activity.findViewById(R.id.customToastLayout));
        TextView toastText = layout.findViewById(R.id.customToastTextView);
        // Types 1, 2 and 3 show "Like!", "Super Like!" and "Woah!", the values the blue, violet
        // and red listeners pass; any other type keeps the layout's own text.
        switch (loveType) {
            case 1:
                toastText.setText("Like!");
                break;
            case 2:
                toastText.setText("Super Like!");
                break;
            case 3:
                toastText.setText("Woah!");
                break;
        }
        final Toast toast = new Toast(activity);
        toast.setView(layout);
        toast.show();
        // The toast is cancelled after 500 ms, well before either standard toast length ends. new
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 500);
    }

    public static void showSnackbar(final View view, final String message, final boolean withLocationSettings) {
        final Snackbar snackbar;
        // setDuration(2000) below replaces LENGTH_LONG, so the bar shows for 2000 ms on a
        // social_tint background.
        snackbar = Snackbar.make(view, message,
                Snackbar.LENGTH_LONG);
        final View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.social_tint);
        snackbar.setDuration(2000);
        snackbar.show();
    }

    /**
     * Fills a hidden permission panel: storage read permission gets the gallery image and text,
     * camera gets the camera ones, and any other permission keeps whatever the panel already
     * shows. The enable button posts true on RxBus under "KEY_CHECK_GALLERY_PERMISSION" only when
     * activity is a CreateGenericActivity. If any step throws, the exception is swallowed and the
     * panel's visibility stays as it was.
     */
    public static void showPermissionRationale(final LinearLayout linearLayout, final String permission, final Activity activity) {
        try {
            ImageView imageView;
            TextView textView;
            TextView enablePermission;

            imageView = linearLayout.findViewById(R.id.permissionImageView);
            textView = linearLayout.findViewById(R.id.permissionText);
            enablePermission = linearLayout.findViewById(R.id.enablePermissionTextView);

            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    imageView.setImageResource(R.drawable.storage_permission_reject);
                    textView.setText("Roamly needs to access your Gallery");
                    break;
                case Manifest.permission.CAMERA:
                    imageView.setImageResource(R.drawable.camera_permission_reject);
                    textView.setText("Roamly needs to access your Camera");
                    break;
            }
            enablePermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof CreateGenericActivity) {
                        RxBus.get().post("KEY_CHECK_GALLERY_PERMISSION", true);
                    }
                }
            });
            linearLayout.setVisibility(View.VISIBLE);

        } catch (Exception ignored) {
        }
    }

    /**
     * Each call builds a new untitled, non-cancellable dialog from layout_progress, hides its
     * emptyTextView and stores it in progressDialog, replacing the earlier reference. A null
     * context does nothing, and any exception while building or showing is swallowed.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (context != null) {
                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.findViewById(R.id.emptyTextView).setVisibility(View.GONE);
                progressDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * context must be an Activity: otherwise the cast throws ClassCastException, a
     * RuntimeException, and the first catch shows a plain long toast with the same message.
     * isError wins over isWarning for the tint, and with both false the social_tint color is used.
     */
    public static void showCustomToast(Context context, String message, boolean isWarning, boolean isError) {
        try {
            Activity activity = (Activity) context;
            LayoutInflater inflater = activity.getLayoutInflater();

            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.custom_toast,
                    activity.findViewById(R.id.customToastLayout));
            if (isError) {
                linearLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.error));
            } else if (isWarning) {
                linearLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.warning));
            } else {
                linearLayout.setBackgroundTintList(context.getResources().getColorStateList(R.color.social_tint));
            }
            TextView textView = linearLayout.findViewById(R.id.customToastTextView);
            textView.setText(message);

            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(linearLayout);
            toast.show();
        } catch (RuntimeException e) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the TrailListActivity to display a trail list.
     *
     * @param activity    the current activity context.
     * @param trailListId the ID of the trail list to open.
     * @param position    the position of the trail in the list.
     */
    public static void openTrailList(final Activity activity, final String trailListId,
                                     final int position) {
        final Intent trailListIntent = new Intent(activity, TrailListActivity.class);
        trailListIntent.putExtra("trailListId", trailListId);
        trailListIntent.putExtra("position", position);
        activity.startActivity(trailListIntent);
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the home screen in a fresh task and drops the back stack;
     * NEW_TASK also lets a non-activity context start it. The caller is then finished only when it
     * is a GenericActivity or InterestActivity.
     */
    public static void goHome(Context context) {
        Intent homeIntent = new Intent(context, HomeGenericActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(homeIntent);
        if (context instanceof GenericActivity) {
            ((GenericActivity) context).finish();
        } else if (context instanceof InterestActivity) {
            ((InterestActivity) context).finish();
        }

    }


    /**
     * Types 1, 2, 4 and 3 pick the liked, must-try, tip and not-cool drawables and 5 the
     * description icon used for description chips; any other value leaves imageView as it was.
     */
    public static void setEmoticonIcon(int emoticonType, ImageView imageView) {
        if (emoticonType == 1) {
            imageView.setImageResource(R.drawable.ic_trail_liked);
        } else if (emoticonType == 2) {
            imageView.setImageResource(R.drawable.ic_trail_must_try);
        } else if (emoticonType == 4) {
            imageView.setImageResource(R.drawable.ic_trail_tip);
        } else if (emoticonType == 3) {
            imageView.setImageResource(R.drawable.ic_trail_not_cool);
        } else if (emoticonType == 5) {
            imageView.setImageResource(R.drawable.ic_trail_description);
        }
    }


    /**
     * currentTrail is cast to Parcelable for the "geo_chat" extra, so a LanraVo that is not
     * Parcelable throws ClassCastException here.
     */
    public static void openEmotionTagScreen(final Activity activity, final LanraVo currentTrail, String trailId, String source) {
        Intent trailTagIntent = new Intent(activity, TaleEmotionTagActivity.class);
        trailTagIntent.putExtra("geo_chat", (android.os.Parcelable) currentTrail);
        trailTagIntent.putExtra("trailId", trailId);
        trailTagIntent.putExtra("source", source);
        activity.startActivity(trailTagIntent);
    }

    /**
     * Dismisses the progress dialog if it is currently showing.
     */
    public static void dismissProgressDialog() {
        // The reference is cleared only after dismissing a showing dialog; a dialog that is no
        // longer showing stays in progressDialog until the next show replaces it.
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (Exception e) {
            // Intentionally left blank as we can't do much if the dialog is not showing
        }
    }

    /**
     * Copies the file at inputPath to outputPath + inputFile by plain concatenation, so outputPath
     * needs a trailing separator: "media/out/" and "a.jpg" give "media/out/a.jpg". The output
     * directory is created when missing. Data moves in 1024-byte chunks, every exception is caught
     * and dropped, and the finally block closes both streams through ImageUtils2.closeQuietly.
     */
    public static void copyFile(String inputPath, String outputPath, String inputFile) {

        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        } catch (FileNotFoundException fnfe1) {
            fnfe1.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            ImageUtils2.closeQuietly(in);
            ImageUtils2.closeQuietly(out);
        }

    }

    /**
     * Saves an InputStream to a temporary file in the media directory.
     *
     * @param inputStream The InputStream to save.
     * @param mimeType    The MIME type, which decides between a video and an image file.
     * @return The temporary file, or null if the stream is null.
     * @throws IOException If an I/O error occurs.
     */
    public static File saveStreamToTempFile(final InputStream inputStream, String mimeType) throws IOException {
        // The file lands in the media directory under a name built from a prefix, the current time
        // in milliseconds and a suffix: any "video/" MIME type gives "video_" and "_temp.mp4",
        // anything else "image_" and "_temp.jpg". mimeType must not be null when the stream is
        // present, since startsWith is called on it. The caller owns inputStream and must close
        // it, as copyUriToFile does; only the output stream is closed here, and a failure on that
        // close is only printed.
        if (inputStream != null) {
            final int bufferSize = 8192;
            byte[] buffer = new byte[bufferSize];
            int bytesRead;

            File outputFile;
            if (mimeType.startsWith("video/")) {
                outputFile = new File(app.lanravo.revamp.utils.Utils.getMediaDirectory(),
                        UiHelper.createBuilder("video_")
                                .append(System.currentTimeMillis())
                                .append("_temp.mp4").toString());
            } else {
                outputFile = new File(app.lanravo.revamp.utils.Utils.getMediaDirectory(),
                        UiHelper.createBuilder("image_")
                                .append(System.currentTimeMillis())
                                .append("_temp.jpg").toString());
            }
            OutputStream outputStream = new FileOutputStream(outputFile);
            try {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return outputFile;
        }
        return null;
    }

    /**
     * Decodes %XX escapes as UTF-8 and turns "+" into a space, so "caf%C3%A9+au+lait" becomes
     * "café au lait". A malformed escape such as "%zz" or a null input throws inside, and the
     * input comes back unchanged.
     */
    public static String urlDecode(String encokedeUrl) {
        try {
            encokedeUrl = URLDecoder.decode(encokedeUrl, "UTF-8");
        } catch (Exception ignored) {
        }
        return encokedeUrl;
    }

    /**
     * Uses the system display density and truncates: 10 dp at density 2.75 gives 27 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Form-encodes in UTF-8, so a space becomes "+" and "/" becomes "%2F"; on any exception, a
     * null input included, the input is returned unchanged.
     */
    public static String urlEncode(String imagePath) {
        try {
            imagePath = URLEncoder.encode(imagePath, "UTF-8");
        } catch (Exception ignored) {
        }
        return imagePath;
    }

    /** The current local time as "yyyy-MM-dd HH:mm:ss" (English), the form post creation times are kept in. */
    public static String getCurrentDateTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date());
    }

    /**
     * Every "{{user_id}}" in url is replaced by SPUtils.getUserId() before parsing; url must not
     * be null. replaceUserId below does the same on a plain string.
     */
    public static Uri buildUserUri(String url) {
        Uri uri;
        if (url.contains("{{user_id}}"))
            uri = Uri.parse(url.replace("{{user_id}}", SPUtils.getUserId()));
        else
            uri = Uri.parse(url);
        return uri;
    }

    public static String replaceUserId(String string) {
        if (string.contains("{{user_id}}"))
            string = string.replace("{{user_id}}", SPUtils.getUserId());
        return string;
    }

    /**
     * Formats a long value into a human-readable string with a suffix (k, m, b).
     *
     * @param value The long value to format.
     * @return A formatted string.
     */
    public static String formatCount(long value) {
        // Handle edge case for Long.MIN_VALUE
        if (value == Long.MIN_VALUE) return formatCount(Long.MIN_VALUE + 1);

        // Handle negative values
        if (value < 0) return UiHelper.createBuilder("-").append(formatCount(-value)).toString();

        // Return the value as-is if it's less than 10,000
        if (value < 10000) return Long.toString(value);

        // Determine the appropriate suffix and calculate the formatted value
        Map.Entry<Long, String> suffixEntry = suffixes.floorEntry(value);
        // Example 45,678: floorEntry gives 1,000 and "k".
        Long divideBy = suffixEntry.getKey();
        String suffix = suffixEntry.getValue();

        // Dividing by a tenth of the base keeps one extra digit: 45,678 / 100 = 456 and 1,560,000
        // / 100,000 = 15.
        long truncated = value / (divideBy / 10); // Truncate to one decimal place
        // A decimal is shown only under 10 units with a non-zero tenth: 15 gives "1.5m", 20 gives
        // "2m" rather than "2.0m", and 456 gives "45k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Returns this app's versionCode, or 0 when the package lookup fails.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = 128;
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            int versionCode = packageInfo.versionCode;

            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }


    /**
     * A connected Wi-Fi network returns true at once. Otherwise the bandwidth quality from
     * ConnectionClassManager decides by enum ordinal: 0 and 1 give false, 2 and 3 give true, and
     * any higher ordinal gives false.
     */
    public static boolean isConnectionGood() {
        ConnectionClassManager mConnectionClassManager;
        ConnectionQuality mConnectionClass;
        boolean value = true;
        ConnectivityManager cm =
                (ConnectivityManager) Selravo.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isWiFi = activeNetwork.isConnected();
        if (isWiFi)
            return true;
        mConnectionClassManager = ConnectionClassManager.getInstance();
        mConnectionClass = mConnectionClassManager.getCurrentBandwidthQuality();
        switch(mConnectionClass.ordinal()) {
            case 0:
            case 1:
                value = false;
                break;
            case 2:
            case 3:
                value = true;
                break;
            default:
                value = false;
                break;
        }
        mConnectionClass.toString();
        return value;
    }

    /**
     * Index 0 holds the stored latitude and index 1 the longitude, both read from the app's
     * SharedPreferences singleton.
     */
    public static double[] getStoredLatLng() {

        double[] latLng = new double[2];
        SharedPreferences sharedPreferences = SharedPreferences.instance();
        latLng[0] = sharedPreferences.getLatitude();
        latLng[1] = sharedPreferences.getLongitude();
        return latLng;
    }

    /**
     * Destination coordinates come first and source second, all as strings; each goes through
     * Double.parseDouble, so a malformed value throws NumberFormatException and null throws
     * NullPointerException. The distance is in metres and truncated to int, so 1,234.9 m gives
     * 1234.
     */
    public static int distanceBetween(String destinationLatitude, String destinationLongitude,
                               String sourceLatitude, String sourceLongitude) {

        Location locationA = new Location("Source");

        locationA.setLatitude(Double.parseDouble(sourceLatitude));
        locationA.setLongitude(Double.parseDouble(sourceLongitude));

        Location locationB = new Location("Destination");

        locationB.setLatitude(Double.parseDouble(destinationLatitude));
        locationB.setLongitude(Double.parseDouble(destinationLongitude));

        return (int) locationA.distanceTo(locationB);
    }

    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path, in the image
     * or video table chosen by isImage. A match returns the table URI with the row id appended; no
     * match with the file present inserts a row holding only that path and returns the new URI; a
     * missing file returns null.
     */
    public static Uri getMediaContentUri(final Context context, File imageFile, boolean isImage) {
        final String imagePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{imagePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();

            return Uri.withAppendedPath(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);

                return context.getContentResolver().insert(isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * content URIs ask the ContentResolver for their type; anything else returns the file
     * extension MimeTypeMap finds, "jpg" for a path ending in photo.jpg. A URI without a scheme
     * makes getScheme() null, and the equals call then throws.
     */
    public static String getMimeType(final Context context, final Uri uri) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath()))
                    .toString());
            mimeType = fileExtension;
        }
        return mimeType;
    }

    public static String getFilePathFromUri(final Context context, final Uri uri) {
        if (uri == null) {
            return null; // Handle null case
        }

        // Query for the file path if it's a content URI
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        // The query runs for any scheme; a provider without a DATA column makes getColumnIndex
        // return -1, which takes the raw-path fallback.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path;
            if (columnIndex != -1 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex); // Get the file path if available
            } else {
                path = uri.getPath(); // Fallback to the raw path
            }
            cursor.close();
            return path;
        }

        return uri.getPath(); // Fallback if no cursor is available
    }

    /**
     * Only URIs with an authority, such as content URIs, are copied; others return null. The
     * stream is written to a temporary file by saveStreamToTempFile and that path returned; an I/O
     * failure returns null, and the finally block closes the input stream whenever one was opened.
     */
    public static String copyUriToFile(final Context context, final Uri uri, String mimeType) {
        String temporaryFilePath = null;
        if (uri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                File file = Utils.saveStreamToTempFile(inputStream, mimeType);
                temporaryFilePath = file.getPath();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return temporaryFilePath;
    }

    public static void hideEmptyData(View view) {
        LinearLayout emptyData = view.findViewById(R.id.emptyDataWrapper);
        emptyData.setVisibility(View.GONE);
    }


    /**
     * Checks whether the top task holds more than this context's activity.
     *
     * @param context the activity context to check.
     * @return false if the top task holds only this activity, true otherwise.
     */
    public static boolean hasOtherTaskActivity(Context context) {
        // getRunningTasks(15) lists at most 15 tasks, the first being the top one. The result is
        // false only when that task holds exactly one activity whose class is context's own class,
        // so context must be the activity itself; in every other case, a missing ActivityManager
        // included, it is true.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (am != null) {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(15);
            if (taskInfo.get(0).numActivities == 1
                    && taskInfo.get(0).topActivity.getClassName().equals(context.getClass().getName())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Accepts anything Double.parseDouble does, such as "2", " 2 ", "-2.5", "1e3" or "NaN"; a null
     * string throws NullPointerException, which is not caught.
     */
    public static boolean isNumeric(String strNum) {
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Checks if a package with the given name is installed and available on the device.
     *
     * @param packageName the package name to check.
     * @param pm          the PackageManager instance used to verify the package existence.
     * @return true if the package is installed, false otherwise.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager pm) {
        try {
            // Attempt to retrieve the package information
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Exception thrown if package is not found
            return false;
        }
    }

    /**
     * False when no PowerManager is available.
     */
    public static boolean isPowerSaveOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isPowerSaveMode = false;
        if (powerManager != null)
            isPowerSaveMode = powerManager.isPowerSaveMode();
        return isPowerSaveMode;
    }

    /**
     * chatId travels as the "lanraVoId" extra; NEW_TASK lets a non-activity context start the
     * screen.
     */
    public static void openRespondScreen(Context context, String chatId) {
        Intent selravoRespondIntent = new Intent(context, SelravoRespondActivity.class);
        selravoRespondIntent.putExtra("lanraVoId", chatId);
        selravoRespondIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(selravoRespondIntent);
    }

    /**
     * Loads an image into the provided ImageView using Glide with custom request options.
     * Supports specifying image loading priority, memory cache, and disk cache strategy.
     *
     * @param imageView       the target ImageView to display the image.
     * @param imageUrl        the URL of the image to load.
     * @param priority        the priority for loading the image (e.g., IMMEDIATE).
     * @param skipMemoryCache whether to skip memory caching.
     * @param diskCacheStrategy the disk cache strategy to use.
     */
    public static void loadImageWithOptions(final ImageView imageView, final String imageUrl,
                                            final Priority priority, final boolean skipMemoryCache,
                                            final DiskCacheStrategy diskCacheStrategy) {

        // Unlike loadImage there is no dontAnimate, and cache and priority settings come from the
        // caller.
        final RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .skipMemoryCache(skipMemoryCache)

                // Apply the specified disk cache strategy
                .diskCacheStrategy(diskCacheStrategy)

                // Set the loading priority
                .priority(priority);

        // Load the image using Glide
        final RequestBuilder requestBuilder = Glide.with(Selravo.appContext)
                .load(imageUrl)
                .apply(requestOptions);

        final DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade();
        requestBuilder.transition(transitionOptions)
                .into(imageView) // Set the result to the provided ImageView
                .clearOnDetach();
    }

    /**
     * Disk caching uses Glide's AUTOMATIC strategy at default priority; only memory caching is
     * chosen by the caller.
     */
    public static void loadImageSkipDiskCache(final ImageView imageView, final String imageUrl, boolean skipMemoryCache) {

        final RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .fitCenter()
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Loading image using Glide with the specified request options
        final RequestBuilder requestBuilder = Glide.with(Selravo.appContext)
                .load(imageUrl) // Load the image from the provided URL
                .apply(requestOptions); // Apply the configured request options

        final DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade();
        requestBuilder.transition(transitionOptions)
                .into(imageView) // Set the result to the provided ImageView
                .clearOnDetach();
    }

    /**
     * Sets up an older screen's action bar: the title, and the Up arrow that the screen's
     * onOptionsItemSelected handles. A screen without an action bar is left as it is.
     */
    public static void initActivity(String title, Activity activity) {
        // Activities that are not an AppCompatActivity are left untouched.
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }
}
