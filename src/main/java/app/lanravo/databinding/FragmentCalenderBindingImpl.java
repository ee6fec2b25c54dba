/*
 * Binds a calendar screen layout to a CalenderVM: it maps the inflated views into fields, watches
 * six observable fields of the view model, and pushes their values into texts, images and
 * visibilities. Changes arrive through setVm, invalidateAll and onFieldChange, which each set bits
 * in the shared mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs are marked. Nine click
 * listeners built in the constructor route taps through one onClick, which forwards each source id
 * to a view-model method read at tap time.
 */
package app.lanravo.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.mandir.helper.CalenderModel;
import app.lanravo.mandir.helper.CardModel;
import app.lanravo.mandir.helper.VideoModel;
import app.lanravo.mandir.vm.CalenderVM;
import app.lanravo.revamp.blog.GlideBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the layout's binding base and acts as the listener that every numbered click wrapper
 * calls back into, so a single onClick serves all clickable views.
 */
public class FragmentCalenderBindingImpl extends FragmentCalenderBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 24 through 34 of the bindings array; slots 0 to 23 hold
     * views that carry bindings or click handlers, as the constructor's setTag(null) calls on them
     * show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.selravo.R.id.scroll_view, 24);
        sViewsWithIds.put(app.lanravo.R.id.ll_shubh_muhrat, 25);
        sViewsWithIds.put(app.lanravo.R.id.iv_calendar_clock, 26);
        sViewsWithIds.put(app.lanravo.R.id.ll_shubh_samay, 27);
        sViewsWithIds.put(app.selravo.R.id.fl_shubh_samay, 28);
        sViewsWithIds.put(app.lanravo.R.id.ll_rahukaal, 29);
        sViewsWithIds.put(app.selravo.R.id.fl_rahukaal, 30);
        sViewsWithIds.put(app.lanravo.R.id.iv_calendar_rashifal, 31);
        sViewsWithIds.put(app.lanravo.R.id.iv_calendar_forward_arrow, 32);
        sViewsWithIds.put(app.lanravo.R.id.iv_calendar_message, 33);
        sViewsWithIds.put(app.lanravo.R.id.frame_layout, 34);
    }
    /**
     * Pending-change bitmask guarded by this object's lock: bits 0x1 to 0x20 mark the six observed
     * fields in registration slots 0 to 5, 0x40 marks a new view model and 0x80 a full refresh.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Card shown only when the calendar model's suvichar list is non-null.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    /**
     * Card shown only when the calendar model has a navratri video; mboundView14 inside it shows
     * that video's thumbnail.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Follows the same visibility as alarmContainer.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView22;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Card shown only when the calendar model has a daily video; mboundView7 shows its thumbnail.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * Muhurat card, hidden only when both the shubh samay and rahu kaal lists are empty or null.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView8;
    /**
     * Rashifal card, visible only for a non-empty rashifal list; tapping it calls openVideo.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view once and fills a 35-element array, one slot per bound or
     * id-mapped view, which the private constructor then casts into fields.
     */
    public FragmentCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching slots 0 to 5
        // used by updateRegistration in executeBindings; the casts hand the named views up to the
        // base class fields.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.nex3z.flowlayout.FlowLayout) bindings[30]
            , (com.nex3z.flowlayout.FlowLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // Tags used to locate bound views are cleared once mapping is done; setRootTag below
        // stores this binding on the root so it can later be found from that view.
        this.alarmContainer.setTag(null);
        this.alarmTimeText.setTag(null);
        this.ivWhatsAppShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.noAlarmLayout.setTag(null);
        this.suggestionsView.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvSendCalender.setTag(null);
        this.whatsappButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new app.lanravo.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 9 are what onClick switches on; field names and ids differ, so for
        // example mCallback24 carries id 7 and is attached to mboundView20.
        mCallback24 = new app.lanravo.generated.callback.OnClickListener(this, 7);
        mCallback23 = new app.lanravo.generated.callback.OnClickListener(this, 6);
        mCallback25 = new app.lanravo.generated.callback.OnClickListener(this, 8);
        mCallback17 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        mCallback26 = new app.lanravo.generated.callback.OnClickListener(this, 9);
        mCallback21 = new app.lanravo.generated.callback.OnClickListener(this, 4);
        mCallback18 = new app.lanravo.generated.callback.OnClickListener(this, 2);
        mCallback22 = new app.lanravo.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass so every view gets its data and click listener; without it
        // nothing would be applied until some later change marks a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any change bit is still set; executeBindings resets the field
        // to 0 as soon as it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVm(@Nullable CalenderVM Vm) {
        // The field is written before the lock is taken; the 0x40 bit then makes every section
        // re-read from the new model on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 2 is announced to any listeners of this binding before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 suggestions, 1 calendar model, 2
        // alarm time, 3 month-year, 4 date, 5 weekday. A true result asks the base class to
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFormattedSuggestions(fieldId);
            case 1 :
                return onChangeVmCalenderModel(fieldId);
            case 2 :
                return onChangeVmAlarmTime(fieldId);
            case 3 :
                return onChangeVmMonthYear(fieldId);
            case 4 :
                return onChangeVmDate(fieldId);
            case 5 :
                return onChangeVmWeekDay(fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    public final boolean onChangeVmFormattedSuggestions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the suggestions handler, marking bit 0x2 for the calendar model; the
     * handlers below use 0x4, 0x8, 0x10 and 0x20 for their slots.
     */
    public final boolean onChangeVmCalenderModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAlarmTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMonthYear(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmWeekDay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: each marked section first reads its observable from the view model,
     * re-registers it and computes values and visibilities into locals; then the same masks decide
     * which views are written. A mask such as 0xc1 combines a field's own bit with 0x40 and 0x80,
     * so a new view model or a full refresh reruns every section.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalenderVM vm = mVm;
        SpannableStringBuilder vmFormattedSuggestionsGet = null;
        CalenderModel vmCalenderModelGet = null;
        ArrayList<String> vmRashifalUrl = null;
        String vmHindiMonth = null;
        String vmHindiDay = null;
        String navratriThumbnail = null;
        String dailyThumbnail = null;
        boolean hasRashifalUrl = false;
        boolean shubhSamayEmpty = false;
        // Visibility locals start at 0, which equals View.VISIBLE, but each one is assigned
        // whenever the section that later applies it runs.
        int suvicharVisibility = 0;
        int navratriVisibility = 0;
        int dailyVisibility = 0;
        String vmAlarmTimeGet = null;
        int alarmVisibility = 0;
        int noAlarmVisibility = 0;
        String vmMonthYearGet = null;
        String vmDateGet = null;
        String vmWeekDayGet = null;
        boolean muhratEmpty = false;
        boolean rashifalVisible = false;
        int muhratVisibility = 0;
        int rashifalVisibility = 0;

        if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<SpannableStringBuilder> vmFormattedSuggestions = null;
                if (vm != null) {
                    // read vm.formattedSuggestions
                    vmFormattedSuggestions = vm.getFormattedSuggestions();
                }
                // Subscribes this binding to the current observable in slot 0, replacing any
                // earlier one, so later set calls reach onFieldChange; passing null when there is
                // no view model drops the subscription.
                updateRegistration(0, vmFormattedSuggestions);

                if (vmFormattedSuggestions != null) {
                    // read vm.formattedSuggestions.get()
                    vmFormattedSuggestionsGet = vmFormattedSuggestions.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<CalenderModel> vmCalenderModel = null;
                VideoModel vmNavratriVideo = null;
                VideoModel vmDailyVideo = null;
                ArrayList<String> vmShubhSamay = null;
                List<CardModel> vmSuvichar = null;
                if (vm != null) {
                    // read vm.calenderModel
                    vmCalenderModel = vm.getCalenderModel();
                }
                updateRegistration(1, vmCalenderModel);

                if (vmCalenderModel != null) {
                    // read vm.calenderModel.get()
                    vmCalenderModelGet = vmCalenderModel.get();
                }

                // A null model leaves every derived value null, which below hides the suvichar,
                // daily, navratri and rashifal cards and, since rahu kaal is then also null, the
                // muhurat card.
                if (vmCalenderModelGet != null) {
                    vmRashifalUrl = vmCalenderModelGet.getRashifalUrl();
                    vmNavratriVideo = vmCalenderModelGet.getNavratriVideo();
                    vmHindiMonth = vmCalenderModelGet.getHindiMonth();
                    vmDailyVideo = vmCalenderModelGet.getDailyVideo();
                    vmHindiDay = vmCalenderModelGet.getHindiDay();
                    vmShubhSamay = vmCalenderModelGet.getShubhSamay();
                    vmSuvichar = vmCalenderModelGet.getSuvichar();
                }

                hasRashifalUrl = vmRashifalUrl != null;
                boolean navratriVideoNull = vmNavratriVideo == null;
                boolean dailyVideoNull = vmDailyVideo == null;
                boolean suvicharNull = vmSuvichar == null;
                // Bits from 0x100 upward are set only on this local copy and record which branch
                // of a condition was taken; later blocks test 0x200 and 0x800 to decide whether a
                // dependent value must be computed.
                if (hasRashifalUrl) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (navratriVideoNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (dailyVideoNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (suvicharNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                if (vmNavratriVideo != null) {
                    navratriThumbnail = vmNavratriVideo.getThumbnail();
                }
                if (vmDailyVideo != null) {
                    dailyThumbnail = vmDailyVideo.getThumbnail();
                }
                // A null shubh samay list counts as size 0, so it is treated the same as an empty
                // list.
                int shubhSamaySize = vmShubhSamay != null ? vmShubhSamay.size() : 0;
                navratriVisibility = navratriVideoNull ? View.GONE : View.VISIBLE;
                dailyVisibility = dailyVideoNull ? View.GONE : View.VISIBLE;
                suvicharVisibility = suvicharNull ? View.GONE : View.VISIBLE;
                // When shubh samay is empty, bit 0x200 makes the rahu kaal list be read further
                // down; otherwise rahu kaal is never consulted because the muhurat card stays
                // visible regardless.
                shubhSamayEmpty = shubhSamaySize == 0;
                if (shubhSamayEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> vmAlarmTime = null;
                if (vm != null) {
                    // read vm.alarmTime
                    vmAlarmTime = vm.getAlarmTime();
                }
                updateRegistration(2, vmAlarmTime);

                if (vmAlarmTime != null) {
                    // read vm.alarmTime.get()
                    vmAlarmTimeGet = vmAlarmTime.get();
                }

                // Only an exact empty string counts as no alarm; a null time is treated as set,
                // showing the alarm views and passing null to setAlarmInfo.
                boolean alarmTimeEmpty = "".equals(vmAlarmTimeGet);
                if (alarmTimeEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }

                // The two visibilities are opposites, so exactly one of the alarm and no-alarm
                // layouts is shown.
                noAlarmVisibility = alarmTimeEmpty ? View.VISIBLE : View.GONE;
                alarmVisibility = alarmTimeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> vmMonthYear = null;
                if (vm != null) {
                    // read vm.monthYear
                    vmMonthYear = vm.getMonthYear();
                }
                updateRegistration(3, vmMonthYear);

                if (vmMonthYear != null) {
                    // read vm.monthYear.get()
                    vmMonthYearGet = vmMonthYear.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> vmDate = null;
                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                }
                updateRegistration(4, vmDate);

                if (vmDate != null) {
                    // read vm.date.get()
                    vmDateGet = vmDate.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> vmWeekDay = null;
                if (vm != null) {
                    // read vm.weekDay
                    vmWeekDay = vm.getWeekDay();
                }
                updateRegistration(5, vmWeekDay);

                if (vmWeekDay != null) {
                    // read vm.weekDay.get()
                    vmWeekDayGet = vmWeekDay.get();
                }
        }

        // Runs only when shubh samay was found empty; for example an empty shubh samay with 3 rahu
        // kaal entries gives muhratEmpty false, so the card stays visible.
        if ((dirtyFlags & 0x200L) != 0) {
            ArrayList<String> vmRahuKaal = null;
            if (vmCalenderModelGet != null) {
                vmRahuKaal = vmCalenderModelGet.getRahuKaal();
            }
            // read vm.calenderModel.get().rahuKaal.size() == 0
            muhratEmpty = (vmRahuKaal != null ? vmRahuKaal.size() : 0) == 0;
        }
        // Runs only when the rashifal list is non-null; an empty list gives size 0 and the card
        // stays hidden.
        if ((dirtyFlags & 0x800L) != 0) {
            // read vm.calenderModel.get().rashifalUrl.size() > 0
            rashifalVisible = (vmRashifalUrl != null ? vmRashifalUrl.size() : 0) > 0;
        }
        // Uses the calendar-model mask so the combined visibilities are derived whenever the
        // model, the view model or a full refresh is pending.
        if ((dirtyFlags & 0xc2L) != 0) {
                // the muhurat card hides only when both shubh samay and rahu kaal are empty
                if (!shubhSamayEmpty) {
                    muhratEmpty = false;
                }
                // A null rashifal list forces false here; a list with 2 entries gives 2 > 0, so
                // the card becomes VISIBLE.
                if (!hasRashifalUrl) {
                    rashifalVisible = false;
                }
                if (muhratEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if (rashifalVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                muhratVisibility = muhratEmpty ? View.GONE : View.VISIBLE;
                rashifalVisibility = rashifalVisible ? View.VISIBLE : View.GONE;
        }
        // alarmContainer and mboundView22 share one visibility and noAlarmLayout takes the
        // opposite, while the time text goes through the view model's static setAlarmInfo.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.alarmContainer.setVisibility(alarmVisibility);
            this.mboundView22.setVisibility(alarmVisibility);
            this.noAlarmLayout.setVisibility(noAlarmVisibility);
            CalenderVM.setAlarmInfo(this.tvAlarmTime, vmAlarmTimeGet);
        }
        // Click listeners and the fixed image depend on nothing observable, so they are set only
        // on a full refresh; onClick reads mVm at tap time, so a new view model needs no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.alarmTimeText.setOnClickListener(mCallback22);
            this.ivWhatsAppShare.setOnClickListener(mCallback25);
            // Loads a fixed image address into the image whose tap calls suvichaarClick, unlike
            // mboundView14 and mboundView7, whose images come from the model's video thumbnails.
            GlideBindingAdapter.setCalendarMediaResource(this.mboundView12, "https://cdn.example/images/orig/GXQoNzihcaJFOH1NCf0r8wutFc1NnFjg.png");
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView14.setOnClickListener(mCallback21);
            this.mboundView20.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
            this.tvSendCalender.setOnClickListener(mCallback23);
            this.whatsappButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmMonthYearGet);
        }
        // Each card's visibility follows the presence of its data; when a video is missing its
        // null thumbnail is passed unchanged to the image adapter.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView11.setVisibility(suvicharVisibility);
            this.mboundView13.setVisibility(navratriVisibility);
            GlideBindingAdapter.setCalendarMediaResource(this.mboundView14, navratriThumbnail);
            TextViewBindingAdapter.setText(this.mboundView2, vmHindiMonth);
            TextViewBindingAdapter.setText(this.mboundView5, vmHindiDay);
            this.mboundView6.setVisibility(dailyVisibility);
            GlideBindingAdapter.setCalendarMediaResource(this.mboundView7, dailyThumbnail);
            this.mboundView8.setVisibility(muhratVisibility);
            this.mboundView9.setVisibility(rashifalVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmDateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmWeekDayGet);
        }
        // The spannable suggestions are handed to the adapter as a CharSequence; the adapter
        // compares them with the current text before setting.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.suggestionsView, vmFormattedSuggestionsGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CalenderVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is copied to a local first so a concurrent setVm cannot change it between the null
        // check and the call; with no view model every tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Source ids map to views as wired in executeBindings: 1 mboundView7, 2 mboundView9, 3
            // mboundView12, 4 mboundView14, 5 alarmTimeText, 6 tvSendCalender, 7 mboundView20, 8
            // ivWhatsAppShare, 9 whatsappButton; each case passes the tapped view on.
            switch(sourceId) {
                case 2: {
                    // vm.openVideo
                    vm.openVideo(callbackArg_0);
                    break;
                }
                case 5: {
                    // vm.changeAlarmTime
                    vm.changeAlarmTime(callbackArg_0);
                    break;
                }
                // Ids 9 and 8 both call whatsAppShare, from whatsappButton and ivWhatsAppShare, so
                // the view argument is the only thing that differs between them.
                case 9: {
                    // vm.whatsAppShare
                    vm.whatsAppShare(callbackArg_0);
                    break;
                }
                case 8: {
                    // vm.whatsAppShare
                    vm.whatsAppShare(callbackArg_0);
                    break;
                }
                case 3: {
                    // vm.suvichaarClick
                    vm.suvichaarClick(callbackArg_0);
                    break;
                }
                // Ids 6 and 7 both reach sendDailyCalender, from tvSendCalender and mboundView20
                // respectively.
                case 6: {
                    // vm.sendDailyCalender
                    vm.sendDailyCalender(callbackArg_0);
                    break;
                }
                case 7: {
                    // vm.sendDailyCalender
                    vm.sendDailyCalender(callbackArg_0);
                    break;
                }
                case 1: {
                    // vm.dailyVideoClick
                    vm.dailyVideoClick(callbackArg_0);
                    break;
                }
                case 4: {
                    // vm.navratriVideoClick
                    vm.navratriVideoClick(callbackArg_0);
                    break;
                }
            }
        }
    }
}
