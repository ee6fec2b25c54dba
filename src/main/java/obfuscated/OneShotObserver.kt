/*
 * Observer that sends one chat event on the first loaded state, then passes itself to the state's
 * k.
 */
package obfuscated

public class OneShotObserver(
    @JvmField val viewModel: BindingHost,
    @JvmField val eventId: String
) : rt5 {

  public override fun onChanged(it: Any?) {
    if (it is BindingHost.State.LoadedState) {
      viewModel.onEvent(BindingHost.Event.ChatEventAction(eventId))
      viewModel.state.k(this)
    }
  }
}
