/*
 * A Runnable that asks the home activity behind a SelravoWebViewClient to hide its shop web view.
 * The client's context must be a HomeGenericActivity, or the cast throws ClassCastException.
 */
package obfuscated;

import app.lanravo.revamp.activity.HomeGenericActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityRunnable implements Runnable
{
    public final SelravoWebViewClient activityHolder;
    
    @Override
    public final void run() {
        final SelravoWebViewClient this$0 = this.activityHolder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((HomeGenericActivity)((SelravoWebViewClient)this$0).context).hideShopWebView(true);
    }
    
    public HomeActivityRunnable(final SelravoWebViewClient activityHolder) {
        this.activityHolder = activityHolder;
    }
}
