/*
 * Builds one view intent per split file and collects the module names in the same order. If the
 * installer has a session state, both lists and the listeners are handed to an
 * InstallStartRunnable on the installer's executor. When the session state is null, the intents
 * are built but nothing is started.
 */
package obfuscated;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SplitInstallRunnable implements Runnable {
    public final SplitInstaller installer;
    public final List files;
    public final List listeners;

    public SplitInstallRunnable(SplitInstaller splitInstaller, List files, List listeners) {
        this.installer = splitInstaller;
        this.files = files;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        SplitInstaller splitInstaller = this.installer;
        List<File> list = this.files;
        List listeners = this.listeners;
        Objects.requireNonNull(splitInstaller);
        ArrayList arrayList = new ArrayList();
        ArrayList moduleNames = new ArrayList();
        for (File file : list) {
            String splitId = TaskPreconditions.getSplitId(file);
            Uri fromFile = Uri.fromFile(file);
            // Each intent carries the file URI with the MIME type from the content resolver, a
            // read-URI permission grant (flag 1), and the module name and split id as extras.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(fromFile, splitInstaller.context.getContentResolver().getType(fromFile));
            intent.addFlags(1);
            intent.putExtra("module_name", SplitInstaller.getModuleName(splitId));
            intent.putExtra("split_id", splitId);
            arrayList.add(intent);
            // The split id is computed again here; intents and module names stay in the order of
            // the input files.
            moduleNames.add(SplitInstaller.getModuleName(TaskPreconditions.getSplitId(file)));
        }
        UploadState sessionState = splitInstaller.getSessionState();
        if (sessionState != null) {
            // The session id is read from the state at this moment and passed along with the
            // lists.
            splitInstaller.executor.execute(new InstallStartRunnable(splitInstaller, sessionState.getSessionId(), arrayList, moduleNames, listeners));
        }
    }
}
