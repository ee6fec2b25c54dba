/*
 * Checks a map whose values are Booleans, clears the owner's enabled flag if any value is false,
 * then runs the owner's granted action if the flag is still set, else its denied action.
 */
package obfuscated;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AllGrantedCallback implements s7 {
    public final StoragePermissionRequester owner;

    public AllGrantedCallback(StoragePermissionRequester storagePermissionRequester) {
        this.owner = storagePermissionRequester;
    }

    @Override
    public final void a(Object obj) {
        PermissionRequester permissionRequester = this.owner;
        Map it = (Map) obj;
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        Iterator it2 = it.entrySet().iterator();
        while (it2.hasNext()) {
            // Keys are ignored; nothing here sets the flag back to true, so an empty map keeps its
            // earlier value.
            if (!((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                permissionRequester.enabled = false;
            }
        }
        if (permissionRequester.enabled) {
            permissionRequester.permissionGrantedAction.invoke();
        } else {
            permissionRequester.permissionDeniedAction.invoke();
        }
    }
}
