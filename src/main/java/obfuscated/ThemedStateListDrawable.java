/*
 * A drawable container that shows the first child whose state set matches the current drawable
 * state. Children and their state sets live in a StateListState that several drawables can share.
 * A drawable created from it copies the state and binds the copy to itself, and mutate clones the
 * state-set arrays once so later changes stay local. The state-taking constructor, applyTheme and
 * every state change re-run the selection.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@SuppressLint({"RestrictedAPI"})
@RestrictTo
public class ThemedStateListDrawable extends DrawableContainerBase {
   public StateListState stateListState;
   public boolean mutated;

   public ThemedStateListDrawable(StateListState state, Resources resources) {
      // The given state is first copied and bound to this drawable, and then the initial child is
      // chosen from the current state.
      this.setConstantState(new StateListState(state, this, resources));
      this.onStateChange(this.getState());
   }

   public ThemedStateListDrawable() {
   }

   @Override
   @RequiresApi
   public final void applyTheme(@NonNull Resources.Theme theme) {
      super.applyTheme(theme);
      this.onStateChange(this.getState());
   }

   @Override
   public DrawableContainerBase.DrawableContainerState cloneConstantState() {
      return this.cloneState();
   }

   public StateListState cloneState() {
      return new StateListState(this.stateListState, this, (Resources)null);
   }

   @Override
   public void setConstantState(@NonNull DrawableContainerBase.DrawableContainerState state) {
      // When an index is already selected, the current child is re-resolved from the new state.
      // stateListState changes only for StateListState instances.
      this.containerState = state;
      int index = this.currentIndex;
      if (index >= 0) {
         Drawable drawable = state.getChild(index);
         this.currentDrawable = drawable;
         if (drawable != null) {
            this.initializeDrawableForDisplay(drawable);
         }
      }

      this.lastDrawable = null;
      if (state instanceof StateListState) {
         this.stateListState = (StateListState)state;
      }

   }

   @Override
   public boolean isStateful() {
      return true;
   }

   @Override
   @NonNull
   public Drawable mutate() {
      // The guard makes the state sets get cloned only on the first mutate.
      if (!this.mutated) {
         super.mutate();
         this.stateListState.mutate();
         this.mutated = true;
      }

      return this;
   }

   // selectDrawable sits before the ||, so selection runs even when the superclass already
   // reported a change. With no match the WILD_CARD lookup is used, and -1 is passed on if that
   // fails too.
   @Override
   public boolean onStateChange(int[] state) {
      boolean changed = super.onStateChange(state);
      int index = this.stateListState.indexOfStateSet(state);
      int selected = index;
      if (index < 0) {
         selected = this.stateListState.indexOfStateSet(StateSet.WILD_CARD);
      }

      return this.selectDrawable(selected) || changed;
   }

   public static class StateListState extends DrawableContainerBase.DrawableContainerState {
      public int[][] stateSets;

      public StateListState(StateListState original, ThemedStateListDrawable owner, Resources resources) {
         super(original, owner, resources);
         if (original != null) {
            // The array is shared with the original until mutate replaces it with copies. Null
            // rows stay null.
            this.stateSets = original.stateSets;
         } else {
            this.stateSets = new int[this.drawables.length][];
         }

      }

      @Override
      public void mutate() {
         int[][] current = this.stateSets;
         int[][] copies = new int[current.length][];

         for(int i = current.length - 1; i >= 0; --i) {
            int[][] sets = this.stateSets;
            int[] copy;
            if (sets[i] != null) {
               copy = (int[])sets[i].clone();
            } else {
               copy = null;
            }

            copies[i] = copy;
         }

         this.stateSets = copies;
      }

      /**
       * A linear scan over the first childCount sets that returns -1 when none match.
       */
      public final int indexOfStateSet(int[] state) {
         int[][] sets = this.stateSets;
         int count = this.childCount;

         for(int i = 0; i < count; ++i) {
            if (StateSet.stateSetMatches(sets[i], state)) {
               return i;
            }
         }

         return -1;
      }

      @Override
      @NonNull
      public Drawable newDrawable() {
         return new ThemedStateListDrawable(this, (Resources)null);
      }

      @Override
      @NonNull
      public Drawable newDrawable(Resources resources) {
         return new ThemedStateListDrawable(this, resources);
      }
   }
}
