package obfuscated;

import app.selravo.core.R;

/**
 * Run on the UI thread when a background step of a screen fails (the thumbnail upload's thread: 0 an I/O error,
 * 1 the cropped image was not saved, 2 any other error): shows the "something went wrong" error toast.
 */
public final class ErrorRunnable implements Runnable {
    public final Object source;
    public final int kind;

    public ErrorRunnable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils5.showToast(ToastUtils.getContext(), ToastUtils.getString(R.string.something_went_wrong), false, true);
    }
}
