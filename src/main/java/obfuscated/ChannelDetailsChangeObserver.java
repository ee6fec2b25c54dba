package obfuscated;

import androidx.databinding.ObservableField;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import app.lanravo.scene.friends.FriendsContactsBaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The channel details and friends contacts observers (they shared ChangeObserver under kinds 1
 * and 2): kind 1 expects a ChannelDetailsActivity, any other kind a FriendsContactsBaseFragment.
 * The target must be the type that case casts to, or the cast throws ClassCastException.
 */
public final class ChannelDetailsChangeObserver implements ValueObserver {
	public final int kind;
	public final Object target;

	public ChannelDetailsChangeObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object o) {
		switch (kind) {
			case 1: {
				ChannelDetailsActivity activity = (ChannelDetailsActivity) target;
				Resource2 event = (Resource2) o;
				int defaultValue = ChannelDetailsActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Loading opens the progress dialog. A result writes the returned text into the
				// channel description (the view model's Resource2 form of the Idle/Error it was written for). A failure
				// shows the message on the input field.
				if (event instanceof Resource2.Loading) {
					activity.showProgressDialog();
				} else if (event instanceof Resource2.Success) {
					String message = (String) ((Resource2.Success) event).data;
					activity.getProgressDialog().dismiss();
					activity.resetDescriptionEditMode();
					ChannelDetailsBinding2 binding = activity.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ChannelDetailsModels.ChannelDetails details = binding.channelDetails;
					// The description update is skipped when no channel details or description
					// observable is bound.
					if (details != null) {
						ObservableField<String> description = details.getDescription();
						if (description != null) {
							description.set(message);
						}
					}
				} else if (event instanceof Resource2.Failure) {
					String message = ((Resource2.Failure) event).message;
					activity.getProgressDialog().dismiss();
					ChannelDetailsBinding2 binding = activity.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					binding.loadingLayout.nameInput.setError(message);
				}
				return;
			}
			default: {
				FriendsContactsBaseFragment fragment = (FriendsContactsBaseFragment) target;
				LiveDataEvent result = (LiveDataEvent) o;
				int defaultCode = FriendsContactsBaseFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Only errors reach the fragment. Loading and Idle emissions are ignored here.
				if (!(result instanceof LiveDataEvent.Loading) && !(result instanceof LiveDataEvent.Idle) && result instanceof LiveDataEvent.Error) {
					fragment.showError(((LiveDataEvent.Error) result).value);
				}
				return;
			}
		}
	}
}
