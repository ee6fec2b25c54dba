/*
 * Keeps a process-wide stack of open activities, reached through a lazily created singleton, and
 * finishes or finds them by exact class. This class only removes entries; callers push onto the
 * public activities field.
 */
package app.lanravo.revamp.application;

import android.app.Activity;
import android.util.Log;

import java.util.Stack;

public class SelravoActivityManager {

    public Stack<Activity> activities;

    public static SelravoActivityManager instance;
    private SelravoActivityManager() {
        if(activities == null){
            activities = new Stack<Activity>();
        }
    }

    public synchronized static SelravoActivityManager getInstance() {
        if (instance == null) {
            instance = new SelravoActivityManager();
        }
        return instance;
    }


    public  boolean isActivityOpen(Class<?> c){
        boolean opened = false;

        for(int i=0;i<activities.size();i++){

            // Class.equals matches the exact class only, so a subclass of c does not count; an
            // empty stack gives false.
            if(activities.get(i).getClass().equals(c)){

                opened = true;
                break;
            }
        }

        return opened;
    }

    public String getSimpleActivityName(Activity activity){

        StringBuffer buffer = new StringBuffer();

        if(activity.getLocalClassName().split("\\.").length > 0){

            // Keeps the text after the last dot of the local class name, e.g. "ui.HomeActivity"
            // gives "HomeActivity"; a name without a dot is returned whole.
            buffer.append(""+activity.getLocalClassName().split("\\.")[activity.getLocalClassName().split("\\.").length-1]);

        }

        return buffer.toString();
    }

    public void finishActivity (Class<?> c){
        // Walk backwards so that removing an entry does not skip the next one
        for(int i=activities.size()-1;i>=0;i--){

            if (activities.get(i).getClass().equals(c)) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    activities.remove(activity);
                    activity.finish();
                }
            }
        }
    }

    public void finishAllActivitiesExcept (Class<?> c){
        // Walk backwards; finishActivity may remove several entries at once
        for(int i=activities.size()-1;i>=0;i--){
            // finishActivity removes every entry of a class, so the stack can shrink by more than
            // one. For example, with [A, B, B, C] and c = A: i=3 drops C, i=2 drops both B
            // entries, i=1 is now past the end and skipped, and i=0 keeps A.
            if (i >= activities.size()) {
                continue;
            }
            if (!activities.get(i).getClass().equals(c)) {
                finishActivity(activities.get(i).getClass());
            } else {
                Log.d("SelravoActivityManager", "It's Alive");
            }
        }

        activities.size();
    }

    public void removeActivity(Activity activity){
        activities.remove(activity);


    }

}
