/*
 * Binding for the one-to-one chat layout: an eleven-slot mapBindings pass fills the toolbar,
 * message list, game menu and list, buttons, input box, progress bar, error text and loading view.
 * The friend chat is its only bound value. setFriendChat stores it, marks the binding dirty and
 * requests a rebind, and executeBindings copies the friend's name and last-active text into the
 * toolbar. A single boolean serves as the dirty state because only one value is bound.
 */
package obfuscated;

import app.lanravo.scene.friends.messagelist.OneToOneMessageInputView;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.selravo.R;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Binding of activity_one_to_one_message_list. The one-to-one chat: toolbar, messages, the game menu and list, the message input box,
 * the games' progress bar and error text and the loading view. Its one variable, friendChat, is the friend shown in the toolbar
 * (the chat's header). gamesRecyclerView is gameList under the name the games observer uses.
 */
public class ActivityOneToOneMessageListBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow table order, and slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.message_list_view, 2);
        sViewsWithIds.put(R.id.game_menu, 3);
        sViewsWithIds.put(R.id.game_list, 4);
        sViewsWithIds.put(R.id.cancel_game_request_button, 5);
        sViewsWithIds.put(R.id.btn_games, 6);
        sViewsWithIds.put(R.id.message_input_box_container, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.error_text, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessageListView messageListView;

    @NonNull
    public final LinearLayout gameMenu;

    @NonNull
    public final RecyclerView gameList;

    @NonNull
    public final Button cancelGameRequestButton;

    @NonNull
    public final ImageView btnGames;

    @NonNull
    public final OneToOneMessageInputView messageInputBoxContainer;

    @NonNull
    public final RecyclerView gamesRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View loadingView;

    /**
     * Protected so a subclass can read it; executeBindings copies it into a local once before
     * using it.
     */
    @Nullable
    protected FriendChatEntity mFriendChat;

    /**
     * True from construction so the first pass writes the toolbar; invalidateAll sets it again.
     */
    private boolean dirty = true;

    public ActivityOneToOneMessageListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 11 is the root slot plus the ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityOneToOneMessageListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.messageListView = (MessageListView) bindings[2];
        this.gameMenu = (LinearLayout) bindings[3];
        this.gameList = (RecyclerView) bindings[4];
        this.cancelGameRequestButton = (Button) bindings[5];
        this.btnGames = (ImageView) bindings[6];
        this.messageInputBoxContainer = (OneToOneMessageInputView) bindings[7];
        // The same RecyclerView object as gameList rather than a second view, so both fields share
        // one adapter and one scroll state.
        this.gamesRecyclerView = this.gameList;
        this.progressBar = (ProgressBar) bindings[8];
        this.errorText = (TextView) bindings[9];
        this.loadingView = (View) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityOneToOneMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityOneToOneMessageListBinding(null, inflater.inflate(R.layout.activity_one_to_one_message_list, root, attachToRoot));
    }

    @NonNull
    public static ActivityOneToOneMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id; setFriendChat is the only way the friend gets set.
        return false;
    }

    public void setFriendChat(@Nullable FriendChatEntity friendChat) {
        this.mFriendChat = friendChat;
        // Set under the same lock that executeBindings uses, so a change made during a pass is
        // picked up by the next one.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Nullable
    public FriendChatEntity getFriendChat() {
        return mFriendChat;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the field is read, so a setFriendChat call that races with this pass
            // leaves the flag set and schedules another pass.
            dirty = false;
        }
        FriendChatEntity friendChat = mFriendChat;
        // With no friend, for example after setFriendChat(null), the toolbar keeps its previous
        // title and subtitle.
        if (friendChat != null) {
            toolbar.setTitle(friendChat.getName());
            toolbar.setSubtitle(friendChat.getLastActive());
        }
    }
}
