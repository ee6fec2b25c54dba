package obfuscated;

import androidx.lifecycle.Observer;

import app.selravo.login.features.language.LanguageActivity;
import app.selravo.login.features.language.LanguageVM;

public final class LanguageObserver implements Observer<Object> {
   public final LanguageActivity activity;

   /**
    * Only LOADING and COMPLETE change the screen; null and any other state leave the loading
    * indicator as it is.
    */
   @Override
   public void onChanged(Object value) {
      LanguageVM.LoadState state = (LanguageVM.LoadState) value;
      if (state == null) {
         return;
      }
      switch (state) {
         case LOADING:
            this.activity.showLoading();
            break;
         case COMPLETE:
            this.activity.dismissLoadingDialog();
            break;
      }
   }

   public LanguageObserver(LanguageActivity activity) {
      this.activity = activity;
   }
}
