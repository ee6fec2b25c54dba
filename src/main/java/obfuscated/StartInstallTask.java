/*
 * Sends one install request to a remote install service for a set of module names and languages.
 * execute packs each name and each language into its own bundle, modules first, then passes that
 * list with the client's package name and an InstallCallback bound to the stored callback. A
 * RemoteException is logged and delivered to that callback as a RuntimeException.
 */
package obfuscated;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;

public final class StartInstallTask extends RemoteTask {
    public final SplitInstallClient client;
    public final Collection moduleNames;
    public final Collection languages;
    public final TaskCallback callback;

    /**
     * The first callback goes to the RemoteTask superclass. The second is stored, and execute
     * reports to it.
     */
    public StartInstallTask(SplitInstallClient splitInstallClient, TaskCallback taskCallback, Collection collection, Collection collection2, TaskCallback taskCallback2) {
        super(taskCallback);
        this.client = splitInstallClient;
        this.moduleNames = collection;
        this.languages = collection2;
        this.callback = taskCallback2;
    }

    @Override
    public final void execute() {
        ArrayList arrayList = new ArrayList(this.moduleNames.size());
        for (String next : (Collection<String>) this.moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", next);
            arrayList.add(bundle);
        }
        ArrayList arrayList2 = new ArrayList(this.languages.size());
        for (String next2 : (Collection<String>) this.languages) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("language", next2);
            arrayList2.add(bundle2);
        }
        // Example: modules [a, b] and languages [fr] give [{module_name=a}, {module_name=b},
        // {language=fr}]. Empty inputs still send a request with an empty list.
        arrayList.addAll(arrayList2);
        try {
            SplitInstallClient splitInstallClient = this.client;
            InstallService service = splitInstallClient.connection.service;
            String str = splitInstallClient.packageName;
            Bundle bundle3 = new Bundle();
            // The options bundle carries only this version key.
            bundle3.putInt("playcore_version_code", 11000);
            service.startInstall(str, arrayList, bundle3, new InstallCallback(this.client, this.callback));
        } catch (RemoteException e) {
            SplitInstallClient.logger.logError("startInstall(%s,%s)", this.moduleNames, this.languages);
            // The remote error is wrapped, so the callback always receives a RuntimeException.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
