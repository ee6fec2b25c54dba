/*
 * Binds a battle result and a game to a screen showing two players' names, pictures and score next
 * to the game's image and name. Each setter stores its variable, sets a dirty bit (1 for the
 * battle state, 2 for the game) and requests a rebind, while invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the object's lock, then refreshes only the views
 * whose inputs changed. setVariable routes binding ids 6 and 43 to the two setters.
 */
package obfuscated;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class WaitingForOpponentBinding extends GameOnGoingBattleResultBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView backgroundImage;

    static {
        sViewsWithIds.put(R.id.button_close, 9);
        sViewsWithIds.put(R.id.tv_vs, 10);
        sViewsWithIds.put(R.id.iv_other_player_loader, 11);
        sViewsWithIds.put(R.id.tv_waiting_message, 12);
    }

    public WaitingForOpponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 13 views, found by layout tags and by sViewsWithIds, and the
        // private constructor picks each one out by its index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private WaitingForOpponentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[9], (RoundedCornerImageView) objArr[3], (ImageView) objArr[4],
                (ImageView) objArr[11], (ImageView) objArr[7], (TextView) objArr[2], (TextView) objArr[5],
                (TextView) objArr[6], (TextView) objArr[8], (View) objArr[10], (TextView) objArr[12]);
        this.gameImage.setTag(null);
        this.myProfileImage.setTag(null);
        this.theirProfileImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The background image is held only in this class, not in the parent binding.
        this.backgroundImage = (ImageView) objArr[1];
        this.backgroundImage.setTag(null);
        this.gameNameText.setTag(null);
        this.myNameText.setTag(null);
        this.myScoreText.setTag(null);
        this.theirNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setBattleState(@Nullable BattleModeOngoingResult profile) {
        this.battleState = profile;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are told that property 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setGameEntity(@Nullable GameEntity gameEntity) {
        this.gameEntity = gameEntity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BattleModeOngoingResult profile = this.battleState;
        GameEntity gameEntity = this.gameEntity;
        // Mask 5 (bits 1 and 4) selects the profile views and mask 6 (bits 2 and 4) the game
        // views. Example: after only setGameEntity the flags are 2, so gameFlags is 2 and
        // profileFlags is 0, and only the game image, background and name are updated.
        long profileFlags = 5L & dirtyFlags;
        String theirProfilePicture;
        String theirName;
        String myScore;
        String myProfilePicture;
        String myName;
        // A null state still rebinds when its bits are set: every value stays null, and the views
        // get null text and their placeholder images.
        if (profileFlags != 0L && profile != null) {
            theirProfilePicture = profile.getTheirProfilePicture();
            theirName = profile.getTheirName();
            myScore = profile.getMyScore();
            myProfilePicture = profile.getMyProfilePicture();
            myName = profile.getMyName();
        } else {
            myName = null;
            theirProfilePicture = null;
            theirName = null;
            myScore = null;
            myProfilePicture = null;
        }
        long gameFlags = dirtyFlags & 6L;
        String imageUrl;
        String name;
        if (gameFlags != 0L && gameEntity != null) {
            imageUrl = gameEntity.getImageUrl();
            name = gameEntity.getName();
        } else {
            imageUrl = null;
            name = null;
        }
        if (gameFlags != 0L) {
            RoundedCornerImageView gameImage = this.gameImage;
            // The game image falls back to product_bg; the background loads the same URL, blurred
            // by a BlurTransformation with 22, and cross-fades it in.
            ImageLoader2.load(gameImage, imageUrl, AppCompatResources.getDrawable(gameImage.getContext(), R.drawable.product_bg), null);
            ImageView view = this.backgroundImage;
            RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(imageUrl).apply(new RequestOptions());
            BlurTransformation blur = new BlurTransformation(view.getContext(), 22);
            RequestBuilder<Drawable> blurredRequest = request.apply(new RequestOptions().transform(blur)).transition(DrawableTransitionOptions.withCrossFade());
            blurredRequest.into(view);
            TextAdapters.setText(this.gameNameText, name);
        }
        if (profileFlags != 0L) {
            ImageView myProfileImage = this.myProfileImage;
            Drawable drawable = AppCompatResources.getDrawable(myProfileImage.getContext(), R.drawable.ic_user_default);
            Boolean circular = Boolean.TRUE;
            // Both profile pictures fall back to ic_user_default and pass TRUE as the loader's
            // last argument.
            ImageLoader2.load(myProfileImage, myProfilePicture, drawable, circular);
            ImageView theirProfileImage = this.theirProfileImage;
            ImageLoader2.load(theirProfileImage, theirProfilePicture, AppCompatResources.getDrawable(theirProfileImage.getContext(), R.drawable.ic_user_default), circular);
            TextAdapters.setText(this.myNameText, myName);
            TextAdapters.setText(this.myScoreText, myScore);
            TextAdapters.setText(this.theirNameText, theirName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, that is between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes both masks nonzero, so the next executeBindings refreshes every
            // bound view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Unknown ids return false, so the caller learns that the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setBattleState((BattleModeOngoingResult) obj);
        } else if (43 != variableId) {
            return false;
        } else {
            setGameEntity((GameEntity) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
