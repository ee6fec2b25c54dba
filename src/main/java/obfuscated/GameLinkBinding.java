/*
 * Data binding for a game-link card: it owns the card's views, takes a GameLinkViewModel through
 * setViewModel or setVariable, and in executeBindings recomputes every text, image, stroke, tint
 * and visibility from that model. Changes are tracked in dirtyFlags, where bit value 1 means a new
 * view model and 2 means invalidateAll. Setters only mark flags and call requestRebind, and
 * executeBindings runs later when the binding framework schedules it. The card shows one of three
 * states, pending, started or completed, driven by the model's isStarted and isCompleted.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.play.Player;
import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class GameLinkBinding extends GameLinkBindingBase {
    /**
     * Maps view ids that have no layout tag to slots in the bindings array; only the barrier needs
     * this, at slot 18, the last of 19.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) until invalidateAll narrows it to 2; it is read and written
     * only under this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final ImageView photoView;

    static {
        idToIndex.put(R.id.barrier, 18);
    }

    public GameLinkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a 19-slot array, placing tagged views
        // by their tag index and the barrier by idToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, idToIndex));
    }

    private GameLinkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[7], (FrameLayout) bindings[6], (ConstraintLayout) bindings[8], (RoundedCornerImageView) bindings[1], (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[13], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) bindings[18];
        // Clears the tags mapBindings relied on, so the views carry no binding tags after setup.
        this.startedFrame.setTag((Object) null);
        this.pendingFrame.setTag((Object) null);
        this.resultLayout.setTag((Object) null);
        this.gameImage.setTag((Object) null);
        this.firstPlayerImage.setTag((Object) null);
        this.secondPlayerImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ImageView imageView = (ImageView) bindings[9];
        this.photoView = imageView;
        imageView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.gameNameView.setTag((Object) null);
        this.startedView.setTag((Object) null);
        this.expiryView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.firstEmojiView.setTag((Object) null);
        this.firstResultView.setTag((Object) null);
        this.secondEmojiView.setTag((Object) null);
        this.secondResultView.setTag((Object) null);
        this.completedView.setTag((Object) null);
        // Marks the root so the binding can be found from the view; invalidateAll then forces the
        // first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a setViewModel that lands during the bind
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameLinkViewModel viewModel = this.viewModel;
        // Both flag bits lead to the same full update. For example, after invalidateAll dirty is
        // 2, 2 & 3 = 2, and every view is rebound.
        long changed = dirty & 3L;
        int firstTint;
        int secondTint;
        boolean badgeVisible;
        String gameName;
        int secondStroke;
        String expiryText;
        String secondPhoto;
        int firstStroke;
        String secondResult;
        String description;
        String firstResult;
        String firstEmoji;
        boolean pendingVisible;
        String secondEmoji;
        boolean expiryVisible;
        boolean descriptionVisible;
        String imageUrl;
        String firstPhoto;
        boolean startedVisible;
        boolean photoVisible;
        boolean completedVisible;
        boolean startedTextVisible;
        boolean scoresVisible;
        if (changed != 0L) {
            Player secondPlayer;
            int expiryHours;
            Player firstPlayer;
            GameEntity game;
            // With a model, each view value is derived from it; with none, texts become null,
            // colors 0 and every flagged view hidden.
            if (viewModel != null) {
                photoVisible = viewModel.isCompleted();
                game = viewModel.game;
                secondResult = viewModel.resultLabel(viewModel.isSecondPlayerWinner());
                firstPlayer = viewModel.getFirstPlayer();
                scoresVisible = viewModel.showScores;
                firstResult = viewModel.resultLabel(viewModel.isFirstPlayerWinner());
                badgeVisible = viewModel.showBadge;
                expiryHours = viewModel.expiryHours;
                // The winner gets the crown emoji and anyone else the other one, whether or not
                // the game is finished; whether scores show at all is the separate showScores
                // flag.
                firstEmoji = viewModel.isFirstPlayerWinner() ? "👑" : "💩";
                completedVisible = viewModel.isCompleted();
                imageUrl = viewModel.imageUrl;
                description = viewModel.description;
                secondStroke = viewModel.strokeColor(viewModel.isSecondPlayerWinner());
                secondPlayer = viewModel.getSecondPlayer();
                // The three states never overlap. For example, started and not completed gives
                // startedVisible and startedTextVisible true, with pendingVisible, expiryVisible
                // and completedVisible false. The pending frame and the expiry text share the same
                // condition.
                pendingVisible = !viewModel.isCompleted() && !viewModel.isStarted();
                firstTint = viewModel.tintColor(viewModel.isFirstPlayerWinner());
                secondTint = viewModel.tintColor(viewModel.isSecondPlayerWinner());
                secondEmoji = viewModel.isSecondPlayerWinner() ? "👑" : "💩";
                startedVisible = !viewModel.isCompleted() && viewModel.isStarted();
                startedTextVisible = viewModel.isStarted() && !viewModel.isCompleted();
                firstStroke = viewModel.strokeColor(viewModel.isFirstPlayerWinner());
                expiryVisible = !viewModel.isStarted() && !viewModel.isCompleted();
                descriptionVisible = viewModel.hasDescription();
            } else {
                descriptionVisible = false;
                secondStroke = 0;
                firstStroke = 0;
                photoVisible = false;
                game = null;
                secondResult = null;
                imageUrl = null;
                description = null;
                firstPlayer = null;
                scoresVisible = false;
                firstResult = null;
                badgeVisible = false;
                expiryHours = 0;
                firstEmoji = null;
                completedVisible = false;
                secondPlayer = null;
                pendingVisible = false;
                firstTint = 0;
                secondEmoji = null;
                startedVisible = false;
                startedTextVisible = false;
                secondTint = 0;
                expiryVisible = false;
            }
            // A null game or player leaves the name or photo null.
            gameName = game != null ? game.getName() : null;
            firstPhoto = firstPlayer != null ? firstPlayer.getPhoto() : null;
            // This runs even without a model, so the expiry text is then formatted with 0 hours;
            // the resource's format gets the hours as its single argument.
            expiryText = String.format(this.expiryView.getResources().getString(R.string.link_expires_in_x_hours), Integer.valueOf(expiryHours));
            secondPhoto = secondPlayer != null ? secondPlayer.getPhoto() : null;
        } else {
            firstStroke = 0;
            expiryText = null;
            secondPhoto = null;
            pendingVisible = false;
            completedVisible = false;
            gameName = null;
            description = null;
            startedVisible = false;
            imageUrl = null;
            photoVisible = false;
            startedTextVisible = false;
            expiryVisible = false;
            badgeVisible = false;
            descriptionVisible = false;
            firstPhoto = null;
            secondResult = null;
            scoresVisible = false;
            firstTint = 0;
            secondTint = 0;
            secondStroke = 0;
            firstResult = null;
            firstEmoji = null;
            secondEmoji = null;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.startedFrame, startedVisible);
            BindingAdapters.setVisible(this.pendingFrame, pendingVisible);
            BindingAdapters.setVisible(this.resultLayout, completedVisible);
            ImageLoader2.loadImage(this.gameImage, imageUrl, AppCompatResources.getDrawable(this.gameImage.getContext(), R.drawable.progress_bg), null);
            ImageLoader2.load(this.firstPlayerImage, firstPhoto, null, null);
            // Stroke and tint colors come from the model per winner flag, so each avatar and
            // result label is colored by its own outcome.
            this.firstPlayerImage.setStrokeColor(ColorStateList.valueOf(firstStroke));
            ImageLoader2.load(this.secondPlayerImage, secondPhoto, null, null);
            this.secondPlayerImage.setStrokeColor(ColorStateList.valueOf(secondStroke));
            BindingAdapters.setVisible(this.photoView, photoVisible);
            BindingAdapters.setVisible(this.badgeView, badgeVisible);
            TextAdapters.setText(this.gameNameView, gameName);
            BindingAdapters.setVisible(this.startedView, startedTextVisible);
            TextAdapters.setText(this.expiryView, expiryText);
            BindingAdapters.setVisible(this.expiryView, expiryVisible);
            // The description goes through the rich-text adapter rather than plain setText.
            RichTextBindingAdapter.INSTANCE.setRichText(this.descriptionView, description);
            BindingAdapters.setVisible(this.descriptionView, descriptionVisible);
            TextAdapters.setText(this.firstEmojiView, firstEmoji);
            BindingAdapters.setVisible(this.firstEmojiView, scoresVisible);
            TextAdapters.setText(this.firstResultView, firstResult);
            BindingAdapters.setVisible(this.firstResultView, scoresVisible);
            TextAdapters.setText(this.secondEmojiView, secondEmoji);
            BindingAdapters.setVisible(this.secondEmojiView, scoresVisible);
            TextAdapters.setText(this.secondResultView, secondResult);
            BindingAdapters.setVisible(this.secondResultView, scoresVisible);
            BindingAdapters.setVisible(this.completedView, completedVisible);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // default result backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstResultView.setBackgroundTintList(ColorStateList.valueOf(firstTint));
                this.secondResultView.setBackgroundTintList(ColorStateList.valueOf(secondTint));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Returns true while any flag waits for executeBindings, including the initial -1 or the 2
        // from invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always returns false: nothing here reacts to observable field changes, and updates come only
     * through setViewModel.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 56 is the only variable id this layout accepts, and it is routed to setViewModel; any
        // other id returns false so the caller knows it was not handled.
        if (56 != i) {
            return false;
        }
        setViewModel((GameLinkViewModel) obj);
        return true;
    }

    @Override // obfuscated.GameLinkBindingBase
    public void setViewModel(@Nullable GameLinkViewModel viewModel) {
        // The field is set before the flag, so the pass that follows requestRebind reads the new
        // model; notifyPropertyChanged(56) informs any listeners on this binding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
