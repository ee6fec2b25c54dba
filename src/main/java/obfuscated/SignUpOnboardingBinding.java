/*
 * Data binding for the sign-up onboarding layout, which resolves 45 view slots from the inflated
 * tree into typed superclass fields. The login footer is an included layout with its own binding,
 * and this binding forwards lifecycle, invalidation and pending-work checks to it. Changes are
 * tracked as bits in dirtyFlags, where 1 marks a footer change and 4 marks a full invalidation.
 * Because this layout evaluates no expressions itself, executing bindings only clears those flags
 * and runs the footer's bindings.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.login.R;
import app.selravo.login.features.signup.SignUpOnboardingViewModel;

public final
class SignUpOnboardingBinding extends SignUpBoardingBinding
{
    /**
     * Describes the 45 binding slots and which of them hold included layouts; its size must match
     * the count passed to mapBindings.
     */
    @Nullable
    public static final           ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Maps view ids to slot indexes for untagged views; slots 0, 1 and 2 are absent because those
     * views are found by the binding tags that the constructor clears.
     */
    @Nullable
    public static final           SparseIntArray         VIEW_IDS;
    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll sets it to 4;
     * executeBindings resets it to 0.
     */
    public        long                             dirtyFlags          = -1L;
    static
    {
        // The footer is included inside slot 2 and its binding lands in slot 4, which the
        // constructor casts to LoginFooterBinding.
        INCLUDES.setIncludes(2, new String[]{"login_footer"}, new int[]{4}, new int[]{R.layout.login_footer});
        // Each entry sends an id to a slot, e.g. R.id.getOtp goes to slot 17, which the
        // constructor casts to TextView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.selravoBest, 3);
        VIEW_IDS.put(R.id.numberInputRL, 5);
        VIEW_IDS.put(R.id.cl_phone_layout_header, 6);
        VIEW_IDS.put(R.id.iv_selravo_logo_phone, 7);
        VIEW_IDS.put(R.id.iv_header_icon, 8);
        VIEW_IDS.put(R.id.rl_phone_number, 9);
        VIEW_IDS.put(R.id.india_cc, 10);
        VIEW_IDS.put(R.id.iv_indian_flag, 11);
        VIEW_IDS.put(R.id.tv_indian_code, 12);
        VIEW_IDS.put(R.id.numberInputTV, 13);
        VIEW_IDS.put(R.id.tvPhoneNumberError, 14);
        VIEW_IDS.put(R.id.tvLoadingMessage, 15);
        VIEW_IDS.put(R.id.pbLoadingOtp, 16);
        VIEW_IDS.put(R.id.getOtp, 17);
        VIEW_IDS.put(R.id.cb_whatsapp_permission, 18);
        VIEW_IDS.put(R.id.tv_checkbox_information, 19);
        VIEW_IDS.put(R.id.inputOtpRL, 20);
        VIEW_IDS.put(R.id.cl_otp_layout_header, 21);
        VIEW_IDS.put(R.id.iv_selravo_logo_otp, 22);
        VIEW_IDS.put(R.id.ll_description, 23);
        VIEW_IDS.put(R.id.tv_desc, 24);
        VIEW_IDS.put(R.id.tvInputMobile, 25);
        VIEW_IDS.put(R.id.btnEditPhoneNumber, 26);
        VIEW_IDS.put(R.id.otpInputTV, 27);
        VIEW_IDS.put(R.id.tvOtpError, 28);
        VIEW_IDS.put(R.id.resendLL, 29);
        VIEW_IDS.put(R.id.tvDidntReceiveOtpMessage, 30);
        VIEW_IDS.put(R.id.tvResendIn, 31);
        VIEW_IDS.put(R.id.tvOtpTimer, 32);
        VIEW_IDS.put(R.id.resendOtpTV, 33);
        VIEW_IDS.put(R.id.verifyOtp, 34);
        VIEW_IDS.put(R.id.titleLl, 35);
        VIEW_IDS.put(R.id.signUpRewardIv, 36);
        VIEW_IDS.put(R.id.tv_title, 37);
        VIEW_IDS.put(R.id.signUpRewardTv, 38);
        VIEW_IDS.put(R.id.signUpCoinsIv, 39);
        VIEW_IDS.put(R.id.truecallerLogin, 40);
        VIEW_IDS.put(R.id.tv_or_text, 41);
        VIEW_IDS.put(R.id.more_options, 42);
        VIEW_IDS.put(R.id.googleLogin, 43);
        VIEW_IDS.put(R.id.facebookLogin, 44);
    }
    public SignUpOnboardingBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root)
    {
        // mapBindings fills a 45-slot array from the view tree, and the private constructor then
        // casts its slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_IDS));
    }
    private SignUpOnboardingBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    Object[] bindings)
    {
        // The argument order must match the superclass constructor, and each cast must match the
        // view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root,
              (TextView) bindings[26],
              (CheckBox) bindings[18],
              (LinearLayout) bindings[44],
              (TextView) bindings[17],
              (LinearLayout) bindings[43],
              (RelativeLayout) bindings[20],
              (RelativeLayout) bindings[1],
              (LoginFooterBinding) bindings[4],
              (RelativeLayout) bindings[5],
              (EditText) bindings[13],
              (EditText) bindings[27],
              (RelativeLayout) bindings[0],
              (TextView) bindings[33],
              (ImageView) bindings[39],
              (ImageView) bindings[36],
              (TextView) bindings[38],
              (View) bindings[3],
              (LinearLayout) bindings[40],
              (TextView) bindings[19],
              (TextView) bindings[24],
              (TextView) bindings[41],
              (TextView) bindings[28],
              (TextView) bindings[32],
              (TextView) bindings[14],
              (TextView) bindings[31],
              (TextView) bindings[37],
              (TextView) bindings[34]);
        // Clears the binding tags that were used to locate these views, now that the views are
        // mapped.
        this.contentLayout.setTag(null);
        // Registers the footer as a child binding of this one.
        setContainedBinding(this.loginFooter);
        ((RelativeLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        // Flags are cleared under the lock; the only remaining work is running the footer's
        // pending bindings.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.loginFooter);
    }
    @Override
    public boolean hasPendingBindings()
    {
        // Pending if this binding has any dirty bit set or the footer reports its own pending
        // work; the footer check runs outside this lock.
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (this.loginFooter.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        // Sets flag 4, replacing any earlier bits, then invalidates the footer as well and asks
        // for a rebind.
        synchronized (this)
        {
            this.dirtyFlags = 4L;
        }
        this.loginFooter.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field 0 is the footer; any other id returns false, so no rebind follows.
        switch (localFieldId)
        {
            case 0:
            {
                return onChangeLoginFooter((LoginFooterBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoginFooter(LoginFooterBinding LoginFooter, int fieldId)
    {
        // Only field id 0 from the footer sets bit 1, and returning true signals that a rebind is
        // needed.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the footer so that both bindings observe the same lifecycle.
        this.loginFooter.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object bindingComponent)
    {
        // Returns true only for variable id 98, whose value is cast to SignUpOnboardingViewModel;
        // any other id reports false.
        boolean valueSet = false;
        if (98 == variableId)
        {
            SignUpOnboardingViewModel viewModel = (SignUpOnboardingViewModel) bindingComponent;
            valueSet = true;
        }
        return valueSet;
    }
}
