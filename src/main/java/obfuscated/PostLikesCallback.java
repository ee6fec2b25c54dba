/*
 * Turns a post-likes HTTP result into one presenter.onResult call tagged 42. Only a 200 response
 * whose body status equals "Success", ignoring case, reports 1 and the HTTP code. Other statuses
 * pass 0, 0 and the body, non-200 responses pass an empty string, and failures pass the error
 * message.
 */
package obfuscated;

import app.lanravo.revamp.model.PostLikes;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostLikesCallback implements Callback<PostLikes> {
   public final ActivityResultListener presenter;

   public PostLikesCallback(ActivityResultListener presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onFailure(Call<PostLikes> call, Throwable error) {
      this.presenter.onResult(42, 0, 0, error.getMessage());
   }

   @Override
   public final void onResponse(Call<PostLikes> call, Response<PostLikes> response) {
      if (response.code() == 200) {
         PostLikes postLikes = response.body();
         if (postLikes.getStatus().equalsIgnoreCase("Success")) {
            this.presenter.onResult(42, 1, response.code(), postLikes);
         } else {
            this.presenter.onResult(42, 0, 0, postLikes);
         }
      } else {
         this.presenter.onResult(42, 0, 0, "");
      }

   }
}
