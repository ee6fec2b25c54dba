/*
 * Provider that builds one of five objects, picked by an id that the chosen constructor fixes; the
 * array parameter's type only selects the overload. getValue resolves its dependencies from the
 * two held providers on each call, so nothing is cached here. Id 0 also sets the state of three
 * package components before returning the asset pack state manager.
 */
package obfuscated;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class SwitchingProvider implements Provider2<Object>
{
    // Selects which object getValue() builds
    public final int id;

    /**
     * Role depends on id: the value dependency for ids 0 and 1, the Context supplier for ids 2 and
     * 3, and the SessionHelper provider that is wrapped lazily for id 4.
     */
    public final Provider2 firstProvider;

    /**
     * Role depends on id: the Context supplier for ids 0 and 1, the value dependency for ids 2 and
     * 3, and the SessionStore provider for id 4.
     */
    public final Provider2 secondProvider;

    public SwitchingProvider(final Provider2<Context> firstProvider, final Provider2<ProgressRegistry> secondProvider, final char[] array) {
        this.id = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public SwitchingProvider(final Provider2<Context> firstProvider, final Provider2<SessionConfig> secondProvider, final short[] array) {
        this.id = 3;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Here the Context provider is stored as secondProvider, which matches the case 1 branch of
     * getValue.
     */
    public SwitchingProvider(final Provider2<Context> secondProvider, final Provider2<SessionStore> firstProvider, final byte[] array) {
        this.id = 1;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Id 4 has no case label and is built by the default branch of getValue.
     */
    public SwitchingProvider(final Provider2<SessionStore> secondProvider, final Provider2<SessionHelper> firstProvider, final int[] array) {
        this.id = 4;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public SwitchingProvider(final Provider2<AssetPackStateManager> firstProvider, final Provider2<Context> secondProvider) {
        this.id = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object getValue() {
        switch (this.id) {
            // Any id outside 0 to 3, including 4, builds a SessionCoordinator from the
            // SessionStore and a LazyValue over firstProvider.
            default: {
                final Object value = this.secondProvider.getValue();
                final LazyValue lazyValue = ProviderUtils.lazy(this.firstProvider);
                return new SessionCoordinator((SessionStore) value, lazyValue);
            }
            case 3: {
                // Context providers must implement ContextSupplier, or this cast throws
                // ClassCastException; the same holds in cases 2, 1 and 0.
                final Context context = ((ContextSupplier) this.firstProvider).getContext();
                final Object value = this.secondProvider.getValue();
                return new SessionStore(context, (SessionConfig) value);
            }
            case 2: {
                final Context context = ((ContextSupplier) this.firstProvider).getContext();
                final Object value = this.secondProvider.getValue();
                return new NotificationHub(context, (ProgressRegistry) value);
            }
            case 1: {
                final Context context = ((ContextSupplier) this.secondProvider).getContext();
                final Object value = this.firstProvider.getValue();
                return new SessionWrapper(context, (SessionStore) value);
            }
            case 0: {
                final Object value = this.firstProvider.getValue();
                final Context context = ((ContextSupplier) this.secondProvider).getContext();
                final AssetPackStateManager assetPackStateManager = (AssetPackStateManager) value;
                // The two extraction services are set to state 4 and the dialog wrapper activity
                // to state 1, each under the app's own package name, before the manager is checked
                // and returned.
                ShareUtils2.setComponentState(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                        "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                ShareUtils2.setComponentState(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                        "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
                final int dialogFlag = PlayCoreDialogWrapperActivity.o;
                ShareUtils2.setComponentState(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                ShareUtils2.checkNotNull(assetPackStateManager);
                return assetPackStateManager;
            }
        }
    }
}
