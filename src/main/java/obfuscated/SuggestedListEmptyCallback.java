package obfuscated;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called by the suggested creators' adapter once its last card is gone: hides the suggested creators section.
 */
public final class SuggestedListEmptyCallback implements Function0<Unit> {
    public final UserProfilesCloneFragment fragment;

    public SuggestedListEmptyCallback(UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.binding.profileContent.suggestedCreatorsLayout.setVisibility(android.view.View.GONE);
        return Unit.INSTANCE;
    }
}
