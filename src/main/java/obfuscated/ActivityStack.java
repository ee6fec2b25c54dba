/*
 * Keeps one shared stack of Activity objects, reached through the synchronized getInstance.
 * Callers can remove an activity, finish every activity of a class, finish all but one class, or
 * check whether a class is present. Matching compares exact runtime classes, so a subclass never
 * matches its parent.
 */
package obfuscated;

import android.app.Activity;

import java.io.Serializable;
import java.util.Stack;

public final class ActivityStack {

    public static ActivityStack instance;

    public Serializable activities;

    public ActivityStack() {
        if (this.activities == null) {
            this.activities = new Stack<>();
        }
    }

    public ActivityStack(String str) {
        this.activities = str;
    }

    public static synchronized ActivityStack getInstance() {
        if (ActivityStack.instance == null) {
            ActivityStack.instance = new ActivityStack();
        }
        return ActivityStack.instance;
    }

    /**
     * Returns the text after the last dot of the local class name, e.g. "ui.HomeActivity" gives
     * "HomeActivity"; a name without dots comes back whole.
     */
    public final String getSimpleName(Activity activity) {
        StringBuffer stringBuffer = new StringBuffer();
        if (activity.getLocalClassName().split("\\.").length > 0) {
            stringBuffer.append(new StringBuilder("").append(activity.getLocalClassName().split("\\.")[activity.getLocalClassName().split("\\.").length - 1]).toString());
        }
        return stringBuffer.toString();
    }

    public final void removeActivity(Activity activity) {
        if (activity != null) {
            ((Stack) this.activities).remove(activity);
        }
    }

    /**
     * Stepping i back after a removal re-checks the element that shifted into slot i, so for [A,
     * B, A] and class A both A entries go and [B] stays.
     */
    public final void finishActivity(Class cls) {
        for (int i = 0; i < ((Stack) this.activities).size(); i++) {
            if (((Activity) ((Stack) this.activities).get(i)).getClass().equals(cls)) {
                Activity activity = (Activity) ((Stack) this.activities).get(i);
                if (activity != null) {
                    ((Stack) this.activities).remove(activity);
                    activity.finish();
                    i--;
                }
            }
        }
    }

    /**
     * finishActivity removes the entry at i along with the rest of its class, so i steps back to
     * read the entry that moved into that slot.
     */
    public final void finishAllExcept(Class cls) {
        for (int i = 0; i < ((Stack) this.activities).size(); i++) {
            if (!((Activity) ((Stack) this.activities).get(i)).getClass().equals(cls)) {
                finishActivity(((Activity) ((Stack) this.activities).get(i)).getClass());
                i--;
            }
        }
        ((Stack) this.activities).size();
    }

    public final boolean contains(Class cls) {
        for (int i = 0; i < ((Stack) this.activities).size(); i++) {
            if (((Activity) ((Stack) this.activities).get(i)).getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
