package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

/**
 * Binding of the cash rewards popup (dialog_cash_rewards_layout): the amount and message texts,
 * the close and claim buttons, the confetti and shine animations and the two coin shadows. The
 * layout's variables are the loading flag and the popup type.
 */
public final class DialogCashRewardsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View claimButton;
    @NonNull
    public final ImageView confettiView;
    @NonNull
    public final ImageView shineView;
    @NonNull
    public final ImageView ivRightCoinShadow;
    @NonNull
    public final ImageView ivLeftCoinShadow;

    private boolean loading;
    @Nullable
    private PopupType popupType;

    private DialogCashRewardsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.amountText = rootView.findViewById(R.id.amountText);
        this.messageText = rootView.findViewById(R.id.messageText);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.claimButton = rootView.findViewById(R.id.claimButton);
        this.confettiView = rootView.findViewById(R.id.confettiView);
        this.shineView = rootView.findViewById(R.id.shineView);
        this.ivRightCoinShadow = rootView.findViewById(R.id.ivRightCoinShadow);
        this.ivLeftCoinShadow = rootView.findViewById(R.id.ivLeftCoinShadow);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Nullable
    public PopupType getPopupType() {
        return popupType;
    }

    public void setPopupType(@Nullable PopupType popupType) {
        this.popupType = popupType;
    }

    @NonNull
    public static DialogCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached: the dialog fragment returns it from onCreateView.
        return new DialogCashRewardsBinding(inflater.inflate(R.layout.dialog_cash_rewards_layout, null, false));
    }
}
