package app.lanravo.revamp.utils;

import android.app.Activity;
import android.os.Bundle;

import app.lanravo.util.VolleyController;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

/**
 * Facebook login callback. It fetches the profile, then posts the id and token to the backend.
 */
public class AppManager$38 implements FacebookCallback<LoginResult> {
   public final Activity activity;
   public final AppManager appManager;

   public AppManager$38(AppManager manager, Activity activity) {
      this.appManager = manager;
      this.activity = activity;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onError(FacebookException error) {
      // Logs out only on an authorization error while a token is held. Cancel does nothing.
      if (error instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
         LoginManager.getInstance().logOut();
      }

   }

   @Override
   public void onSuccess(LoginResult loginResult) {
      // This dialog is dismissed in the graph callback. A second one is then shown for the backend
      // call and dismissed by its listeners.
      Utils.showProgressDialog(this.activity);
      GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
         @Override
         public void onCompleted(JSONObject object, GraphResponse response) {
            Utils.dismissProgressDialog();
            JSONObject jsonObject = response.getJSONObject();
            // A null graph body ends here, and no backend request is made.
            if (jsonObject != null) {
               jsonObject.toString();

               try {
                  // A missing current token or a missing id throws, and the exception is ignored.
                  String token = AccessToken.getCurrentAccessToken().getToken();
                  String socialId = jsonObject.getString("id");
                  AppManager manager = AppManager$38.this.appManager;
                  Utils.showProgressDialog(manager.context);
                  // 1 is Volley's Request.Method.POST.
                  AppManager$41 loginRequest = new AppManager$41(manager, 1, "https://app.example/expresso/fbCardLogin.php", new AppManager$39(manager), new AppManager$40(manager), socialId, token);
                  VolleyController.getInstance().addToRequestQueue(loginRequest, "sendfbdata");
               } catch (Exception ignored) {
               }
            }

         }
      });
      Bundle parameters = new Bundle();
      // Requested profile fields; only id is read here.
      parameters.putString("fields", "id,name,email,picture.type(large),cover,gender,birthday");
      request.setParameters(parameters);
      request.executeAsync();
   }
}
