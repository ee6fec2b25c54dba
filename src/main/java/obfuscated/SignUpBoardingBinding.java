/*
 * Abstract data-binding holder for the sign-up sheet's views. A generated subclass passes each
 * view into the protected constructor, which stores them in public final fields for the sheet's
 * code to use. inflate goes through DataBindingUtil with a null binding component and returns the
 * result as this type. The phone step and the code step live in separate containers, phoneLayout
 * and otpLayout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.login.R;

/**
 * Data binding base of the sign-up sheet (fragment_signup_bottom_sheet, SignUpBoardingBottomSheetFragment):
 * the phone step (phoneLayout: number, its error, the get-OTP button, the WhatsApp-updates box), the
 * code step (otpLayout: description, code, its error, resend timer and link, change-number and verify
 * buttons), the reward header, the Truecaller/Google/Facebook buttons and the terms footer. The views
 * come in the order the generated binding (SignUpOnboardingBinding) passes them.
 */
public abstract class SignUpBoardingBinding extends ViewDataBinding {
    public final TextView changeNumberButton;
    public final CheckBox checkBox;
    public final LinearLayout facebookLoginButton;
    public final TextView submitButton;
    public final LinearLayout googleLoginButton;
    public final RelativeLayout otpLayout;
    public final RelativeLayout contentLayout;
    /**
     * A binding object of its own, so the footer's views are reached through it rather than
     * directly from this class.
     */
    public final LoginFooterBinding loginFooter;
    public final RelativeLayout phoneLayout;
    public final EditText phoneInput;
    public final EditText otpInput;
    public final RelativeLayout rootLayout;
    public final TextView resendOtpText;
    public final ImageView selravoCashGif;
    public final ImageView rewardImage;
    public final TextView rewardCoinText;
    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    public final View backgroundImage;
    public final LinearLayout quickLoginButton;
    public final TextView whatsappUpdatesText;
    public final TextView otpMessageText;
    public final TextView socialLoginDivider;
    public final TextView errorText;
    public final TextView timerView;
    public final TextView phoneErrorText;
    public final TextView resendInText;
    public final TextView titleText;
    public final TextView verifyButton;

    /**
     * The parameter order must match the generated subclass's call exactly. Each argument after
     * root is stored unchanged in the field of the same name. Swapping two views of the same type,
     * such as two TextViews, would still compile but would wire the wrong view.
     */
    protected SignUpBoardingBinding(Object bindingComponent, View root, TextView changeNumberButton, CheckBox checkBox,
            LinearLayout facebookLoginButton, TextView submitButton, LinearLayout googleLoginButton, RelativeLayout otpLayout,
            RelativeLayout contentLayout, LoginFooterBinding loginFooter, RelativeLayout phoneLayout, EditText phoneInput,
            EditText otpInput, RelativeLayout rootLayout, TextView resendOtpText, ImageView selravoCashGif, ImageView rewardImage,
            TextView rewardCoinText, View backgroundImage, LinearLayout quickLoginButton, TextView whatsappUpdatesText,
            TextView otpMessageText, TextView socialLoginDivider, TextView errorText, TextView timerView, TextView phoneErrorText,
            TextView resendInText, TextView titleText, TextView verifyButton) {
        // One local field: the included footer.
        super(bindingComponent, root, 1);
        // These assignments only store references, and nothing is looked up here, so a null
        // argument stays null in its field.
        this.changeNumberButton = changeNumberButton;
        this.checkBox = checkBox;
        this.facebookLoginButton = facebookLoginButton;
        this.submitButton = submitButton;
        this.googleLoginButton = googleLoginButton;
        this.otpLayout = otpLayout;
        this.contentLayout = contentLayout;
        this.loginFooter = loginFooter;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.otpInput = otpInput;
        this.rootLayout = rootLayout;
        this.resendOtpText = resendOtpText;
        this.selravoCashGif = selravoCashGif;
        this.rewardImage = rewardImage;
        this.rewardCoinText = rewardCoinText;
        this.backgroundImage = backgroundImage;
        this.quickLoginButton = quickLoginButton;
        this.whatsappUpdatesText = whatsappUpdatesText;
        this.otpMessageText = otpMessageText;
        this.socialLoginDivider = socialLoginDivider;
        this.errorText = errorText;
        this.timerView = timerView;
        this.phoneErrorText = phoneErrorText;
        this.resendInText = resendInText;
        this.titleText = titleText;
        this.verifyButton = verifyButton;
    }

    /** Inflates the sign-up sheet (fragment_signup_bottom_sheet). */
    @NonNull
    public static SignUpBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is taken as this type without an
        // explicit cast. attachToRoot decides whether the view is added to root, and with a null
        // root it is not attached at all.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, root, attachToRoot, null);
    }
}
