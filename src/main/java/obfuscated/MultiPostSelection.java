/*
 * Keeps a static list of selected media, each converted from a Media into a LanraVo.
 * toggleMediaSelection and addMediaAndNotify post changes on RxBus under KEY_TOGGLE_MEDIA as an
 * IntBoolPair of index and selected flag. While the list is null, adding does nothing and lookups
 * return -1 or false.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.model.beans.Media;
import app.selravo.R;
import app.lanravo.revamp.model.beans.LanraVo;

import com.hwangjr.rxbus.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

public final class MultiPostSelection {
    public static ArrayList<LanraVo> selectedChats;

    public static void addMediaToSelection(Media media) {
        if ((selectedChats != null) & (media != null)) {
            LanraVo lanraVo = new LanraVo();
            java.util.NavigableMap sortedEntries = app.lanravo.util.Utils.suffixes;
            lanraVo.setCreatedDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
            lanraVo.file = media.file;
            lanraVo.type = media.type;
            lanraVo.setMediaLatitude(media.latitude);
            lanraVo.setMediaLongitude(media.longitude);
            // A type beginning with video/ stores the file as the video and copies the duration,
            // and anything else is stored as an image; a null type throws NullPointerException.
            if (media.type.startsWith("video/")) {
                lanraVo.setLanraVoVideo(media.file);
                lanraVo.setVideoDuration(media.duration);
            } else {
                lanraVo.setLanraVoImage(media.file);
            }
            // Durations above 300000 cap the end trim position at 300000, so 450000 trims at
            // 300000 while 120000 is left alone; a non-numeric duration throws
            // NumberFormatException.
            if (lanraVo.getVideoDuration() != null && Integer.parseInt(lanraVo.getVideoDuration()) > 300000) {
                lanraVo.setEndTrimPosition(300000);
            }
            selectedChats.add(lanraVo);
        }
    }

    public static void addMediaAndNotify(Media media) {
        addMediaToSelection(media);
        // If the add was skipped because the list is null, indexOfFile yields -1 and the event
        // still posts -1.
        RxBus.get().post("KEY_TOGGLE_MEDIA", new IntBoolPair(indexOfFile(media.file), true));
    }

    public static boolean containsFile(String str) {
        if (selectedChats != null) {
            ArrayList<LanraVo> arrayList = new ArrayList<>();
            // Scanning a copy keeps changes to the shared list from disturbing the loop.
            arrayList.addAll(selectedChats);
            for (LanraVo lanraVo : arrayList) {
                if (lanraVo.file.equals(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int indexOfFile(String str) {
        // Null list or input failing isNonBlankString gives -1 without scanning; otherwise the
        // first match's index is returned.
        if (selectedChats == null || !ChatExtensionsKt.isNonBlankString(str)) {
            return -1;
        }
        for (int i = 0; i < selectedChats.size(); i++) {
            if (selectedChats.get(i).file.equals(str)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfMedia(Media media) {
        if (selectedChats != null) {
            for (int i = 0; i < selectedChats.size(); i++) {
                if (media.file.equals(selectedChats.get(i).file)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Clearing the old list also empties it for any code still holding that reference, and the
     * field always ends as a fresh empty list, even when it was null.
     */
    public static void clearSelection() {
        ArrayList<LanraVo> arrayList = selectedChats;
        if (arrayList != null) {
            arrayList.clear();
            selectedChats = null;
        }
        selectedChats = new ArrayList<>();
    }

    public static void removeFileFromSelection(String str) {
        if (selectedChats != null && ChatExtensionsKt.isNonBlankString(str)) {
            for (int i = 0; i < selectedChats.size(); i++) {
                if (selectedChats.get(i).file.equals(str)) {
                    AnalyticsLogger.logEvent("Create Post", "MULTI_POST_GALLERY_POST_UNSELECTED");
                    selectedChats.remove(i);
                }
            }
        }
    }

    public static void toggleMediaSelection(Context context, Media media) {
        // The cap is checked first: with 10 or more entries an already-selected file can still be
        // removed, but a new one only gets the limit toast; at 9 entries a new file is added,
        // reaching 10.
        if (selectedCount() > 9) {
            if (containsFile(media.file)) {
                // The index is taken before the entry is removed, so the event reports the
                // position it held.
                RxBus.get().post("KEY_TOGGLE_MEDIA", new IntBoolPair(indexOfFile(media.file), false));
                removeFileFromSelection(media.file);
                return;
            }
            AppUtils5.showToast(context, context.getString(R.string.limit_exceeded_toast_message), false, true);
        } else if (containsFile(media.file)) {
            RxBus.get().post("KEY_TOGGLE_MEDIA", new IntBoolPair(indexOfFile(media.file), false));
            removeFileFromSelection(media.file);
        } else {
            addMediaToSelection(media);
            RxBus.get().post("KEY_TOGGLE_MEDIA", new IntBoolPair(indexOfFile(media.file), true));
        }
    }

    public static int selectedCount() {
        ArrayList<LanraVo> arrayList = selectedChats;
        return arrayList == null ? 0 : arrayList.size();
    }
}
