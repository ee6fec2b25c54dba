/*
 * Base list item for a photo-editor tool that creates its tool panel on demand and slides it in
 * and out of a container. attachView must run before setSelectedState or getOperator. On its first
 * call it instantiates the panel class by reflection and builds a root layout pinned to the
 * container bottom; each call then moves the layout into the container, invisible.
 * setSelectedState slides the panel down by its own height over 500 ms and posts its removal after
 * the same delay. The item also serves as the panel's listener, and an action click reverts state.
 */
package obfuscated;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.sdk.views.EditorPreview;

import java.util.Objects;

public abstract class EditorToolItem extends ImageItem implements ImageItem.ItemActionListener {
   /**
    * Created by attachView; null until then.
    */
   public ContainerAnimator tool;
   public EditorPreview preview;
   @NonNull
   public final Class<? extends ContainerAnimator> toolClass;

   public EditorToolItem(@StringRes int nameRes, @DrawableRes int iconRes, @NonNull Class<? extends ContainerAnimator> toolClass) {
      super(nameRes, iconRes);
      this.toolClass = toolClass;
   }

   @Override
   public void setSelectedState(boolean selected) {
      // Dereferences tool directly, so attachView must already have created it.
      ContainerAnimator tool = this.tool;
      tool.hasAnimated = false;
      // container is set only by attachView, so a panel that was never attached skips the
      // animation.
      if (tool.container != null) {
         View layout = tool.layoutView;
         AnimatorSet animatorSet = new AnimatorSet();
         ObjectAnimator animatorR = ObjectAnimator.ofFloat(
            layout, "translationY", new float[]{layout.getTranslationY(), (float)layout.getHeight()}
         );
         animatorSet.playTogether(animatorR);
         animatorSet.addListener(new ViewLayerAnimatorListener(layout));
         animatorSet.setDuration(500L);
         animatorSet.start();
         // Removal waits the same 500 ms as the animation, so the view leaves only after it has
         // slid out.
         layout.postDelayed(new RemoveViewRunnable(tool), 500L);
      }
   }

   @Override
   public final int getLayout() {
      return R.layout.photopx_list_item_tool;
   }

   @Override
   public final boolean isLocked() {
      return false;
   }

   @Override
   public final void onActionClick() {
      this.revertState();
   }

   @Override
   public final void onReset() {
      ContainerAnimator tool = this.tool;
      if (tool != null) {
         Objects.requireNonNull(tool);
      }
   }

   public View attachView(@NonNull ViewGroup container, @NonNull EditorPreview preview) {
      this.preview = preview;
      ContainerAnimator toolView = this.tool;
      // Only the first call creates the panel; later calls reuse it together with its layout.
      if (toolView == null) {
         try {
            this.tool = this.toolClass.newInstance();
            this.tool.listener = this;
         } catch (InstantiationException | IllegalAccessException e) {
         }
      }

      toolView = this.tool;
      toolView.hasAnimated = true;
      toolView.container = container;
      // The layout is built once and kept across attaches.
      if (toolView.layoutView == null) {
         Context context = container.getContext();
         toolView.layoutView = new ContainerAnimator.AnimatedRootLayout(toolView, context, toolView.getLayoutId());
         // Pins the tool to the container bottom.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         toolView.layoutView.setLayoutParams(params);
      }

      // A view can have only one parent, and addView throws if it already has one, so the layout
      // is first removed from any previous container.
      if (toolView.layoutView.getParent() instanceof ViewGroup) {
         ((ViewGroup)toolView.layoutView.getParent()).removeView(toolView.layoutView);
      }

      toolView.layoutView.setClickable(true);
      toolView.layoutView.setFocusable(true);
      container.addView(toolView.layoutView);
      // The layout starts invisible after being added.
      toolView.layoutView.setVisibility(View.INVISIBLE);
      return toolView.layoutView;
   }

   public final EditorOperator getOperator() {
      // Relies on attachView having set preview.
      return this.preview.getOperator();
   }

   public void revertState() {
      Logger.getInstance().i("Revert state");
   }
}
