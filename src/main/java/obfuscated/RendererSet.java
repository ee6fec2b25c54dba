/*
 * Holds the renderers and their matching sources for one selection, together with the timeline and
 * an optional manifest. The sources array is cloned, so later changes to the caller's array do not
 * reach it, while renderers are kept by reference.
 */
package obfuscated;

import androidx.annotation.Nullable;

public final class RendererSet {
   public final Renderer2[] renderers;
   public final fa2[] sources;
   public final int length;
   @Nullable
   public final Object manifest;
   public final com.google.android.exoplayer2.c0 timeline;

   public RendererSet(Renderer2[] renderers, fa2[] sources, com.google.android.exoplayer2.c0 timeline, @Nullable Object manifest) {
      this.renderers = renderers;
      this.sources = (fa2[]) sources.clone();
      this.timeline = timeline;
      this.manifest = manifest;
      this.length = renderers.length;
   }

   public final boolean isEquivalentAt(@Nullable RendererSet other, int index) {
      // A null other counts as not equivalent; index must be valid in both sets.
      if (other == null) {
         return false;
      }

      return VideoDefaults.areEqual(this.renderers[index], other.renderers[index])
              && VideoDefaults.areEqual(this.sources[index], other.sources[index]);
   }

   public final boolean isRendererPresent(int index) {
      return this.renderers[index] != null;
   }
}
