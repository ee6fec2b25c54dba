package obfuscated;

import app.lanravo.revamp.model.PostLikes;

/**
 * Every outcome is reported with request code 42. The flag is 1 only for HTTP 200 with status
 * "Success", in any case.
 */
public final class PostLikesCallback implements ApiCallback<PostLikes> {
   public final ActivityResultListener presenter;

   public PostLikesCallback(ActivityResultListener presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onFailure(Call2<PostLikes> call, Throwable error) {
      // The message passed on may be null.
      this.presenter.onApiResult(42, 0, 0, error.getMessage());
   }

   @Override
   public final void onResponse(Call2<PostLikes> call, ApiResponse<PostLikes> response) {
      if (response.rawResponse.r == 200) {
         PostLikes postLikes = response.body;
         if (postLikes.getStatus().equalsIgnoreCase("Success")) {
            this.presenter.onApiResult(42, 1, response.rawResponse.r, postLikes);
         } else {
            this.presenter.onApiResult(42, 0, 0, postLikes);
         }
      } else {
         // A non-200 response passes an empty string instead of the body.
         this.presenter.onApiResult(42, 0, 0, "");
      }

   }
}
