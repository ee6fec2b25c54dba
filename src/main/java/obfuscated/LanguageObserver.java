package obfuscated;

import app.selravo.login.features.language.LanguageActivity;
import app.selravo.login.features.language.LanguageVM;

public final class LanguageObserver implements ValueObserver {
   public final LanguageActivity activity;

   /**
    * Only LOADING and LOADED change the screen; null and any other state leave the loading
    * indicator as it is.
    */
   @Override
   public void onChanged(Object value) {
      LanguageVM.LoadingState state = (LanguageVM.LoadingState) value;
      if (state == null) {
         return;
      }
      switch (state) {
         case LOADING:
            this.activity.showLoading();
            break;
         case LOADED:
            this.activity.hideLoading();
            break;
      }
   }

   public LanguageObserver(LanguageActivity activity) {
      this.activity = activity;
   }
}
