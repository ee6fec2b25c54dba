/*
 * Binds a UserSpecificGameResult to a head-to-head result layout: the game name, both players'
 * avatars, names, scores, emojis and tags, and a draw badge. Setting the result sets a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under the object lock, reads
 * every field from the result, resolves the two tag colors, and writes all views in one pass. A
 * draw shows the badge and hides both players' emoji and tag texts; any other result does the
 * reverse.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class ChallengeResultBinding extends ViewDataBindingBase5 {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a new result and bit 2 a full rebind; executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static
    {
        // Gives views without binding expressions slots 13 to 19; slots 0 to 12 belong to tagged
        // views, with slot 0 the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 13);
        viewIdMap.put(R.id.iv_result_status, 14);
        viewIdMap.put(R.id.iv_sun_rays, 15);
        viewIdMap.put(R.id.iv_burst_animation, 16);
        viewIdMap.put(R.id.tv_vs, 17);
        viewIdMap.put(R.id.button_play_again, 18);
        viewIdMap.put(R.id.button_explore_more_games, 19);
    }

    public ChallengeResultBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 20, null, viewIdMap));
    }

    private ChallengeResultBinding(DataBindingComponent databindingcomponent, View view, Object[] bindings)
    {
        // Slot order must match the superclass constructor's parameters; slots 10 and 17 are
        // passed as plain View rather than a text or image type.
        super(databindingcomponent, view, (TextView)bindings[19], (TextView)bindings[18], (ImageView)bindings[13], (ImageView)bindings[3], (ImageView)bindings[8], (ImageView)bindings[14], (View)bindings[10], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[7], (View)bindings[17]);

        // Marks everything dirty until invalidateAll below replaces it with the full-rebind bit.
        dirtyFlags = -1L;
        myAvatar.setTag(null);
        opponentAvatar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        drawBadge.setTag(null);
        gameNameText.setTag(null);
        opponentEmojiText.setTag(null);
        opponentNameText.setTag(null);
        opponentScoreText.setTag(null);
        opponentTagText.setTag(null);
        myEmojiText.setTag(null);
        myNameText.setTag(null);
        myScoreText.setTag(null);
        myTagText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        // Reading and clearing under the lock keeps a concurrently set bit for this pass or the
        // next, so it is never lost.
        synchronized(this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after setResultData l is 1 and l1 is 1; after construction or invalidateAll l
        // is 2 and l1 is 2; either value rebinds every view.
        long l1 = l & 3L;

        UserSpecificGameResult challengeresult = resultData;
        // flag drives the draw badge, and its inverse flag1 drives the emoji and tag texts.
        boolean flag = false;
        boolean flag1 = false;
        String myPhoto = null;
        String myName = null;
        String opponentScore = null;
        String opponentEmoji = null;
        String myEmoji = null;
        String gameName = null;
        String myTag = null;
        String opponentTag = null;
        String opponentName = null;
        String myScore = null;
        String opponentPhoto = null;
        // i and j hold the resolved colors for the opponent's and the user's tag texts.
        int i = 0;
        int j = 0;

        if(l1 != 0L)
        {
            boolean isDraw = false;
            int opponentTagColor = 0;
            int myTagColor = 0;
            // With a null result every text is null, isDraw stays false and both tag colors stay
            // 0, so flag1 is true and the emoji and tag views are shown but empty.
            if(challengeresult != null)
            {
                myPhoto = challengeresult.getMyPhoto();
                myName = challengeresult.getMyName();
                opponentScore = challengeresult.getOpponentScore();
                opponentEmoji = challengeresult.getOpponentEmoji();
                myEmoji = challengeresult.getMyEmoji();
                gameName = challengeresult.getGameName();
                myTag = challengeresult.getMyTag();
                isDraw = challengeresult.isDraw();
                myScore = challengeresult.getMyScore();
                opponentTag = challengeresult.getOpponentTag();
                opponentName = challengeresult.getOpponentName();
                opponentTagColor = challengeresult.getOpponentTagColor();
                myTagColor = challengeresult.getMyTagColor();
                opponentPhoto = challengeresult.getOpponentPhoto();
                flag = isDraw;
            }
            flag1 = !flag;
            // The tag colors are color resources, resolved against the root view's context.
            i = opponentTagColor != 0 ? ContextCompat.getColor(getRoot().getContext(), opponentTagColor) : 0;
            // A color resource of 0 skips resolution and leaves the text color 0, which is fully
            // transparent.
            j = myTagColor != 0 ? ContextCompat.getColor(getRoot().getContext(), myTagColor) : 0;
            // The draw badge is shown only when the result is a draw.
            flag = isDraw;
        }
        if(l1 != 0L)
        {
            // The default user drawable is the placeholder for both avatars, and each load
            // receives the same Boolean.
            Drawable drawable = AppCompatResources.getDrawable(myAvatar.getContext(), R.drawable.ic_user_default);
            Boolean flag2 = Boolean.valueOf(true);
            ImageLoader2.load(myAvatar, myPhoto, drawable, flag2);
            ImageLoader2.load(opponentAvatar, opponentPhoto, AppCompatResources.getDrawable(opponentAvatar.getContext(), R.drawable.ic_user_default), flag2);
                // Example for a draw: flag true shows drawBadge, and flag1 false goes to
                // setVisible for both emoji texts and both tag texts, while names and scores are
                // set either way.
                BindingAdapters.setVisible(drawBadge, flag);
                TextAdapters.setText(gameNameText, gameName);
                TextAdapters.setText(opponentEmojiText, opponentEmoji);
                BindingAdapters.setVisible(opponentEmojiText, flag1);
                TextAdapters.setText(opponentNameText, opponentName);
                TextAdapters.setText(opponentScoreText, opponentScore);
                TextAdapters.setText(opponentTagText, opponentTag);
                // setTextColor takes the resolved color rather than the resource id, which is why
                // getColor runs above.
                opponentTagText.setTextColor(i);
                BindingAdapters.setVisible(opponentTagText, flag1);
                TextAdapters.setText(myEmojiText, myEmoji);
                BindingAdapters.setVisible(myEmojiText, flag1);
                TextAdapters.setText(myNameText, myName);
                TextAdapters.setText(myScoreText, myScore);
                TextAdapters.setText(myTagText, myTag);
                myTagText.setTextColor(j);
                BindingAdapters.setVisible(myTagText, flag1);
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
            // Assigns the full-rebind bit, which already covers any pending result bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setResultData(@Nullable UserSpecificGameResult challengeresult)
    {
        // The result is written before the dirty bit is set under the lock, so an executeBindings
        // that sees the bit also reads the new result.
        resultData = challengeresult;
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
            setResultData((UserSpecificGameResult)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
