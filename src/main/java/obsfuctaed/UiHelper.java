/*
 * Static helpers with no state of their own, for the app's screens, adapters and presenters. Most
 * methods are aliases that forward unchanged to one base method of their group (for example
 * inflate, createBundle, singleEntryMap, appendValue, setupDialogWindow, findDialogView,
 * setupRecyclerView, getTrailId, getLoveCount, getPreviewImage, getTestingVariant), so a change to
 * a base method reaches every alias. Only setWindowBackgroundColor, normalize, subStringWith3Dots
 * and getTrailId check for null; elsewhere a null dialog, feed, profile, handshake or nested
 * object throws NullPointerException. Several helpers write into a map or builder that the caller
 * passes in.
 */
package obsfuctaed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.watch.model.Handshake;

import com.moengage.core.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import org.json.JSONObject;

/**
 * Small shared steps of the app's screens, adapters and presenters: inflating rows, building
 * bundles, request maps and strings, setting up dialogs and lists, reading a feed item's trail,
 * and logging for the MoEngage push files. Several names do the same work; each caller keeps the
 * name it uses.
 */
public final class UiHelper {

    /**
     * Private and empty, so the class is never instantiated and every helper is called statically.
     */
    private UiHelper() {
    }

    // ---- Inflating rows ----

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater takes the parent's context but inflates into root, which need not be
        // parent. With attach true and a non-null root, the returned view is root itself rather
        // than the new layout, so the caller gets the new row itself only with attach false.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root) {
        // This form attaches whenever root is non-null and then returns root. With root null it
        // returns the new view, and the layout params of its XML root are ignored.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root);
    }

    /**
     * inflateLayout, inflateView, inflateInParent and inflateWithRoot only forward to inflate;
     * keep the argument count when switching between them, since the three-argument form attaches
     * by default.
     */
    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return inflate(parent, layout, root, attach);
    }

    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup root) {
        return inflate(parent, layout, root);
    }

    public static View inflateView(ViewGroup parent, int layout, ViewGroup root) {
        return inflate(parent, layout, root);
    }

    public static View inflateInParent(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return inflate(parent, layout, root, attach);
    }

    public static View inflateWithRoot(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return inflate(parent, layout, root, attach);
    }

    // ---- Bundles ----

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        // Base of all the bundle helpers here; each call returns a new Bundle, so no two callers
        // share one.
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key1, String value1, String key2, String value2) {
        Bundle bundle = createBundle(key1, value1);
        // The second pair goes in after the first, so equal keys keep the later value: ("id", "a",
        // "id", "b") yields a bundle holding only id=b.
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * bundle, bundleOf, singleStringBundle and buildArgs give the one-pair bundle;
     * bundleOfStrings, twoStringBundle and the four-argument bundleOf give the two-pair one.
     */
    public static Bundle bundle(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return createBundle(key1, value1, key2, value2);
    }

    public static Bundle bundleOfStrings(String key1, String value1, String key2, String value2) {
        return createBundle(key1, value1, key2, value2);
    }

    public static Bundle singleStringBundle(String key, String value) {
        return createBundle(key, value);
    }

    public static Bundle twoStringBundle(String key1, String value1, String key2, String value2) {
        return createBundle(key1, value1, key2, value2);
    }

    public static Bundle buildArgs(String key, String value) {
        return createBundle(key, value);
    }

    /** An analytics bundle: the screen (category) and the event name. */
    public static Bundle createEventBundle(String category, String event) {
        // Uses the fixed keys "category" and "event": ("home", "share") gives {category=home,
        // event=share}. createAnalyticsBundle and createTrackingBundle return the same bundle.
        return createBundle("category", category, "event", event);
    }

    public static Bundle createAnalyticsBundle(String category, String event) {
        return createEventBundle(category, event);
    }

    public static Bundle createTrackingBundle(String category, String event) {
        return createEventBundle(category, event);
    }

    // ---- Request maps ----

    public static HashMap<String, String> singleEntryMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        // HashMap accepts null keys and values, so a null value is kept as given rather than
        // dropped. A fresh map is returned, so the caller can keep adding parameters.
        map.put(key, value);
        return map;
    }

    public static HashMap<String, String> twoEntryMap(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = singleEntryMap(key1, value1);
        // As with bundles, a second key equal to the first replaces its value, which leaves a map
        // of one entry.
        map.put(key2, value2);
        return map;
    }

    /**
     * buildSingleParam, buildMap and the two-argument createMap forward to singleEntryMap. The
     * four-argument createMap, buildParams, hashMapOf, mapOf, newHashMap and newParamMap forward
     * to twoEntryMap.
     */
    public static HashMap<String, String> buildSingleParam(String key, String value) {
        return singleEntryMap(key, value);
    }

    public static HashMap<String, String> buildMap(String key, String value) {
        return singleEntryMap(key, value);
    }

    public static HashMap<String, String> createMap(String key, String value) {
        return singleEntryMap(key, value);
    }

    public static HashMap<String, String> createMap(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    public static HashMap<String, String> buildParams(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    public static HashMap<String, String> hashMapOf(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    public static HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    public static HashMap<String, String> newHashMap(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    public static HashMap<String, String> newParamMap(String key1, String value1, String key2, String value2) {
        return twoEntryMap(key1, value1, key2, value2);
    }

    /** Adds one more request parameter to the map and returns the Retrofit service for the base URL. */
    public static <T> T putAndCreateApi(HashMap map, String key, String value, String baseUrl, Class<T> service) {
        // The map is raw, so any HashMap compiles here. The entry is added to the caller's map
        // before the client is built, so it stays added even if getClient or create throws.
        map.put(key, value);
        return app.lanravo.revamp.model.rest.ApiClient.getClient(baseUrl).create(service);
    }

    // ---- Strings ----

    public static StringBuilder newStringBuilder(String start) {
        // newStringBuilder, createStringBuilder, createBuilder, createHtmlBuilder, builderOf and
        // the one-argument newBuilder are identical; a null start throws NullPointerException in
        // the StringBuilder constructor.
        return new StringBuilder(start);
    }

    public static StringBuilder createStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createHtmlBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start, String next) {
        // A null next is appended as the text "null", unlike a null start, which throws.
        return new StringBuilder(start).append(next);
    }

    /** An event-name builder "CATEGORY_EVENT_", to which the caller appends a value. */
    public static StringBuilder newEventBuilder(String category, String event) {
        // Example: ("HOME", "SHARE") gives "HOME_SHARE_", and appendValue with 2 and "" then
        // yields "HOME_SHARE_2.0".
        return new StringBuilder(category).append('_').append(event).append('_');
    }

    public static StringBuilder eventBuilder(String category, String event) {
        return newEventBuilder(category, event);
    }

    public static StringBuilder buildEventName(String category, String event) {
        // category is not used here: ("HOME", "SHARE") gives "SHARE_", not "HOME_SHARE_".
        // eventNameBuilder and prefixedBuilder return the same.
        return new StringBuilder(event).append('_');
    }

    public static StringBuilder eventNameBuilder(String category, String event) {
        return buildEventName(category, event);
    }

    public static StringBuilder prefixedBuilder(String category, String event) {
        return buildEventName(category, event);
    }

    public static String appendValue(StringBuilder builder, double value, String end) {
        // Appends to the caller's builder and returns its text, so a reused builder keeps growing.
        // The double prints in Java's form, 3 as "3.0" and 1e7 as "1.0E7". appendDouble,
        // appendToString and formatDouble forward here.
        return builder.append(value).append(end).toString();
    }

    public static String appendDouble(StringBuilder builder, double value, String end) {
        return appendValue(builder, value, end);
    }

    public static String appendToString(StringBuilder builder, double value, String end) {
        return appendValue(builder, value, end);
    }

    public static String formatDouble(StringBuilder builder, double value, String end) {
        return appendValue(builder, value, end);
    }

    public static String joinToString(StringBuilder builder, String value, String end) {
        // Same as appendValue but for a string; a null value appears as "null".
        return builder.append(value).append(end).toString();
    }

    /** Appends the message stored under key (empty when missing) and the separator. */
    public static void appendJsonString(JSONObject json, String key, StringBuilder builder, String separator) {
        // Writes into the caller's builder and returns nothing, so the caller reads the builder
        // afterwards.
        builder.append(json.optString(key)).append(separator);
    }

    public static String concat(String first, String second) {
        // Plain concatenation, here and in the helpers below, writes null as "null": concat(null,
        // "x") gives "nullx", and concatenate("page", 2) gives "page2".
        return first + second;
    }

    public static String concatenate(String first, String second) {
        return first + second;
    }

    public static String concatenate(String first, int second) {
        return first + second;
    }

    public static String concatInt(String first, int value, String last) {
        return first + value + last;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String buildString(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String addImageSizeParam(String url, String sizeParam) {
        // Appends sizeParam as is, with no separator between it and the URL.
        return url + sizeParam;
    }

    public static String appendPath(String folder, String child) {
        // File joins the parts with the platform separator and drops a trailing one on folder, so
        // ("/music/", "a.mp3") gives "/music/a.mp3". A null folder leaves child alone, and a null
        // child throws. joinPath forwards here.
        return new File(folder, child).getPath();
    }

    public static String joinPath(String folder, String child) {
        return appendPath(folder, child);
    }

    public static String normalize(String value) {
        // Null becomes "" and surrounding whitespace is trimmed, so " abc " gives "abc".
        return value == null ? "" : value.trim();
    }

    /** The text cut to length characters with "..." added when it is longer. */
    public static String subStringWith3Dots(String text, int length) {
        // Null text, and text no longer than length, come back unchanged. ("Mountain", 4) gives
        // "Moun...", so the result can run to length + 3 characters, and a negative length with
        // non-null text throws in substring.
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }

    public static String getText(EditText editText) {
        // Trimmed, so a field holding only spaces reads as empty.
        return editText.getText().toString().trim();
    }

    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String currentTimestamp() {
        // Milliseconds since the Unix epoch, written as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    /** The label of a download in the share popups: builder + trail id + end. */
    public static String buildModelLabel(DownloadModel model, StringBuilder builder, String end) {
        // Appends to the caller's builder, so a reused builder also carries the previous label's
        // text.
        return builder.append(model.getTrailId()).append(end).toString();
    }

    public static void logError(StringBuilder builder, String tag, String message, Exception e) {
        // The logged message is the builder's text followed by tag and message; logException below
        // builds it the same way.
        Logger.error(builder.append(tag).append(message).toString(), e);
    }

    public static void logException(StringBuilder builder, String tag, String message, Exception e) {
        Logger.logException(builder.append(tag).append(message).toString(), e);
    }

    // ---- Dialogs: a window background of the given colour, the dialog's cancel rules ----

    public static void setWindowBackgroundColor(int color, Window window) {
        // A null window is skipped, so callers may pass dialog.getWindow() without a check, and
        // the dialog settings below still apply.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public static void setupDialogWindow(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static void setupDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setWindowBackgroundColor(color, window);
        // Order matters on Android: setCanceledOnTouchOutside(true) also makes the dialog
        // cancelable, so cancelable false with cancelOnTouchOutside true ends with a cancelable
        // dialog. Unlike window, dialog must be non-null.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    /**
     * applyWindowStyle, configureDialog, configureDialogWindow, configureWindow, setDialogWindow
     * and setupDialog forward here unchanged.
     */
    public static void applyWindowStyle(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void configureDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void configureDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void configureWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void setDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    public static void setupDialog(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }

    /** Sets the window background, then finds a view of the dialog's content. */
    public static View findDialogView(int color, Window window, Dialog dialog, int id) {
        setWindowBackgroundColor(color, window);
        // Returns null when the dialog's content has no view with that id; the background is set
        // even then.
        return dialog.findViewById(id);
    }

    /**
     * findTextView, findViewInDialog, findViewInWindow and findWindowView forward to
     * findDialogView; findTextView returns a plain View, which the caller must cast.
     */
    public static View findTextView(int color, Window window, Dialog dialog, int id) {
        return findDialogView(color, window, dialog, id);
    }

    public static View findViewInDialog(int color, Window window, Dialog dialog, int id) {
        return findDialogView(color, window, dialog, id);
    }

    public static View findViewInWindow(int color, Window window, Dialog dialog, int id) {
        return findDialogView(color, window, dialog, id);
    }

    public static View findWindowView(int color, Window window, Dialog dialog, int id) {
        return findDialogView(color, window, dialog, id);
    }

    // ---- Lists ----

    public static void setupRecyclerView(RecyclerView recyclerView) {
        // Sets a fresh DefaultItemAnimator on each call, replacing any animator set before,
        // including a null one. setUpRecyclerView, resetRecyclerView and setupView forward here.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setUpRecyclerView(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    public static void resetRecyclerView(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    public static void setupView(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    // ---- Login answer ----

    /** Stores the login answer's "interest added" flag under key. */
    public static void putLoginBeanPreference(LoginBean bean, Context context, String key) {
        // Only the isInterestAdded flag is stored; saveUserFlag forwards here.
        AppPreference.putPreference(context, key, bean.isInterestAdded());
    }

    public static void saveUserFlag(LoginBean bean, Context context, String key) {
        putLoginBeanPreference(bean, context, key);
    }

    // ---- A feed item's trail (staggered cards carry StaggeredInfo, older cards Info) ----

    public static String getTrailId(Feed feed) {
        // Staggered info wins when present and gives the id directly. Otherwise the older Info
        // path is read, and a feed with neither throws NullPointerException.
        if (feed.getStaggeredInfo() != null) {
            return feed.getStaggeredInfo().getTrailId();
        }
        return feed.getInfo().getTrailData().getTrailId();
    }

    /**
     * getFeedTrailId, getFeedKey, getFeedCardId and getPostId all return this trail id.
     */
    public static String getFeedTrailId(Feed feed) {
        return getTrailId(feed);
    }

    public static String getFeedKey(Feed feed) {
        return getTrailId(feed);
    }

    public static String getFeedCardId(Feed feed) {
        return getTrailId(feed);
    }

    public static String getPostId(Feed feed) {
        return getTrailId(feed);
    }

    public static TypeStaggeredTrailsData.Trail.LoveCount getLoveCount(Feed feed) {
        // Reads only the staggered path, so unlike getTrailId it throws for a card that has only
        // Info.
        return feed.getStaggeredInfo().getTrailData().getLoveCount();
    }

    public static TypeStaggeredTrailsData.Trail.LoveCount getBookmark(Feed feed) {
        // getBookmark, getTrailModel and getTrailStats return this same LoveCount object, so
        // isBookmarked reads the saved flag from the love counts.
        return getLoveCount(feed);
    }

    public static boolean isBookmarked(Feed feed) {
        return getBookmark(feed).isSaved();
    }

    public static TypeStaggeredTrailsData.Trail.LoveCount getTrailModel(Feed feed) {
        return getLoveCount(feed);
    }

    public static TypeStaggeredTrailsData.Trail.LoveCount getTrailStats(Feed feed) {
        return getLoveCount(feed);
    }

    public static TypeTrailsData.Trail.LoveCount getTrailLoveCount(Feed feed) {
        // Counterpart for older Info cards. It returns the other LoveCount type, so the two are
        // not interchangeable. getTrailData and getTrailInfo forward here.
        return feed.getInfo().getTrailData().getLoveCount();
    }

    public static TypeTrailsData.Trail.LoveCount getTrailData(Feed feed) {
        return getTrailLoveCount(feed);
    }

    public static TypeTrailsData.Trail.LoveCount getTrailInfo(Feed feed) {
        return getTrailLoveCount(feed);
    }

    /** The preview image of a trail card. */
    public static String getPreviewImage(TypeStaggeredTrailsData trailsData) {
        // Throws when the trail or its preview is missing. getStaggeredKey, getTrailMeta and
        // describeTrail return this same image string.
        return trailsData.getTrail().getPreview().getImage();
    }

    public static String getStaggeredKey(TypeStaggeredTrailsData trailsData) {
        return getPreviewImage(trailsData);
    }

    public static String getTrailMeta(TypeStaggeredTrailsData trailsData) {
        return getPreviewImage(trailsData);
    }

    public static String describeTrail(TypeStaggeredTrailsData trailsData) {
        return getPreviewImage(trailsData);
    }

    // ---- A/B test and filters ----

    /** The A/B variant the handshake assigns (2 = B). */
    public static int getTestingVariant(Handshake handshake) {
        // Throws when the handshake has no data or no A/B config; testingVariant and
        // getAbTestVariant forward here.
        return handshake.getData().getAbTestConfig().getAbTestVersion();
    }

    public static int testingVariant(Handshake handshake) {
        return getTestingVariant(handshake);
    }

    public static int getAbTestVariant(Handshake handshake) {
        return getTestingVariant(handshake);
    }

    public static void applyFilter(GPUImageRenderer renderer, GPUImageFilter filter) {
        renderer.setFilter(filter);
    }

    /** Loads a tone curve (.acv) from the app's assets into the filter. */
    public static void loadCurve(Context context, String assetPath, GPUImageToneCurveFilter filter) {
        AssetManager assets = context.getAssets();
        // try-with-resources closes the stream whether or not parsing succeeds.
        try (InputStream in = assets.open(assetPath)) {
            filter.setFromCurveFileInputStream(in);
        } catch (IOException e) {
            // A missing or unreadable asset is logged and not rethrown, so the filter keeps
            // whatever curve it had before; other exception types still propagate.
            Log.e("UiHelper", "tone curve " + assetPath, e);
        }
    }

    /**
     * Puts key/value into the request map, then builds the service from the shared client of
     * baseUrl (ApiClient.getClient).
     */
    public static Object putAndCreateService(HashMap<String, String> map, String key, String value, String baseUrl, Class<?> service) {
        // Takes the same steps as putAndCreateApi with a typed map, but returns Object, so the
        // caller casts to the service type.
        map.put(key, value);
        return app.lanravo.revamp.model.rest.ApiClient.getClient(baseUrl).create(service);
    }

    /** Sets the space's visibility; true when the profile has a bio. */
    public static boolean applySpaceVisibility(android.widget.Space space, int visibility, app.lanravo.revamp.model.UserProfile profile) {
        // The visibility is applied before the bio is checked, so it holds whatever the result. A
        // profile without data or user info throws.
        space.setVisibility(visibility);
        return app.lanravo.util.StringUtils.isValid(profile.getUserProfileData().getUserInfo().getBio());
    }

    /** True when the profile says where the user explores next. */
    public static boolean hasExploringNext(app.lanravo.revamp.model.UserProfile profile) {
        // Reads only the exploring-next field; missing profile data or user info throws
        // NullPointerException.
        return app.lanravo.util.StringUtils.isValid(profile.getUserProfileData().getUserInfo().getExploringNext());
    }

    /** True when the profile has its "currently in" line (the prefix info above exploring-next). */
    public static boolean hasPrefixInfo(app.lanravo.revamp.model.UserProfile profile) {
        // Same null rule as hasExploringNext, applied to the currently-in field.
        return app.lanravo.util.StringUtils.isValid(profile.getUserProfileData().getUserInfo().getCurrentlyIn());
    }
}
