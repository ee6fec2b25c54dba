/*
 * Unbinds the shared connection state from its service when one is held. It then clears the bound
 * flag, the service and the connection, so later checks see no binding.
 */
package obfuscated;

public final class UnbindServiceTask extends BaseTask {
    public final ServiceConnectionState manager;

    public UnbindServiceTask(ServiceConnectionState state) {
        this.manager = state;
    }

    @Override
    public final void execute() {
        ServiceConnectionState state = this.manager;
        // With no service held, nothing happens, so running the task twice unbinds only once.
        if (state.service != null) {
            state.logger.log(4, "Unbind from service.", new Object[0]);
            state.context.unbindService(state.connection);
            state.bound = false;
            state.service = null;
            state.connection = null;
        }
    }
}
