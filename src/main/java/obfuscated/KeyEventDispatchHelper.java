/*
 * Handles key-event dispatch for platform versions below API 28; from API 28 on,
 * dispatchKeyEventCompat makes a single delegating call and dispatchUnhandledKeyEvent returns
 * false. dispatchUnhandledKeyEvent looks up a per-view manager kept as a view tag, ignores repeat
 * calls for the same event object and routes the event to a view captured for its key code.
 * dispatchKeyEventCompat handles activities, dialogs and other callbacks. An activity first gets
 * onUserInteraction and, for the menu key, an action-bar hook found by reflection. A dialog first
 * gets its key listener, read by reflection. Both then fall through to the window, ViewCompat.f on
 * the decor view and finally KeyEvent.dispatch. The reflected method and field are each looked up
 * at most once, and the results are kept in static fields.
 */
package obfuscated;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.R;
import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class KeyEventDispatchHelper {
    // A failed lookup leaves the method or field null but still sets its flag, so the lookup is
    // never retried; superDispatchChecked guards the menu-method lookup and dialogListenerChecked
    // guards the field lookup.
    public static Method onMenuKeyEventMethod;
    public static Field dialogOnKeyListenerField;
    public static boolean dialogListenerChecked;
    public static boolean superDispatchChecked;

    // Supplies the caller's own dispatchKeyEvent; it is called directly on API 28+ and is the last
    // fallback for callbacks that are neither activities nor dialogs.
    public interface SuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent event);
    }

    public static boolean dispatchUnhandledKeyEvent(@NonNull View view, @NonNull KeyEvent event) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.a;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = true;
        // On API 28 and above the whole body is skipped and the method returns false.
        if (sdkInt < 28) {
            ArrayList<WeakReference<View>> viewsWithListeners = ViewCompat.s.d;
            int managerTag = R.id.tag_unhandled_key_event_manager;
            // One manager per view, created on first use and stored under a support-library tag so
            // later calls reuse it.
            ViewCompat.s manager = (ViewCompat.s) view.getTag(managerTag);
            if (manager == null) {
                manager = new ViewCompat.s();
                view.setTag(managerTag, manager);
            }
            Reference lastEvent = manager.c;
            // The manager's c field keeps a weak reference to the last event it saw; calling again
            // with that same event object skips routing and returns false.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                Reference reference = null;
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray<WeakReference<View>> capturedKeys = manager.b;
                // On key-up the captured entry for this key code is taken and removed, ending that
                // capture; on any other action it is only looked up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = capturedKeys.get(event.getKeyCode());
                }
                // Once a captured reference exists the event counts as handled, even if the view
                // has been collected or ViewCompat.g.b rejects it and manager.b is not called.
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && ViewCompat.g.b(target)) {
                        manager.b(target, event);
                    }
                    return handled;
                }
            }
        }
        return false;
    }

    public static boolean dispatchKeyEventCompat(@NonNull SuperDispatcher dispatcher, @Nullable View target, @Nullable Window.Callback callback, @NonNull KeyEvent event) {
        boolean handled = false;
        // A null dispatcher returns false even though the parameter is annotated NonNull.
        if (dispatcher == null) {
            return false;
        }
        // On API 28+ the supplied dispatcher handles everything and the compat path below is
        // skipped.
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        boolean isActivity = callback instanceof Activity;
        KeyEvent.DispatcherState state = null;
        boolean result = true;
        if (isActivity) {
            Activity activity = (Activity) callback;
            // Activities get onUserInteraction before any dispatch, whatever the key.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                // The reflected onMenuKeyEvent hook is tried only for the menu key, only when the
                // window has the action-bar feature and getActionBar is non-null.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The lookup uses the first action bar's class and runs once per process; if
                    // that class lacks the method, the hook is skipped from then on.
                    if (!superDispatchChecked) {
                        try {
                            onMenuKeyEventMethod =
                                    actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        superDispatchChecked = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            // A reflection failure leaves handled false, so dispatch continues to
                            // the window.
                            handled = (Boolean) method.invoke(actionBar, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }
                    }
                    // A menu key the hook handled ends dispatch with true.
                    if (handled) {
                        return result;
                    }
                }
            }
            // Fallback chain: the window first, then ViewCompat.f on the decor view, then
            // KeyEvent.dispatch with the activity as receiver and the decor view's dispatcher
            // state when a decor view exists.
            if (!window.superDispatchKeyEvent(event)) {
                View decorView = window.getDecorView();
                if (!ViewCompat.f(decorView, event)) {
                    result = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                            activity);
                }
            }
            // True unless the chain reaches KeyEvent.dispatch and that call returns false.
            return result;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The field lookup runs once per process; if it fails, the dialog listener is treated
            // as absent from then on.
            if (!dialogListenerChecked) {
                try {
                    dialogOnKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                dialogListenerChecked = true;
            }
            Field field = dialogOnKeyListenerField;
            DialogInterface.OnKeyListener dialogOnKeyListener;
            if (field != null) {
                // Any failure to read the field leaves the listener null, so the dialog goes
                // straight to its window.
                try {
                    dialogOnKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException e) {
                    dialogOnKeyListener = null;
                }
            } else {
                dialogOnKeyListener = null;
            }
            // A listener that returns true consumes the event, and the method returns true without
            // reaching the window.
            if (dialogOnKeyListener == null || !dialogOnKeyListener.onKey(dialog, event.getKeyCode(), event)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!ViewCompat.f(decorView, event)) {
                        result = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                dialog);
                    }
                }
            }
            return result;
        }
        // For other callbacks, ViewCompat.f on a non-null target view is tried first and the
        // supplied dispatcher only when that returns false.
        return (target != null && ViewCompat.f(target, event)) || dispatcher.superDispatchKeyEvent(event);
    }
}
