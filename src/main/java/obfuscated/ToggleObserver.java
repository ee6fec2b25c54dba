/*
 * Result listener keeping a requester; onResult unboxes the result as a Boolean, so null or a
 * non-Boolean throws.
 */
package obfuscated;

public final class ToggleObserver implements ResultListener {
    public final PermissionRequester2 requester;
    
    public ToggleObserver(final PermissionRequester2 requester) {
        this.requester = requester;
    }
    
    @Override
    public final void onResult(final Object o) {
        ((Boolean)o).booleanValue();
    }
}
