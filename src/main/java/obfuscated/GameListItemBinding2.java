/*
 * Abstract data binding base that holds the views of a game list layout with a search field, plus
 * a bindable GameEntity, and leaves setGame to a subclass. The zero passed to ViewDataBinding is
 * its count of observed local fields, so this binding watches no observable objects.
 */
package obfuscated;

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

import app.lanravo.scene.games.list.GameEntity;

public abstract class GameListItemBinding2 extends ViewDataBinding {

    public static final int DIRTY_FLAG_INDEX = 0;

    /**
     * The constructor does not set this field, so it stays null until a subclass's setGame stores
     * a value.
     */
    @Bindable
    public GameEntity game;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final RecyclerView gamesList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters come in layout order, not field order. Swapping two of the same type, such as the
     * ImageViews, still compiles but binds the wrong views.
     */
    public GameListItemBinding2(Object obj, View view, ImageView searchIcon, EditText searchField, ImageView clearButton, ImageView gameIcon, ProgressBar progressBar, RecyclerView gamesList, TextView emptyText) {
        super(obj, view, DIRTY_FLAG_INDEX);
        this.searchIcon = searchIcon;
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.gameIcon = gameIcon;
        this.progressBar = progressBar;
        this.gamesList = gamesList;
        this.emptyText = emptyText;
    }

    public abstract void setGame(@Nullable GameEntity gameEntity);
}
