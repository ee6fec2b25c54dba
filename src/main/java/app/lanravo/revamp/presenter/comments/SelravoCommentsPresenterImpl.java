package app.lanravo.revamp.presenter.comments;

import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.view.BaseView;

import java.util.HashMap;

import obfuscated.CommentsPresenter;
import obfuscated.FeedPresenter;
import obfuscated.PostLikesCallback;

/**
 * The older comment screen's presenter. Its requests are those of CommentsPresenter, the current comment
 * page's presenter (fetchComments = loadComments, searchUsers = searchUserByHandle2); removeComment sends
 * what the current page sends. Each result reaches the screen's onApiResponse with the same request ids
 * (16 list, 34 sent, 41 handles, 42 removed).
 */
public class SelravoCommentsPresenterImpl implements SelravoCommentsPresenter, FeedPresenter {
    public final BaseView view;
    public final CommentsPresenter requests;

    public SelravoCommentsPresenterImpl(BaseView view) {
        this.view = view;
        this.requests = new CommentsPresenter(this);
    }

    @Override
    public void onPublishResult(Object result, int status, int requestId) {
        view.onApiResponse(result, status, requestId);
    }

    public void fetchComments(String trailId, String postId, String nextToken) {
        requests.loadComments(trailId, postId, nextToken);
    }

    public void sendComment(String trailId, String postId, String message, String chatId) {
        requests.sendComment(trailId, postId, message, chatId);
    }

    public void searchUsers(String query) {
        requests.searchUserByHandle2(query);
    }

    public void removeComment(UserComments.ResultData resultData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lanraVoMessagesId", resultData.getChatMessageId());
        ApiClient.getClient("https://api.example/").create(ApiInterface.class).removeRespond(params).enqueue(new PostLikesCallback(requests));
    }
}
