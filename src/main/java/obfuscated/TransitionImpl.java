/*
 * Adapts the platform android.transition API to the fragment transition interface, which passes
 * transitions as plain Objects and casts them to Transition or TransitionSet on each call. It adds
 * or swaps target views, recursing into TransitionSet children. It merges up to three transitions
 * into sets and sets epicenters. It also attaches listeners that run a runnable, report the start,
 * or hide a view at the end. replaceTargets and updateTargets first rewrite the set's own target
 * list, then hand off to the recursive helpers for its children.
 */
package obfuscated;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi
public final class TransitionImpl extends FragmentTransitionImpl {
    // True when the transition targets views by id, name or type.
    public static boolean hasNoTargets(Transition transition) {
        // Targets added as View objects are not checked here, so a transition with only view
        // targets gives false.
        return !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds()) || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames()) || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void addTarget(Object object, View view) {
        ((Transition)object).addTarget(view);
    }

    @Override
    public final void addTargets(Object object, ArrayList<View> arrayList) {
        Transition transition = (Transition)object;
        // A null transition is ignored, so callers may pass one that is absent.
        if (transition == null) {
            return;
        }
        // A set is not targeted itself; each child is visited instead, so nested sets are walked
        // to any depth.
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet)transition;
            int transitionCount = transitionSet.getTransitionCount();
            int index = 0;
            while (index < transitionCount) {
                Transition child = transitionSet.getTransitionAt(index);
                this.addTargets(child, arrayList);
                ++index;
            }
        } else if (!TransitionImpl.hasNoTargets(transition) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargets())) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                transition.addTarget(arrayList.get(index));
                ++index;
            }
        }
    }

    @Override
    public final Object mergeTransitions(Object object, Object object2, Object object3) {
        Transition transition = (Transition)object;
        Transition transition2 = (Transition)object2;
        Transition transition3 = (Transition)object3;
        // When the first two both exist they are chained, so the second starts after the first
        // ends; otherwise the non-null one of them is used alone.
        if (transition != null && transition2 != null) {
            // 1 is TransitionSet.ORDERING_SEQUENTIAL
            transition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition == null) {
            transition = transition2;
        }
        // The third transition joins the result in a new set with TransitionSet's default together
        // ordering, e.g. a, b, c gives set(sequence(a, b), c) and null, b, c gives set(b, c).
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        }
        // With no third transition this is null when the first two are null too.
        return transition;
    }

    @Override
    public final Object mergeTogether(Object object, Object object2) {
        // Unlike mergeTransitions, both transitions run together in one set, and the first is
        // skipped when it is null.
        TransitionSet transitionSet = new TransitionSet();
        if (object != null) {
            object = (Transition)object;
            ((TransitionSet)transitionSet).addTransition((Transition)object);
        }
        object = (Transition)object2;
        transitionSet.addTransition((Transition)object);
        return transitionSet;
    }

    public final void replaceTargetsRecursive(Object object, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        Transition transition = (Transition)object;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet)transition;
            int transitionCount = transitionSet.getTransitionCount();
            int index = 0;
            while (index < transitionCount) {
                Transition child = transitionSet.getTransitionAt(index);
                this.replaceTargetsRecursive(child, arrayList, arrayList2);
                ++index;
            }
        } else if (!TransitionImpl.hasNoTargets(transition)) {
            List<View> targets = transition.getTargets();
            // Only a leaf whose view targets match the old list exactly (same size, all contained)
            // is rewritten; other leaves keep their targets.
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                // A null replacement list counts as empty, so the old targets are only removed.
                int count = arrayList2 == null ? 0 : arrayList2.size();
                int index = 0;
                while (index < count) {
                    transition.addTarget(arrayList2.get(index));
                    ++index;
                }
                for (index = arrayList.size() - 1; index >= 0; --index) {
                    transition.removeTarget(arrayList.get(index));
                }
            }
        }
    }

    @Override
    public final void setEpicenter(Object object, final Rect rect) {
        ((Transition)object).setEpicenterCallback(new Transition.EpicenterCallback() {

            @Override
            public final Rect onGetEpicenter(Transition transition) {
                // A null or empty rect makes the callback return null, so no epicenter is
                // supplied; the rect object itself is returned, so later edits to it show up.
                if (rect != null && !rect.isEmpty()) {
                    return rect;
                }
                return null;
            }
        });
    }

    @Override
    public final void setEpicenterToView(Object object, View view) {
        // A null view leaves any earlier epicenter callback in place.
        if (view != null) {
            object = (Transition)object;
            // The bounds are measured once, now, so later moves of the view do not change the
            // epicenter.
            final Rect rect = new Rect();
            this.getBoundsOnScreen(view, rect);
            ((Transition)object).setEpicenterCallback(new Transition.EpicenterCallback() {

                @Override
                public final Rect onGetEpicenter(Transition transition) {
                    return rect;
                }
            });
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object object) {
        object = (Transition)object;
        TransitionManager.beginDelayedTransition(viewGroup, (Transition)object);
    }

    @Override
    public final boolean isTransitionObject(Object object) {
        return object instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object object) {
        if (object != null) {
            return ((Transition)object).clone();
        }
        return null;
    }

    @Override
    public final void addStartListener(Object object, Object object2, ArrayList arrayList, Object object3, ArrayList arrayList2) {
        ((Transition)object).addListener(new TransitionStartListener(this, object2, arrayList, object3, arrayList2));
    }

    @Override
    public final Object wrapWithSet(Object object) {
        if (object == null) {
            return null;
        }
        object = (Transition)object;
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition)object);
        return transitionSet;
    }

    @Override
    public final void addRunnableListener(@NonNull Object object, @NonNull Runnable runnable) {
        object = (Transition)object;
        RunnableTransitionListener runnableTransitionListener = new RunnableTransitionListener(runnable);
        ((Transition)object).addListener((Transition.TransitionListener)runnableTransitionListener);
    }

    @Override
    public final void hideViewOnTransitionEnd(Object object, final View view, final ArrayList<View> arrayList) {
        ((Transition)object).addListener(new Transition.TransitionListener() {

            @Override
            public final void onTransitionCancel(Transition transition) {
            }

            @Override
            public final void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so the hide and show below run once.
                transition.removeListener(this);
                // The given view is hidden, and each listed view is shown, only when the
                // transition ends; a cancel does nothing here.
                view.setVisibility(View.GONE);
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    arrayList.get(index).setVisibility(View.VISIBLE);
                    ++index;
                }
            }

            @Override
            public final void onTransitionPause(Transition transition) {
            }

            @Override
            public final void onTransitionResume(Transition transition) {
            }

            @Override
            public final void onTransitionStart(Transition transition) {
                // Removing and re-adding itself at the start keeps it registered, so
                // onTransitionEnd still reaches it.
                transition.removeListener(this);
                transition.addListener(this);
            }
        });
    }

    @Override
    public final void replaceTargets(Object object, View view, ArrayList<View> views) {
        // The object is cast to TransitionSet, so a plain Transition passed here throws
        // ClassCastException.
        Transition transition = (TransitionSet)object;
        // The list from getTargets is edited in place, so clearing it drops all of the set's
        // current view targets.
        List<View> targets = transition.getTargets();
        targets.clear();
        int size = views.size();
        int index = 0;
        while (index < size) {
            FragmentTransitionImpl.addToList(targets, views.get(index));
            ++index;
        }
        // The view is appended to both the set's targets and the caller's list, so the caller's
        // list grows by one.
        targets.add(view);
        views.add(view);
        // Then every child without targets of its own receives all of the views, this one
        // included.
        this.addTargets(transition, views);
    }

    @Override
    public final void updateTargets(Object object, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        Transition transition = (TransitionSet)object;
        // A null object is a no-op, because a cast of null succeeds.
        if (transition != null) {
            // The set's own targets become the new list; then each child whose targets exactly
            // match the old list has the old views replaced by the new ones.
            transition.getTargets().clear();
            transition.getTargets().addAll(arrayList2);
            this.replaceTargetsRecursive(transition, arrayList, arrayList2);
        }
    }

}
