/*
 * Runs one of two actions chosen by actionId. Id 0 opens the shop panel of a ShopFragment target.
 * When the binding has a controller, it slides the panel to translationX 0, hides the overlay and
 * plays the fragment's animators together, and it sends a tracking event if the controller has a
 * product widget. Every other id casts the target to RefreshTarget and calls refresh. The target's
 * type must match the id, or the cast throws ClassCastException.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActionRunnable4 implements Runnable {
    public final int actionId;
    public final Object target;

    public ActionRunnable4(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ShopFragment shopFragment = (ShopFragment) this.target;
                // Records the anchor's X before any animation moves views, so the fragment keeps
                // the starting position.
                shopFragment.initialX = shopFragment.binding.anchorView.getX();
                TrailPlaybackController trailPlaybackController = shopFragment.binding.controller;
                if (trailPlaybackController != null) {
                    ShopFragment productWidget = trailPlaybackController.productWidget;
                    // The panel decelerates back to its resting translation of 0 over the same
                    // animationDuration used for the animator set below.
                    shopFragment.panelView.animate().setInterpolator(new DecelerateInterpolator()).setDuration(shopFragment.animationDuration).translationX(0.0f).start();
                    shopFragment.binding.overlayView.setVisibility(View.INVISIBLE);
                    ShopAnimatorListener animatorListener = new ShopAnimatorListener(shopFragment);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ArrayList<Animator> animators = shopFragment.animatorsProvider.invoke();
                    // The listener is added before start so it observes the whole run of the set.
                    animatorSet.addListener(animatorListener);
                    animatorSet.playTogether(CollectionUtils2.toList(animators));
                    animatorSet.setDuration(shopFragment.animationDuration);
                    animatorSet.start();
                    // Tracking depends only on the product widget; the panel animates even when
                    // there is none.
                    if (productWidget != null) {
                        shopFragment.trackEvent(StringTable.get(88), productWidget.trackingSource, productWidget.trackingScreen, productWidget.trackingItem, StringTable.get(1), StringTable.get(92), trailPlaybackController.playerHelper, trailPlaybackController.trailModel.get());
                    }
                }
                // The panel is marked open even when there is no controller and nothing was
                // animated.
                shopFragment.isOpen = true;
                View callRoot = shopFragment.panelView;
                WeakHashMap<View, ViewPropertyAnimatorWrapper> weakHashMap = ViewCompat.a;
                if (ViewCompat.g.b(callRoot)) {
                    // attachHandled makes onPanelAttached run at most once, however often this
                    // action runs.
                    if (!shopFragment.attachHandled) {
                        shopFragment.onPanelAttached();
                        shopFragment.attachHandled = true;
                        return;
                    }
                    return;
                }
                // Otherwise a ShopAttachListener on the panel takes over the attach handling
                // later.
                callRoot.addOnAttachStateChangeListener(new ShopAttachListener(callRoot, shopFragment));
                return;
            default:
                RefreshTarget refreshTarget = (RefreshTarget) this.target;
                Set<Integer> set = RefreshTarget.KEYS;
                refreshTarget.refresh();
                return;
        }
    }
}
