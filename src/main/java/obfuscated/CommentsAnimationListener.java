/*
 * Ties comment sending to an animation. At start it clears the fragment's input and sends the
 * comment to the reply trail, post or trail, whichever is set first. At the end it hides the soft
 * keyboard.
 */
package obfuscated;

import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import app.lanravo.revamp.fragment.SelravoCommentsFragment;
import app.selravo.R;
import app.selravo.core.base.BaseFragment;

public final class CommentsAnimationListener implements Animation.AnimationListener {
   public final SelravoCommentsFragment fragment;
   /**
    * Holds the text to send; the input field and commentText are emptied before sendComment runs,
    * so the text has to come in through this field.
    */
   public final String finalCaption;

   public CommentsAnimationListener(SelravoCommentsFragment fragment, String finalCaption) {
      this.fragment = fragment;
      this.finalCaption = finalCaption;
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      this.fragment.binding.toolbarLayout.commentInput.setText((CharSequence)"");
      this.fragment.commentText = "";
      // The order of checks sets precedence: a reply trail wins over a post, and a post over a
      // plain trail; only the first two branches pass replyMessageId.
      if (AppUtils5.isNonEmpty(this.fragment.replyTrailId)) {
         this.fragment.presenter.sendComment(this.fragment.replyTrailId, "", this.finalCaption, this.fragment.replyMessageId);
      } else if (AppUtils5.isNonEmpty(this.fragment.postId)) {
         this.fragment.presenter.sendComment("", this.fragment.postId, this.finalCaption, this.fragment.replyMessageId);
      } else if (AppUtils5.isNonEmpty(this.fragment.trailId)) {
         this.fragment.presenter.sendComment(this.fragment.trailId, "", this.finalCaption, "");
         this.fragment.binding.subtitleText.setText((CharSequence)this.fragment.getString(R.string.comments_on_this_post));
      } else {
         this.fragment.presenter.sendComment("", this.fragment.postId, this.finalCaption, "");
         this.fragment.binding.subtitleText.setText((CharSequence)this.fragment.getString(R.string.comments_on_this_post));
      }
      // The reply ids are cleared after sending so the next comment is not sent as a reply.
      this.fragment.replyTrailId = "";
      this.fragment.replyMessageId = "";

   }

   @Override
   public void onAnimationEnd(Animation animation) {
      BaseFragment baseFragment = this.fragment;
      androidx.fragment.app.FragmentActivity activity = baseFragment.activityHost;
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
      // With no focused view there is no window token to hide the keyboard from, so nothing is
      // done.
      if (activity.getWindow().getCurrentFocus() != null) {
         inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);
      }

   }
}
