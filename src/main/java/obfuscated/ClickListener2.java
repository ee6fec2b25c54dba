/*
 * Routes clicks by kind. Kind 0 passes the LinearLayoutManager, the
 * SelravoTvEpisodesBottomSheetFragment and the clicked view to onEpisodeListClick. Any other kind
 * reads the attachment of an AttachmentViewHolder and hands it to a SelectionListener. The two
 * stored arguments are untyped, so what they hold depends on kind.
 */
package obfuscated;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment;

import io.getstream.chat.android.client.models.Attachment;

public final class ClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * firstArg and secondArg must have the types that kind selects, or the casts in onClick throw
    * ClassCastException.
    */
   public ClickListener2(Object firstArg, Object secondArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void onClick(View v) {
      switch (kind) {
         case 0:
            SelravoTvEpisodesBottomSheetFragment.onEpisodeListClick((LinearLayoutManager)this.firstArg, (SelravoTvEpisodesBottomSheetFragment)this.secondArg, v);
            return;
         default:
            AttachmentViewHolder viewHolder = (AttachmentViewHolder)this.firstArg;
            SelectionListener listener = (SelectionListener)this.secondArg;
            float radius = AttachmentViewHolder.cornerRadius;
            Attachment attachment = viewHolder.attachment;
            // A holder with no attachment ignores the click.
            if (attachment != null) {
               listener.onAttachmentSelected(attachment);
            }
      }
   }
}
