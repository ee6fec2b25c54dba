/*
 * Idle callback that logs a first-time onboarding language-selection event when the message queue
 * it is added to goes idle. The event carries the captured language's id and name and the trigger
 * type. The screen label depends on the view model's popup type, read when the callback runs
 * rather than when it is created.
 */
package obfuscated;

import android.os.MessageQueue;

import app.selravo.onboarding.language.LanguageSelectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageIdleHandler implements MessageQueue.IdleHandler {

    public final LanguageSelectionViewModel viewModel;
    public final Language language;
    public final ClickTrigger eventTriggerType;

    public LanguageIdleHandler(
            LanguageSelectionViewModel viewModel,
            Language language,
            ClickTrigger eventTriggerType
    ) {
        this.viewModel = viewModel;
        this.language = language;
        this.eventTriggerType = eventTriggerType;
    }

    @Override
    public final boolean queueIdle() {
        LanguageSelectionViewModel viewModel = this.viewModel;
        Language language = this.language;
        ClickTrigger eventTriggerType = this.eventTriggerType;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        Intrinsics.checkNotNullParameter(eventTriggerType, "$eventTriggerType");

        // A popup type equal to getOnboardingName(1) gives the onboarding_language_selection
        // label. Any other value, null included, gives the milestone label, because areEqual
        // handles null.
        if (Intrinsics.areEqual(viewModel.popupType, ReportTransformer.getOnboardingName(1))) {
            viewModel.analytics.trackEvent(AnalyticsKey.first_time_onboarding.name(),
                "btn_language",
                language.id,
                language.name,
                "select_language",
                "onboarding_language_selection",
                eventTriggerType);
        } else {
            viewModel.analytics.trackEvent(AnalyticsKey.first_time_onboarding.name(),
                "btn_language",
                language.id,
                language.name,
                "select_language",
                "trellcash_milestone_language_selection",
                eventTriggerType);
        }
        // Returning false removes the handler after this run, so the event is logged once.
        return false;
    }

}
