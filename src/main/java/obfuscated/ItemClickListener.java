/*
 * One click listener serves two cases, chosen by kind. Kind 0 reports the tapped row's mute
 * duration to its adapter, and any other kind forwards a link attachment's link to the message
 * list's link click listener. target and extra are cast per kind, so they must match it.
 */
package obfuscated;

import android.view.View;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;

public final class ItemClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object extra;
	
	public ItemClickListener(Object target, Object extra, int kind) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}
	
	@Override
	public final void onClick(View it) {
		switch (this.kind) {
			case 0: {
				MuteDurationAdapter.MuteDurationViewHolder viewHolder = (MuteDurationAdapter.MuteDurationViewHolder) this.target;
				MuteDurationAdapter adapter = (MuteDurationAdapter) this.extra;
				// -1 means the holder has no adapter position. Otherwise the position indexes
				// MuteDuration.values(), so rows must follow enum order, for example row 2 maps to
				// the third constant.
				if (viewHolder.getAbsoluteAdapterPosition() != -1) {
					adapter.durationSubject.accept(MuteDuration.values()[viewHolder.getAbsoluteAdapterPosition()]);
				}
				return;
			}
			default: {
				LinkAttachmentView view = (LinkAttachmentView) this.target;
				LinkAttachmentView.a_2 linkPreviewClickListener = (LinkAttachmentView.a_2) this.extra;
				String link = view.o;
				// An attachment without a link ignores the click.
				if (link != null) {
					MessageListHandler handler = ((LinkAttachmentClickListener) linkPreviewClickListener).owner;
					handler.listeners.getLinkClickListener().onLinkClick(link);
				}
				return;
			}
		}
	}
}
