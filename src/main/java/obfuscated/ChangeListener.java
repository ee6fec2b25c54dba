/*
 * Observer that pushes rewards milestone data into a rewards snackbar view. For type 0, each
 * change first stores the new details on the view. If a placeholder exists, it then sets default
 * visibilities, picks the primary text by milestone type, and writes the formatted amount. All
 * three texts are written from the same placeholder, so a new value replaces everything shown.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.rewards.icon.RewardsIconDetails;
import app.lanravo.scene.rewards.icon.RewardsSnackbarView;
import app.selravo.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Dispatches on type: 0 updates a rewards snackbar. (The channel mutes and message list capabilities observers that
// shared this class stand in ChatChangeListener.)
public final class ChangeListener implements Observer {
   /**
    * Selects the branch in onChanged; only 0 has behaviour here.
    */
   public final int type;
   /**
    * Cast to RewardsSnackbarView for type 0, so the caller must pass a matching target.
    */
   public final Object target;

   public ChangeListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // Any other type value falls through, and nothing happens.
      switch(this.type) {
      case 0:
         // Both casts throw ClassCastException if the target or the emitted value has another
         // type. The Intrinsics checks then throw on null.
         RewardsSnackbarView snackbarView = (RewardsSnackbarView)this.target;
         RewardsIconDetails details = (RewardsIconDetails)value;
         Intrinsics.checkNotNullParameter(snackbarView, "$rewardsSnackbarView");
         Intrinsics.checkNotNullExpressionValue(details, "it");
         // The details are stored even when the placeholder is null, and in that case nothing on
         // screen changes.
         snackbarView.details = details;
         if (details.getPlaceholder() != null) {
            // Defaults are set before the switch: the primary message is shown, the secondary is
            // hidden and the amount is shown. Later branches override only what differs.
            MilestoneType milestoneType = details.getMilestoneTypeForCurrentId();
            TextView view = snackbarView.binding.tvSnackbarMessage;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvSnackbarMessage");
            view.setVisibility(View.VISIBLE);
            view = snackbarView.binding.tvSnackbarMsgSecondary;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvSnackbarMsgSecondary");
            view.setVisibility(View.GONE);
            view = snackbarView.binding.tvAmount;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvAmount");
            view.setVisibility(View.VISIBLE);
            // Kept so the text can be written after the switch, once the branch has chosen the
            // message.
            TextView messageView = snackbarView.binding.tvSnackbarMessage;
            CharSequence message;
            Context context;
            // Each branch yields the primary text. A null context yields null text instead of a
            // resource lookup.
            switch(milestoneType) {
            case Milestone_1_1:
            case Milestone_1_2:
            case Milestone_1_5:
            case Milestone_2_1:
            case Milestone_5_1:
            case Milestone_6_1:
               context = snackbarView.getContext();
               if (context != null) {
                  message = context.getString(milestoneType.getMilestoneMsgRes());
               } else {
                  message = null;
               }
               break;
            // These take one format argument, the number of invites left, passed as a string.
            case Milestone_3_2:
            case Milestone_1_3:
               context = snackbarView.getContext();
               if (context != null) {
                  message = context.getString(milestoneType.getMilestoneMsgRes(), String.valueOf(details.getPlaceholder().getInvitesLeft()));
               } else {
                  message = null;
               }
               break;
            // Two arguments, in this order: the total number of videos, then the days.
            case Milestone_4_1:
            case Milestone_4_6:
               context = snackbarView.getContext();
               if (context != null) {
                  message = context.getString(milestoneType.getMilestoneMsgRes(), String.valueOf(details.getPlaceholder().getVideosTotal()), String.valueOf(details.getPlaceholder().getDays()));
               } else {
                  message = null;
               }
               break;
            // Hides the amount and formats the viewed count, then the total videos. For example, 3
            // viewed of 10 total fills the two slots with "3" and "10".
            case Milestone_4_2:
            case Milestone_4_4:
            case Milestone_4_5:
               view = snackbarView.binding.tvAmount;
               Intrinsics.checkNotNullExpressionValue(view, "binding.tvAmount");
               view.setVisibility(View.GONE);
               context = snackbarView.getContext();
               if (context != null) {
                  message = context.getString(milestoneType.getMilestoneMsgRes(), String.valueOf(details.getPlaceholder().getViewed()), String.valueOf(details.getPlaceholder().getVideosTotal()));
               } else {
                  message = null;
               }
               break;
            // Hides the snackbar content and clears the primary text.
            case Milestone_Unknown:
            case Milestone_4_3:
               snackbarView.hideContent();
               message = "";
               break;
            // Swaps the layout: the primary message is hidden and the milestone text goes to the
            // secondary view instead. The primary text is left empty.
            case Milestone_1_4:
            case Milestone_2_2:
            case Milestone_3_1:
               view = snackbarView.binding.tvSnackbarMessage;
               Intrinsics.checkNotNullExpressionValue(view, "binding.tvSnackbarMessage");
               view.setVisibility(View.GONE);
               view = snackbarView.binding.tvSnackbarMsgSecondary;
               Intrinsics.checkNotNullExpressionValue(view, "binding.tvSnackbarMsgSecondary");
               view.setVisibility(View.VISIBLE);
               TextView secondaryView = snackbarView.binding.tvSnackbarMsgSecondary;
               context = snackbarView.getContext();
               String secondaryMessage;
               if (context != null) {
                  secondaryMessage = context.getString(milestoneType.getMilestoneMsgRes());
               } else {
                  secondaryMessage = null;
               }

               secondaryView.setText(secondaryMessage);
               message = "";
               break;
            // Same single-resource message as the first group, but with the amount hidden.
            case Milestone_6_2:
               view = snackbarView.binding.tvAmount;
               Intrinsics.checkNotNullExpressionValue(view, "binding.tvAmount");
               view.setVisibility(View.GONE);
               context = snackbarView.getContext();
               if (context != null) {
                  message = context.getString(milestoneType.getMilestoneMsgRes());
               } else {
                  message = null;
               }
               break;
            // Reached for any milestone constant not listed above.
            default:
               throw new NoWhenBranchMatchedException();
            }

            // Runs after every branch, so the branches that set an empty string clear the primary
            // view.
            messageView.setText(message);
            TextView amountView = snackbarView.binding.tvAmount;
            Context amountContext = snackbarView.getContext();
            CharSequence amountText;
            // The amount is formatted with the rupees_prefix resource even when the amount view
            // was hidden above.
            if (amountContext != null) {
               amountText = amountContext.getString(R.string.rupees_prefix, Integer.valueOf(details.getPlaceholder().getAmount()));
            } else {
               amountText = null;
            }

            amountView.setText(amountText);
            TextView messageCheck = snackbarView.binding.tvSnackbarMessage;
            Intrinsics.checkNotNullExpressionValue(messageCheck, "binding.tvSnackbarMessage");
            messageCheck.getVisibility();
            TextView amountCheck = snackbarView.binding.tvAmount;
            Intrinsics.checkNotNullExpressionValue(amountCheck, "binding.tvAmount");
            amountCheck.getVisibility();
            TextView secondaryCheck = snackbarView.binding.tvSnackbarMsgSecondary;
            Intrinsics.checkNotNullExpressionValue(secondaryCheck, "binding.tvSnackbarMsgSecondary");
            secondaryCheck.getVisibility();
         }
         break;
      }

   }
}
