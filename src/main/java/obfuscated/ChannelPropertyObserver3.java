/*
 * Reacts to each Resource2 state emitted for the channel-property screen. Loading shows the
 * progress dialog, and Failure passes the error to the activity. Success stores the returned
 * string on the activity, then either reloads channel properties or submits. Any other value does
 * nothing.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel;
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPropertyObserver3 implements ValueObserver {
   public final EnterChannelPropertyActivity activity;

   public ChannelPropertyObserver3(EnterChannelPropertyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      EnterChannelPropertyActivity activity = this.activity;
      Resource2 it = (Resource2)value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (!(it instanceof Resource2.Loading)) {
         if (it instanceof Resource2.Success) {
            activity.resultValue = (String)((Resource2.Success)it).data;
            // When shouldUpdateProperty is set, the view model's property state is reset to an
            // empty ALLOW entry and a coroutine running LoadChannelPropertiesLambda is launched on
            // the view model's scope. Otherwise the view model submits straight away.
            if (activity.shouldUpdateProperty) {
               ChannelPropertyViewModel viewModel = activity.getViewModel();
               viewModel.propertyState.set("", AccessDecision.ALLOW);
               viewModel.loadingState.l(new Resource2.Loading<>());
               CoroutineBuilders.launch(ViewModelScopes.get(viewModel), Dispatchers.b, null, new LoadChannelPropertiesLambda(viewModel, null), 2);
            } else {
               activity.getViewModel().submit();
            }
         } else if (it instanceof Resource2.Failure) {
            activity.handleError(((Resource2.Failure)it).error);
         }
      } else {
         activity.getProgressDialog().show();
      }

   }
}
