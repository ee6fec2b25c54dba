package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.ApplyImageFilter;

public final class ApplyImageFilterInjector implements Injector {
    public final ApplyImageFilterComponent component;

    @Override
    public final void inject(Context context) {
        ApplyImageFilterComponent applyImageFilterComponent = this.component;
        // The injected flag makes injection run at most once per component. The cast requires the
        // component to be an ApplyImageFilter.
        if (!applyImageFilterComponent.injected) {
            applyImageFilterComponent.injected = true;
            ((ApplyImageFilterEntryPoint) applyImageFilterComponent.generatedComponent()).inject((ApplyImageFilter) applyImageFilterComponent);
        }
    }

    public ApplyImageFilterInjector(ApplyImageFilterComponent component2) {
        this.component = component2;
    }
}
