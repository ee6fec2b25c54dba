/*
 * Data binding for one invited-user row in a referral list, showing the avatar or initials, name,
 * created-at text, contact, and the rewards of two invite tasks. Each setter stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and pushes only the affected values into the views. Clicks on the avatar and
 * on the initials view both go through ClickCallback into _internalCallbackOnClick, which reports
 * the invited user's id to the ContactListener.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.referral.data.model.InviteTaskModel;
import app.lanravo.scene.referral.data.model.InvitedDetails;
import app.lanravo.scene.referral.data.model.InvitedUserState;
import app.selravo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ReferralInvitedUserBinding extends InviteDetailsBinding implements ClickCallback.Listener {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    @Nullable
    public final ClickCallback imageClickCallback;
    // Dirty bits: 1 = invitedDetails, 2 = inviteState, 4 = enabled, 8 = full rebind.
    public long dirtyFlags;
    @Nullable
    public final ClickCallback textClickCallback;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView totalAmountView;

    static {
        ReferralInvitedUserBinding.idToIndex.put(R.id.profile_picture_design, 13);
        ReferralInvitedUserBinding.idToIndex.put(R.id.ll_referral_status, 14);
    }

    public ReferralInvitedUserBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the views in a 15-slot array, indexed
        // by binding tag or by idToIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, ReferralInvitedUserBinding.idToIndex));
    }

    private ReferralInvitedUserBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objs) {
        super(dataBindingComponent, view, ((AppCompatButton) objs[12]), ((AppCompatImageView) objs[1]), ((TextView) objs[2]), ((View) objs[13]), ((AppCompatTextView) objs[5]), ((AppCompatTextView) objs[3]), ((AppCompatTextView) objs[4]), ((TextView) objs[9]), ((TextView) objs[8]), ((TextView) objs[7]), ((TextView) objs[6]));
        // All bits are set during construction, and invalidateAll below narrows this to the
        // full-rebind bit before the first pass.
        this.dirtyFlags = -1L;
        // The binding tags have served their lookup purpose in mapBindings and are cleared from
        // each view.
        actionButton.setTag(null);
        avatarImage.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.statusLayout = (LinearLayout) objs[10];
        this.statusLayout.setTag(null);
        this.totalAmountView = (TextView) objs[11];
        this.totalAmountView.setTag(null);
        labelText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        inviteCodeText.setTag(null);
        rewardText.setTag(null);
        statusText.setTag(null);
        footerText.setTag(null);
        this.setRootTag(view);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, and the listeners are
        // attached only when the full-rebind bit is set.
        imageClickCallback = new ClickCallback(this, 1);
        textClickCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both sources act the same way, and nothing is reported until both the listener and the
        // details have been set.
        switch (sourceId) {
            default: {
                break;
            }
            case 2: {
                ContactListener contactListener = this.inviteState;
                InvitedDetails invitedDetails = this.invitedDetails;
                if (contactListener != null && invitedDetails != null) {
                    contactListener.onContactClicked(invitedDetails.getInvitedUserId());
                }
                break;
            }
            case 1: {
                ContactListener contactListener = this.inviteState;
                InvitedDetails invitedDetails = this.invitedDetails;
                if (contactListener != null && invitedDetails != null) {
                    contactListener.onContactClicked(invitedDetails.getInvitedUserId());
                }
                break;
            }
        }
    }


    @Override
    public final void setEnabled(@Nullable Boolean value) {
        this.enabled = value;
        synchronized (this) {
            // Bit 4 feeds only the 0xc mask in executeBindings, so just the reward-text visibility
            // is recomputed.
            dirtyFlags = (this.dirtyFlags | 4);
        }
        // 54 is the same id that setVariable maps to setEnabled, and the setters for 61 and 77
        // follow this same order: store, mark, notify, rebind.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setInviteState(@Nullable ContactListener contactListener) {
        this.inviteState = contactListener;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 2);
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setInvitedDetails(@Nullable InvitedDetails invitedDetails) {
        this.invitedDetails = invitedDetails;
        synchronized (this) {
            // Bit 1 feeds the 9 mask, which recomputes every value drawn from the details.
            this.dirtyFlags = (this.dirtyFlags | 1);
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvitedDetails invitedDetails = this.invitedDetails;
        Boolean enabled = this.enabled;
        InviteTaskModel task1 = null;
        String image = null;
        // Mask 9 is the details bit 1 plus the full-rebind bit 8, so a full rebind also reads the
        // details.
        long detailsFlags = dirtyFlags & 9L;
        String name;
        boolean task1Pending;
        boolean task2Pending;
        int statusLayoutVisibility;
        boolean task1Completed;
        boolean task2Completed;
        String task2Reward;
        int actionButtonVisibility;
        String totalReward;
        String task1Reward;
        String createdAt;
        if (detailsFlags != 0L) {
            InvitedUserState invitedUserState;
            // Null details leave every derived value null, which then makes both task amounts 0
            // and both tasks not completed.
            if (invitedDetails != null) {
                image = invitedDetails.getInvitedUserImage();
                name = invitedDetails.getInvitedUserName();
                invitedUserState = invitedDetails.getInvitedUserState();
                createdAt = invitedDetails.getInvitedUserCreatedAt();
            } else {
                image = null;
                name = null;
                invitedUserState = null;
                createdAt = null;
            }
            InviteTaskModel task2;
            if (invitedUserState != null) {
                task1 = invitedUserState.getTask1();
                task2 = invitedUserState.getTask2();
            } else {
                task2 = null;
            }
            long task1Amount;
            if (task1 != null) {
                task1Amount = task1.getReward();
                task1Completed = task1.getCompleted();
            } else {
                task1Amount = 0L;
                task1Completed = false;
            }
            long task2Amount;
            if (task2 != null) {
                task2Amount = task2.getReward();
                task2Completed = task2.getCompleted();
            } else {
                task2Amount = 0L;
                task2Completed = false;
            }
            // Each amount is formatted through the amount_in_rupees string. For example, task
            // rewards of 50 and 100 give texts for 50 and 100 and a total text for 150.
            task1Reward = statusText.getResources().getString(R.string.amount_in_rupees, Long.valueOf(task1Amount));
            task1Pending = !task1Completed;
            task2Reward = this.inviteCodeText.getResources().getString(R.string.amount_in_rupees, Long.valueOf(task2Amount));
            long totalAmount = task1Amount + task2Amount;
            task2Pending = !task2Completed;
            if (detailsFlags != 0L) {
                if (task2Completed) {
                    dirtyFlags = dirtyFlags | 0x80L | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 256L;
                }
            }
            totalReward = this.totalAmountView.getResources().getString(R.string.amount_in_rupees, Long.valueOf(totalAmount));
            // Once task 2 is completed the status layout replaces the action button; before that
            // the button shows and the layout is gone.
            statusLayoutVisibility = task2Completed ? View.VISIBLE : View.GONE;
            actionButtonVisibility = task2Completed ? View.GONE : View.VISIBLE;
        } else {
            totalReward = null;
            createdAt = null;
            name = null;
            task2Reward = null;
            task1Reward = null;
            task1Pending = false;
            task2Pending = false;
            actionButtonVisibility = 0;
            // 0 equals View.VISIBLE, but these placeholders are never applied, because the view
            // updates below check the same mask.
            statusLayoutVisibility = 0;
            task2Completed = false;
            task1Completed = false;
        }
        long enabledFlags = dirtyFlags & 0xcL;
        int rewardVisibility;
        // Mask 0xc is the enabled bit 4 plus the full-rebind bit 8. safeUnbox turns a null Boolean
        // into false, so a missing value shows the reward texts and true hides them.
        if (enabledFlags != 0L) {
            boolean safeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= safeUnboxEnabled ? 32L : 16L;
            }
            rewardVisibility = safeUnboxEnabled ? View.GONE : View.VISIBLE;
        } else {
            rewardVisibility = 0;
        }
        if ((dirtyFlags & 9L) != 0L) {
            actionButton.setVisibility(actionButtonVisibility);
            AppCompatImageView imageView = this.avatarImage;
            // A null image hides the avatar. Any non-null string, even an empty one, makes it
            // visible and starts a Glide load with the default-user placeholder and a cross-fade.
            if (image == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(imageView.getContext()).load(image).placeholder(app.selravo.core.R.drawable.ic_user_default)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }
            TextView initialsView = this.titleText;
            String invitedUserImage = image;
            // Without a picture, show the user's initials on a random colour.
            if (invitedUserImage == null || invitedUserImage.length() == 0) {
                String invitedUserName = name;
                if (invitedUserName != null && invitedUserName.length() != 0) {
                    // substringAfter returns the text after the first space, or the whole name
                    // when there is no space. So "Ann Lee" gives "AL" and "Ann" gives "AA", while
                    // "Ann " leaves an empty part and only "A" is shown.
                    String lastPart = StringsKt.substringAfter(invitedUserName, " ", invitedUserName);
                    initialsView.setText(lastPart.length() == 0 ? "" + invitedUserName.charAt(0) : "" + invitedUserName.charAt(0) + lastPart.charAt(0));
                } else {
                    initialsView.setText("");
                }
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.purple_600)));
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.pink)));
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.green_400)));
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.red_500)));
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.deep_orange_300)));
                colors.add(Integer.valueOf(ContextCompat.getColor(initialsView.getContext(), R.color.green_shade_1)));
                // A colour is picked at random from the six on every bind, so the same row can
                // change colour when it is rebound.
                initialsView.setBackgroundColor(((Number) colors.get(RangesKt.random(RangesKt.until(0, colors.size()), Random.Default))).intValue());
            }
            statusLayout.setVisibility(statusLayoutVisibility);
            TextAdapters.setText(totalAmountView, totalReward);
            TextAdapters.setText(labelText, createdAt);
            TextAdapters.setText(this.subtitleText, name);
            TextView contactView = this.valueText;
            // Prefer the phone number, then the e-mail address.
            String invitedUserPhone = invitedDetails != null ? invitedDetails.getInvitedUserPhone() : null;
            if (invitedUserPhone == null || invitedUserPhone.length() == 0) {
                String invitedUserEmail = invitedDetails != null ? invitedDetails.getInvitedUserEmail() : null;
                if (invitedUserEmail == null || invitedUserEmail.length() == 0) {
                    contactView.setText("");
                } else {
                    contactView.setText(invitedUserEmail);
                }
            } else {
                contactView.setText(invitedUserPhone);
            }
            TextAdapters.setText(this.inviteCodeText, task2Reward);
            // Each task's reward text and state views follow that task's own completed flag: task
            // 2 drives inviteCodeText and rewardText, and task 1 drives statusText and footerText.
            BindingAdapters.setPendingState(this.inviteCodeText, task2Pending);
            BindingAdapters.setCompletedState(rewardText, task2Completed);
            TextAdapters.setText(statusText, task1Reward);
            BindingAdapters.setPendingState(statusText, task1Pending);
            BindingAdapters.setCompletedState(footerText, task1Completed);
        }
        // Bit 8 is set by invalidateAll and by no setter, so the click listeners are attached at
        // construction and on each full invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            this.avatarImage.setOnClickListener(imageClickCallback);
            this.titleText.setOnClickListener(textClickCallback);
        }
        // Runs when enabled changes or on a full rebind, using the rewardVisibility worked out
        // under the same mask above.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.inviteCodeText.setVisibility(rewardVisibility);
            statusText.setVisibility(rewardVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing it replaces the other bits. This is enough because
            // bit 8 is part of every update mask (9, 8 and 0xc).
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false, telling the caller the variable does not belong to this layout. Case 61 breaks
        // out and reaches the final return true.
        switch (variableId) {
            default: {
                return false;
            }
            case 54: {
                this.setEnabled((Boolean) object);
                return true;
            }
            case 77: {
                this.setInvitedDetails((InvitedDetails) object);
                return true;
            }
            case 61: {
                this.setInviteState((ContactListener) object);
                break;
            }
        }
        return true;
    }
}
