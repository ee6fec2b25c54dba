/*
 * Declares the calendar screen's view fields and its one bound variable, leaving the binding logic
 * to a subclass. The subclass passes every view it found into the protected constructor, which
 * stores them as final fields, and supplies setVm. setVariable routes the generic data-binding
 * call into setVm, and getVm reads back mVm.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.mandir.vm.CalenderVM;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Base binding of the mandir calendar (fragment_calender): the views with ids and the vm variable that
 * FragmentCalenderBindingImpl binds; CalenderFragment sets vm.
 */
public abstract class FragmentCalenderBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout alarmContainer;
    @NonNull public final TextView alarmTimeText;
    @NonNull public final FlowLayout flRahukaal;
    @NonNull public final FlowLayout flShubhSamay;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final ImageView ivCalendarClock;
    @NonNull public final ImageView ivCalendarForwardArrow;
    @NonNull public final ImageView ivCalendarMessage;
    @NonNull public final ImageView ivCalendarRashifal;
    @NonNull public final ImageView ivWhatsAppShare;
    @NonNull public final LinearLayout llRahukaal;
    @NonNull public final LinearLayout llShubhMuhrat;
    @NonNull public final LinearLayout llShubhSamay;
    @NonNull public final ScrollView scrollView;
    @NonNull public final RelativeLayout noAlarmLayout;
    @NonNull public final TextView suggestionsView;
    @NonNull public final TextView tvAlarmTime;
    @NonNull public final TextView tvSendCalender;
    @NonNull public final TextView whatsappButton;

    @Bindable
    protected CalenderVM mVm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches; the views must arrive in the parameter order below, since each is stored as given
     * and none is looked up again.
     */
    protected FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout alarmContainer, TextView alarmTimeText, FlowLayout flRahukaal, FlowLayout flShubhSamay,
            FrameLayout frameLayout, ImageView ivCalendarClock, ImageView ivCalendarForwardArrow,
            ImageView ivCalendarMessage, ImageView ivCalendarRashifal, ImageView ivWhatsAppShare,
            LinearLayout llRahukaal, LinearLayout llShubhMuhrat, LinearLayout llShubhSamay, ScrollView scrollView,
            RelativeLayout noAlarmLayout, TextView suggestionsView, TextView tvAlarmTime, TextView tvSendCalender,
            TextView whatsappButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmContainer = alarmContainer;
        this.alarmTimeText = alarmTimeText;
        this.flRahukaal = flRahukaal;
        this.flShubhSamay = flShubhSamay;
        this.frameLayout = frameLayout;
        this.ivCalendarClock = ivCalendarClock;
        this.ivCalendarForwardArrow = ivCalendarForwardArrow;
        this.ivCalendarMessage = ivCalendarMessage;
        this.ivCalendarRashifal = ivCalendarRashifal;
        this.ivWhatsAppShare = ivWhatsAppShare;
        this.llRahukaal = llRahukaal;
        this.llShubhMuhrat = llShubhMuhrat;
        this.llShubhSamay = llShubhSamay;
        this.scrollView = scrollView;
        this.noAlarmLayout = noAlarmLayout;
        this.suggestionsView = suggestionsView;
        this.tvAlarmTime = tvAlarmTime;
        this.tvSendCalender = tvSendCalender;
        this.whatsappButton = whatsappButton;
    }

    /**
     * Abstract: the subclass supplies how a new CalenderVM is stored and bound, and setVariable
     * below relies on it.
     */
    public abstract void setVm(@Nullable CalenderVM vm);

    /** The layout's one variable, vm, has the binding id 2 (the id setVm notifies), as in the app's other bindings. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling a generic caller that this layout has no such
        // variable; with id 2, an object that is not a CalenderVM throws ClassCastException on the
        // cast below, while null passes the cast.
        if (variableId != 2) return false;
        setVm((CalenderVM) variable);
        return true;
    }

    @Nullable
    public CalenderVM getVm() {
        // Returns null until a vm has been stored in mVm.
        return mVm;
    }
}
