/*
 * Data-binding class for a screen with a background image, title, search field, two icons, loading
 * bar, list and empty-state text, plus a bindable game. A concrete subclass implements setGame.
 * inflate builds one from the layout resource without a parent.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.scene.games.list.GameEntity;

public abstract class GameListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView emptyText;
    @Bindable
    public GameEntity game;
    @NonNull
    public final RecyclerView gamesList;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by position. The first ImageView is the background and the next two are
     * the left and right icons; the first TextView is the title and the last is the empty text.
     */
    public GameListBinding(Object obj, View view, ImageView imageView, TextView textView, EditText editText, ImageView imageView2, ImageView imageView3, ProgressBar progressBar, RecyclerView recyclerView, TextView textView2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.backgroundImage = imageView;
        this.titleText = textView;
        this.searchField = editText;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.loadingBar = progressBar;
        this.gamesList = recyclerView;
        this.emptyText = textView2;
    }

    public abstract void setGame(@Nullable GameEntity gameEntity);

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add getRoot() to a view
        // hierarchy. The final null means the default binding component is used.
        return (GameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_invite_contact, null, false, null);
    }
}
