/*
 * Builds and sends requests to load a trail's comments, post a comment and search users by handle,
 * and passes incoming results to the feed presenter. Each request method fills a string map with
 * the user id and other fields, then enqueues the call on the API client with its own callback
 * object. onResult sorts results by request code (16 comments, 34 chats, 41 handle search, 42
 * likes) and by result kind before calling onPublishResult. The presenter registers itself with
 * RxBus when it is constructed.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.UserChats;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.UserSearchHandle;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

public final class CommentsPresenter implements ActivityResultListener {
    public FeedPresenter presenter;

    public CommentsPresenter(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
        RxBus.get().register(this);
    }

    @Override
    public final void onResult(int i, int i2, int i3, Object obj) {
        // Network errors are forwarded first, separately from the request-code checks that follow.
        if (TrailApi.isNetworkError(obj)) {
            this.presenter.onPublishResult(obj, i2, i);
        }
        // For each known code, kind 0 forwards obj unchanged and kind 1 forwards it only when it
        // has that code's model type; other kinds, mismatched types and unknown codes are dropped.
        if (i != 16) {
            if (i != 34) {
                if (i != 41) {
                    if (i == 42) {
                        if (i2 == 0) {
                            this.presenter.onPublishResult(obj, i2, i);
                        } else if (i2 == 1 && (obj instanceof PostLikes)) {
                            this.presenter.onPublishResult((PostLikes) obj, i2, i);
                        }
                    }
                } else if (i2 == 0) {
                    this.presenter.onPublishResult(obj, i2, i);
                } else if (i2 == 1 && (obj instanceof UserSearchHandle)) {
                    this.presenter.onPublishResult((UserSearchHandle) obj, i2, i);
                }
            } else if (i2 == 0) {
                this.presenter.onPublishResult(obj, i2, i);
            } else if (i2 == 1 && (obj instanceof UserChats)) {
                this.presenter.onPublishResult((UserChats) obj, i2, i);
            }
        } else if (i2 == 0) {
            this.presenter.onPublishResult(obj, i2, i);
        } else if (i2 == 1 && (obj instanceof UserComments)) {
            this.presenter.onPublishResult((UserComments) obj, i2, i);
        }
    }

    public final void loadComments(String str, String str2, String str3) {
        // str is sent as trailId, str2 as lanraVoId and str3 as nextToken, alongside the viewer id
        // and the app version code.
        HashMap mapOf = obsfuctaed.UiHelper.twoEntryMap("viewerId", DeviceInfo4.getUserId(), "trailId", str);
        mapOf.put("lanraVoId", str2);
        mapOf.put("appVersion", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
        mapOf.put("apiVersion", "2.0.7");
        mapOf.put("nextToken", str3);
        ApiClient.getClient("https://api.social-app.example/").create(ApiInterface.class).userComments(mapOf).enqueue(new UserCommentsCallback(this));
    }

    public final void sendComment(String str, String str2, String str3, String str4) {
        String userId = DeviceInfo4.getUserId();
        // Stored coordinates default to 0.0 when they were never saved and are sent as decimal
        // strings, so 12.5f becomes "12.5".
        float floatValue = ((Float) PrefsUtil.getValue(Selravo.getContext(), "latitude", Float.valueOf(0.0f))).floatValue();
        float floatValue2 = ((Float) PrefsUtil.getValue(Selravo.getContext(), "longitude", Float.valueOf(0.0f))).floatValue();
        HashMap mapOf = obsfuctaed.UiHelper.twoEntryMap("userId", userId, "trailId", str);
        mapOf.put("lanraVoId", str2);
        mapOf.put("lanraVoMessage", str3);
        mapOf.put("chatId", str4);
        mapOf.put("latitude", "" + floatValue);
        mapOf.put("longitude", "" + floatValue2);
        mapOf.put("appVersion", String.valueOf(AppUtils5.getVersionCode(Selravo.getContext())));
        ApiClient.getClient("https://api.social-app.example/").create(ApiInterface.class).sendComments(mapOf).enqueue(new SendCommentCallback(this));
    }

    public final void searchUserByHandle2(String str) {
        String str2;
        // Only the text before the first space is searched, so "alex smith" becomes "alex"; text
        // without a space is sent whole.
        if (str.contains(" ")) {
            str2 = str.substring(0, str.indexOf(" "));
        } else {
            str2 = str;
        }
        HashMap mapOf = obsfuctaed.UiHelper.twoEntryMap("userId", DeviceInfo4.getUserId(), "searchKey", str2);
        ApiClient.getClient("https://api.social-app.example/").create(ApiInterface.class).searchUserByHandle(mapOf).enqueue(new SearchUserCallback(this));
    }
}
