package app.lanravo.selravo.vlogging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import obfuscated.ActivityIdleHandler;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before handleIntent, so views already exist when the intent is
        // handled.
        setContentView(getLayoutResId());
        handleIntent(getIntent());

        // Added to the current thread's queue; it runs when that queue next goes idle.
        Looper.myQueue().addIdleHandler(new ActivityIdleHandler(this));
    }

    public abstract void handleIntent(Intent intent);

    public abstract void initViews();

    public abstract int getLayoutResId();

    /** Whether leaving the screen needs the user's confirmation first; not by default. */
    public boolean isConfirmationRequired() {
        return false;
    }

    /** Cleans up what the screen made before it closes; nothing by default. */
    public void onCleanup() {
    }

    /** Shows or hides the screen's loading state; nothing to show by default. */
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
