/*
 * Injects dependencies into an AttachmentsActivity2 at most once. It does so by casting the
 * activity's generatedComponent to AttachmentsActivitySubcomponent and calling its
 * injectAttachmentsActivity; the Context argument is not used.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.chat.channeldetails.attachments.AttachmentsActivity;

public final class AttachmentsActivityInjector implements Injector {
    public final AttachmentsActivity2 activity;

    public AttachmentsActivityInjector(AttachmentsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void inject(Context context) {
        AttachmentsActivity2 activity$this = activity;
        if (!activity$this.injected) {
            // Because the flag is set before injection, a repeated inject call returns at once.
            activity$this.injected = true;
            AttachmentsActivitySubcomponent component =
                    (AttachmentsActivitySubcomponent) activity$this.generatedComponent();
            // The cast fails with ClassCastException unless the activity is also an
            // AttachmentsActivity.
            AttachmentsActivity attachmentsActivity = (AttachmentsActivity) activity$this;
            component.injectAttachmentsActivity();
        }
    }
}
