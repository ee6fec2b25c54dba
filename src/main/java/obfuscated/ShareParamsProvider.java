/*
 * Supplies share-dialog parameters for one ShareContent and call id. The legacy form comes from
 * DeviceInfo4.create and the current form from ShareParams.create. Both use the same call id and a
 * false flag.
 */
package obfuscated;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

public final class ShareParamsProvider implements ShareDialogHelper.ParameterProvider
{
    public final ShareContext shareContext;
    public final ShareContent shareContent;
    
    public ShareParamsProvider(final ShareContext shareContext, final ShareContent shareContent) {
        this.shareContext = shareContext;
        this.shareContent = shareContent;
    }
    
    @Override
    public final Bundle getLegacyParameters() {
        return DeviceInfo4.create(this.shareContext.getCallId(), this.shareContent, false);
    }
    
    @Override
    public final Bundle getParameters() {
        return ShareParams.create(this.shareContext.getCallId(), this.shareContent, false);
    }
}
