/*
 * Queues the given intent in a shared holder, then starts this package's Firebase messaging
 * service. The result is reported as an integer: -1 when the start call returns non-null, 404 when
 * it returns null, 401 on SecurityException and 402 on IllegalStateException. The service class
 * name is resolved through the package manager and cached in the holder under its lock, so later
 * calls skip the lookup once a name is found.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.concurrent.Callable;

public final class MessagingServiceStarter implements Callable
{
    public final Context context;
    public final Intent intent;
    
    public MessagingServiceStarter(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
    }
    
    @Override
    public final Object call() {
        final Context context = this.context;
        final Intent intent = this.intent;
        final x67 instance = x67.a();
        // The caller's intent goes into the holder's queue before any start attempt, and the
        // intent actually started carries only the messaging action.
        instance.d.offer(intent);
        final Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent2.setPackage(context.getPackageName());
        String serviceName;
        synchronized (instance) {
            serviceName = instance.a;
            // Resolve the messaging service of this package once and cache its class name
            if (serviceName == null) {
                final ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                if (resolveService != null) {
                    final ServiceInfo serviceInfo = resolveService.serviceInfo;
                    // Only a service declared in this same package is accepted. Otherwise the name
                    // stays unset and the intent is addressed by package alone.
                    if (serviceInfo != null && context.getPackageName().equals(serviceInfo.packageName)) {
                        final String name = serviceInfo.name;
                        if (name != null) {
                            // A relative name such as ".Svc" in package "com.example" becomes
                            // "com.example.Svc".
                            if (name.startsWith(".")) {
                                instance.a = context.getPackageName() + serviceInfo.name;
                            }
                            else {
                                instance.a = serviceInfo.name;
                            }
                            serviceName = instance.a;
                        }
                    }
                }
            }
        }
        if (serviceName != null) {
            intent2.setClassName(context.getPackageName(), serviceName);
        }
        try {
            final Object started;
            // The holder's check decides between the separate start helper and a plain
            // startService call.
            if (instance.c(context)) {
                started = l79.a(context, intent2);
            }
            else {
                started = context.startService(intent2);
            }
            int n = -1;
            if (started == null) {
                n = 404;
            }
            return n;
        }
        catch (SecurityException ex) {
            return 401;
        }
        catch (IllegalStateException ex2) {
            ex2.toString();
            return 402;
        }
    }
}
