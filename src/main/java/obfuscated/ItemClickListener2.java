/*
 * Forwards a row click to the adapter's onContactClick callback, passing the contact of the item
 * the holder shows when the click happens.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
	public final ContactListAdapter owner;
	public final ContactListAdapter.Holder holder;

	public ItemClickListener2(ContactListAdapter owner, ContactListAdapter.Holder holder) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		ContactListAdapter owner = this.owner;
		ContactListAdapter.Holder holder = this.holder;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(holder, "this$1");
		Function1<ContactEntity, Unit> listener = owner.onContactClick;
		ContactEntity contact = holder.item.contact;
		// Throws if the item has no contact, so the callback is never given null.
		Intrinsics.checkNotNull(contact);
		listener.invoke(contact);
	}
}
