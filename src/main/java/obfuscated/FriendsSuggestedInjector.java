/*
 * Runs member injection for FriendsAddSuggestedFriendsActivity at most once per component. inject
 * checks and sets the component's injected flag, then casts the generated component to the entry
 * point and the component itself to the activity.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;

public final class FriendsSuggestedInjector implements Injector {
    public final FriendsSuggestedComponent component;

    @Override
    public final void inject(Context context) {
        FriendsSuggestedComponent friendsSuggestedComponent = this.component;
        if (!friendsSuggestedComponent.injected) {
            friendsSuggestedComponent.injected = true;
            ((FriendsAddSuggestedFriendsEntryPoint) friendsSuggestedComponent.generatedComponent()).inject((FriendsAddSuggestedFriendsActivity) friendsSuggestedComponent);
        }
    }

    public FriendsSuggestedInjector(FriendsSuggestedComponent friendsSuggestedComponent) {
        this.component = friendsSuggestedComponent;
    }
}
