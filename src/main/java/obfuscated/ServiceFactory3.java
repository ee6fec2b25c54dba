/*
 * Provider that builds one of two objects from six other providers, chosen by which constructor
 * ran: variant 0 yields an ml9, and variant 1 yields a cl9 rooted in an external-files folder. The
 * fields are shared by both variants, so what each one supplies depends on the variant. For
 * example, settingsProvider gives a tf9 in variant 0 and the folder name String in variant 1.
 */
package obfuscated;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class ServiceFactory3 implements yk9 {
    public final int variant;
    public final yk9 executorProvider;
    public final yk9 configProvider;
    public final yk9 storageProvider;
    public final yk9 contextProvider;
    public final yk9 clockProvider;
    public final yk9 settingsProvider;

    public ServiceFactory3(yk9<th9> executorProvider, yk9<fq9> configProvider, yk9<sk9> storageProvider, yk9<Executor> contextProvider, yk9<lj9> clockProvider, yk9<tf9> settingsProvider) {
        this.variant = 0;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    public ServiceFactory3(yk9<String> settingsProvider, yk9<lh9> configProvider, yk9<lj9> clockProvider, yk9<Context> contextProvider, yk9<ol9> storageProvider, yk9<Executor> executorProvider, byte[] unused) {
        this.variant = 1;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        // In variant 1, the settings provider gives an optional subfolder name, the context is
        // read through qp9, and executorProvider is passed through vk9.c rather than resolved.
        if (this.variant != 0) {
            String appEventHandler = (String)this.settingsProvider.a();
            Object userService = this.configProvider.a();
            Object serviceFactory = this.clockProvider.a();
            Context experimentsHandler = (Context)((qp9)this.contextProvider).a();
            Object service1 = this.storageProvider.a();
            rk9 fileStorage = vk9.c(this.executorProvider);
            Object activityTracker = cl9.g;
            lh9 config = (lh9)userService;
            lj9 clock = (lj9)serviceFactory;
            ol9 storage = (ol9)service1;
            // A null name uses the external files directory itself, while a name such as "logs"
            // selects that child folder.
            File file = appEventHandler != null ? new File(experimentsHandler.getExternalFilesDir(null), appEventHandler) : experimentsHandler.getExternalFilesDir(null);
            return new cl9(file, config, experimentsHandler, storage, fileStorage);
        } else {
            // Variant 0 resolves four providers directly and passes configProvider and
            // contextProvider through vk9.c before handing all six values to ml9.
            Object userService = this.executorProvider.a();
            rk9 experimentsHandler = vk9.c(this.configProvider);
            Object serviceFactory = this.storageProvider.a();
            rk9 activityTracker = vk9.c(this.contextProvider);
            Object service = this.clockProvider.a();
            tf9 appEventHandler = (tf9)this.settingsProvider.a();
            return new ml9((th9) userService, experimentsHandler, (sk9)serviceFactory, activityTracker, (lj9)service, appEventHandler);
        }
    }
}
