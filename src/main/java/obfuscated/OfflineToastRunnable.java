/*
 * Shows a short custom toast built from the toast_offline layout. It is a Runnable so it can be
 * posted; because it creates a Toast, it must run on a thread with a Looper, such as the main
 * thread.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selravo.core.R;

public final class OfflineToastRunnable implements Runnable {

    public final Context context;

    public OfflineToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Toast toast = new Toast(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_offline, (ViewGroup) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) layout.findViewById(R.id.cl_inner_toast);
        // Replaces the inner container's inflated layout params with a fixed pixel width and
        // height taken from dimension resources.
        constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.no_internet_toast_width), context.getResources().getDimensionPixelSize(R.dimen.no_internet_toast_height)));
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
