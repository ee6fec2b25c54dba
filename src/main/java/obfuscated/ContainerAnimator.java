/*
 * Base for a panel that inflates its layout into a root view and slides content up into place once
 * that root is attached. The root layout posts work after attachment, which then posts an
 * animate-in task for its owner. Detaching the root calls the owner's onDetach, which subclasses
 * must supply along with the layout id.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class ContainerAnimator {
   public boolean hasAnimated = false;
   public ViewGroup container;
   public EditorToolItem listener;
   public ContainerAnimator.AnimatedRootLayout layoutView;

   @LayoutRes
   public abstract int getLayoutId();

   public void animateIn(Context context, @NonNull View contentView, EditorToolItem listener) {
        AnimatorSet set = new AnimatorSet();
        // Starts at translationY equal to the view's height, so the content begins one full height
        // below its place and ends at 0; with a height of 300 px it moves from 300 to 0 over 500
        // ms.
        set.playTogether(new Animator[]{ObjectAnimator.ofFloat(contentView, "translationY", new float[]{(float)contentView.getHeight(), 0.0f})});
        set.addListener(new ViewLayerAnimatorListener(contentView));
        long duration = 500;
        set.setDuration(duration);
        set.start();
    }
    
    public abstract void onDetach();

   @SuppressLint({"ViewConstructor"})
   public static final class AnimatedRootLayout extends RelativeLayout {
      public final ContainerAnimator owner;

      @Override
      public final void onAttachedToWindow() {
         super.onAttachedToWindow();
         // Posting from onAttachedToWindow runs this after the attach pass rather than during it,
         // and the animate-in task is posted once more from here, so it runs on a later turn of
         // the view's message queue.
         post(new Runnable() {
            @Override
            public final void run() {
               AnimatedRootLayout layout = AnimatedRootLayout.this;
               ContainerAnimator owner = layout.owner;
               Context context = layout.getContext();
               View view = AnimatedRootLayout.this;
               Objects.requireNonNull(owner);
               view.post(new AnimateInTask(owner, view, context));
            }
         });
      }

      public AnimatedRootLayout(ContainerAnimator owner, Context context, @LayoutRes int layoutId) {
         super(context);
         this.owner = owner;
         // Clipping is turned off so children moved by translation can draw outside this layout's
         // bounds.
         this.setClipToPadding(false);
         this.setClipChildren(false);
         inflate(context, layoutId, this);
      }

      @Override
      public final void onDetachedFromWindow() {
         super.onDetachedFromWindow();
         this.owner.onDetach();
      }
   }
}
