/*
 * Runs as a BaseTask that detaches the service's death recipient from its binder, then clears the
 * service reference and the bound flag on the shared connection state. It needs service to be set
 * when execute runs.
 */
package obfuscated;

public final class BinderDeathRecipient extends BaseTask {
    public final BoundServiceConnection connection;

    public BinderDeathRecipient(final BoundServiceConnection connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        final ServiceConnectionState serviceHost = connection.serviceHost;
        // Logs at level 4 before unlinking.
        serviceHost.logger.log(4, "unlinkToDeath", new Object[0]);
        serviceHost.service.asBinder().unlinkToDeath(serviceHost.deathRecipient, 0);
        final ServiceConnectionState state = this.connection.serviceHost;
        state.service = null;
        state.bound = false;
    }
}
