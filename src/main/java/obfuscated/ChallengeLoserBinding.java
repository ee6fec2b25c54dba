/*
 * Binds a GameResult to a results layout that shows one winner and up to three losers, each with
 * an avatar and a name, plus the game name. Setting the item through setLeaderboardItem or
 * setVariable sets a dirty bit and requests a rebind. executeBindings later reads and clears those
 * bits under the object lock and writes the values into the views. The constructor maps the
 * inflated hierarchy into a 20-slot array, hands the typed views to the superclass, then schedules
 * a first full bind. Loser slots with an empty name are made invisible, so fewer than three losers
 * leaves gaps rather than reflowing.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selravo.R;

public final class ChallengeLoserBinding extends MatchResultBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound; executeBindings
     * acts on either one and resets the field to 0.
     */
    public long dirtyFlags;

    static
    {
        // Gives views without binding expressions array slots 10 to 19, after the slots used by
        // tagged views, so mapBindings can place them in its 20-element result.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 10);
        viewIdMap.put(R.id.iv_faded_cloud, 11);
        viewIdMap.put(R.id.iv_sun_rays, 12);
        viewIdMap.put(R.id.tv_winner_bg, 13);
        viewIdMap.put(R.id.tv_winner, 14);
        viewIdMap.put(R.id.iv_burst_animation, 15);
        viewIdMap.put(R.id.tv_loser, 16);
        viewIdMap.put(R.id.iv_hanger, 17);
        viewIdMap.put(R.id.button_play_again, 18);
        viewIdMap.put(R.id.button_explore_more_games, 19);
    }

    public ChallengeLoserBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 20, null, viewIdMap));
    }

    private ChallengeLoserBinding(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        // Slot order here must match the superclass constructor's parameter order; slot 0 is the
        // root ConstraintLayout, which the superclass does not receive.
        super(databindingcomponent, view, (TextView)bindings[19], (TextView)bindings[18], (ImageView)bindings[10], (ImageView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[8], (ImageView)bindings[2], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[3]);

        // Marks everything dirty until invalidateAll below replaces it with the full-rebind bit.
        dirtyFlags = -1L;
        // Clears the tags mapBindings read to locate these views, leaving the tags free for other
        // use.
        loser1Avatar.setTag(null);
        loser2Avatar.setTag(null);
        loser3Avatar.setTag(null);
        winnerAvatar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        gameNameText.setTag(null);
        loser1NameText.setTag(null);
        loser2NameText.setTag(null);
        loser3NameText.setTag(null);
        winnerNameText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        // Reading and clearing under the lock means a bit set concurrently by a setter is either
        // handled in this pass or kept for the next one, never lost.
        synchronized(this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Keeps only the item bit and the full-rebind bit; for example, right after construction l
        // is 2, so l1 is 2 and all views are bound.
        long l1 = l & 3L;
        GameResult gameresult = leaderboardItem;
        String loser1Photo = null;
        String loser2Photo = null;
        String loser3Photo = null;
        String winnerPhoto = null;
        String gameName = null;
        String loser1Name = null;
        String loser2Name = null;
        String loser3Name = null;
        String winnerName = null;
        // 0 equals View.VISIBLE, so with a null item every loser slot stays visible while its
        // texts and images are set to null.
        int loser1Visibility = 0;
        int loser2Visibility = 0;
        int loser3Visibility = 0;

        if(l1 != 0L && gameresult != null)
        {
            // The loser names are read with length(), so each must be non-null whenever a non-null
            // item is set.
            loser3Photo = gameresult.loser3Photo;
            loser2Name = gameresult.loser2Name;
            loser2Photo = gameresult.loser2Photo;
            loser1Photo = gameresult.loser1Photo;
            loser1Name = gameresult.loser1Name;
            winnerName = gameresult.winnerName;
            // a loser slot without a name is made invisible
            loser3Visibility = gameresult.loser3Name.length() == 0 ? View.INVISIBLE : View.VISIBLE;
            gameName = gameresult.gameName;
            loser3Name = gameresult.loser3Name;
            winnerPhoto = gameresult.winnerPhoto;
            // Example: loser2Name "" gives INVISIBLE for both loser2Avatar and loser2NameText,
            // while "abc" gives VISIBLE.
            loser2Visibility = gameresult.loser2Name.length() == 0 ? View.INVISIBLE : View.VISIBLE;
            loser1Visibility = gameresult.loser1Name.length() == 0 ? View.INVISIBLE : View.VISIBLE;
        }
        if(l1 != 0L)
        {
            loser1Avatar.setVisibility(loser1Visibility);
            // The default user drawable is the placeholder passed with each photo; the winner
            // avatar's visibility is never changed here.
            Drawable drawable = ContextCompat.getDrawable(loser1Avatar.getContext(), R.drawable.ic_user_default);
            Boolean flag = Boolean.valueOf(true);
            ImageLoader2.load(loser1Avatar, loser1Photo, drawable, flag);
                loser2Avatar.setVisibility(loser2Visibility);
                ImageLoader2.load(loser2Avatar, loser2Photo, ContextCompat.getDrawable(loser2Avatar.getContext(), R.drawable.ic_user_default), flag);
                    loser3Avatar.setVisibility(loser3Visibility);
                    ImageLoader2.load(loser3Avatar, loser3Photo, ContextCompat.getDrawable(loser3Avatar.getContext(), R.drawable.ic_user_default), flag);
                        ImageLoader2.load(winnerAvatar, winnerPhoto, ContextCompat.getDrawable(winnerAvatar.getContext(), R.drawable.ic_user_default), flag);
                            // The binding adapter avoids resetting text equal to what the view
                            // already shows.
                            TextViewBindingAdapter.setText(gameNameText, gameName);
                            TextViewBindingAdapter.setText(loser1NameText, loser1Name);
                            loser1NameText.setVisibility(loser1Visibility);
                            TextViewBindingAdapter.setText(loser2NameText, loser2Name);
                            loser2NameText.setVisibility(loser2Visibility);
                            TextViewBindingAdapter.setText(loser3NameText, loser3Name);
                            loser3NameText.setVisibility(loser3Visibility);
                            TextViewBindingAdapter.setText(winnerNameText, winnerName);
        }

    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            boolean flag = dirtyFlags != 0L;
            return flag;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs, since the full-rebind bit already covers the item bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setLeaderboardItem(@Nullable GameResult gameresult)
    {
        // The item is written before the dirty bit is set under the lock, so an executeBindings
        // that sees the bit also reads the new item.
        leaderboardItem = gameresult;
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        // 46 is this variable's generated id; setVariable routes the same id here, so the two must
        // stay in step.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj)
    {
        boolean flag;
        // Any other id returns false, telling the caller this layout has no such variable.
        if(46 == i)
        {
            setLeaderboardItem((GameResult)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
