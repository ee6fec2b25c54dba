/*
 * Kotlin function callback that opens InviteFriendsActivity from the held HomeGenericActivity and
 * returns Unit.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteFriendsInvoker implements Function1 {
	public final HomeGenericActivity activity;
	
	public InviteFriendsInvoker(HomeGenericActivity homeActivity) {
		this.activity = homeActivity;
	}
	
	@Override
	public final Object invoke(Object permissionGranted) {
		Context context = (Context) activity;
		// An argument that is not a Boolean fails this cast with ClassCastException, and the
		// Boolean's value does not change what follows.
		Boolean granted = (Boolean) permissionGranted;
		context.startActivity(new Intent(context, InviteFriendsActivity.class));
		return Unit.INSTANCE;
	}
}
