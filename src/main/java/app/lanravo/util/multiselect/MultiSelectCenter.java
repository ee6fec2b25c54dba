package app.lanravo.util.multiselect;

import android.content.Context;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Media;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.hwangjr.rxbus.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Static selection shared across screens. clearSelection() always leaves a non-null list; before
 * it is first called, the list can be null.
 */
public final class MultiSelectCenter {
    /**
     * 선택된 LanraVo 목록
     */
    public static ArrayList<LanraVo> selectedChats;

    /**
     * 주어진 파일이 선택되였는가를 돌려준다.
     *
     * @param file 검사할 파일
     * @return 선택여부 Boolean
     */
    public static boolean isSelected(String file) {
        // Loops over a copy, so changes to selectedChats cannot disturb this loop. A null list
        // means nothing is selected, as in the other lookups.
        if (selectedChats == null) {
            return false;
        }
        ArrayList<LanraVo> copyList = new ArrayList<>(selectedChats);
        for (LanraVo chat : copyList) {
            if (chat.file.equals(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 파일이름을 리용하여 선택된 항목의 위치를 돌려준다.
     *
     * @param file 검색하려는 파일
     * @return 파일이 있는 위치, 없으면 -1
     */
    public static int indexOfFile(String file) {
        if (selectedChats != null) {
            if (StringUtils.isValid(file)) {
                for (int i = 0; i < selectedChats.size(); i++) {
                    if (selectedChats.get(i).file.equals(file)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 미디어를 리용하여 선택된 항목의 위치를 돌려준다.
     *
     * @param media 선택된 항목을 찾기 위한 미디어
     * @return 위치, 없으면 -1
     */
    public static int indexOfMedia(Media media) {
        if (selectedChats != null) {
            for (int i = 0; i < selectedChats.size(); i++) {
                // media and media.file must be non-null; stored entries may hold a null file.
                if (media.file.equals(selectedChats.get(i).file)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * @return selectedChats의 크기
     */
    public static int getSelectedCount() {
        if (selectedChats != null) {
            return selectedChats.size();
        }
        return 0;
    }

    /**
     * 선택한 항목정보를 다 지운다.
     */
    public static void clearSelection() {
        // clear() also empties the old list for anyone still holding a reference to it.
        if (selectedChats != null) {
            selectedChats.clear();
            selectedChats = null;
        }
        selectedChats = new ArrayList<>();
    }

    /**
     * @param file 선택해제하려는 파일
     */
    public static void deselectFile(String file) {
        if (selectedChats != null) {
            if (StringUtils.isValid(file)) {
                for (int i = 0; i < selectedChats.size(); i++) {
                    if (selectedChats.get(i).file.equals(file)) {
                        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_GALLERY_POST_UNSELECTED");
                        selectedChats.remove(i);
                    }
                }
            }
        }
    }

    /***
     * 미디어를 선택/선택해제 한다.
     *
     * @param context 문자렬을 읽기 위한 문맥
     * @param media   선택할 미디어
     */
    public static void toggleMedia(Context context, Media media) {
        // A full selection is 10 items: selected items can still be removed, but new ones are
        // refused with a toast.
        if (getSelectedCount() > 9) {
            if (isSelected(media.file)) {
                // The index is read before removal, so listeners get the position the item had.
                RxBus.get().post("KEY_TOGGLE_MEDIA", new SelectedModel(indexOfFile(media.file), false));
                deselectFile(media.file);
            } else {
                Utils.showCustomToast(context, context.getString(R.string.limit_exceeded_toast_message), false, true);
            }
        } else {
            if (isSelected(media.file)) {
                RxBus.get().post("KEY_TOGGLE_MEDIA", new SelectedModel(indexOfFile(media.file), false));
                deselectFile(media.file);
            } else {
                // For a new selection the item is not yet in the list, so the posted position is
                // -1.
                RxBus.get().post("KEY_TOGGLE_MEDIA", new SelectedModel(indexOfFile(media.file), true));
                boolean needToAdd = false;

                // When no list exists yet, the event is still posted but nothing is stored.
                if (selectedChats != null) {
                    needToAdd = true;
                }

                if (needToAdd) {
                    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_GALLERY_POST_SELECT");
                    LanraVo chat = new LanraVo();
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                    chat.setCreatedDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
                    chat.file = media.file;
                    chat.type = media.type;
                    chat.setMediaLatitude(media.latitude);
                    chat.setMediaLongitude(media.longitude);
                    if (media.type.startsWith("video/")) {
                        chat.setLanraVoVideo(media.file);
                        chat.setVideoDuration(media.duration);
                    } else {
                        chat.setLanraVoImage(media.file);
                    }
                    // 만일 비디오의 길이가 5분을 넘으면 5분으로 제한한다.
                    if (chat.getVideoDuration() != null && Integer.parseInt(chat.getVideoDuration()) > 5 * 60 * 1000) {
                        chat.setEndTrimPosition(5 * 60 * 1000);
                    }
                    selectedChats.add(chat);
                }
            }
        }
    }

}
