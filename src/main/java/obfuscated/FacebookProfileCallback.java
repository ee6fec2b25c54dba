/*
 * Turns a profile JSON response into a SocialAuthData, saves its fields to app preferences, gives
 * it to the listener and then logs the login through the presenter's analytics. Absent fields
 * become empty strings, and the gender text is mapped to a numeric code. When the object is null,
 * the id is empty, or any step throws, the listener receives null instead.
 */
package obfuscated;

import android.content.Context;

import app.selravo.login.model.SocialAuthData;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.d {

    /**
     * Onboarding state whose analytics object records the successful login.
     */
    public final OnboardingState presenter;
    public final Context context;
    /**
     * Receives the parsed profile on success, or null on every failure path.
     */
    public final OnboardingState.SocialAuthListener onExtractionComplete;
    /**
     * Source label passed unchanged into the login analytics event.
     */
    public final String loginSource;


    public FacebookProfileCallback(OnboardingState onboardingState, Context context, OnboardingState.SocialAuthListener socialAuthListener, String loginSource) {
        this.presenter = onboardingState;
        this.context = context;
        this.onExtractionComplete = socialAuthListener;
        this.loginSource = loginSource;
    }

    /**
     * Called when the Graph API profile request completes; stores the profile and passes it on,
     * or passes null when it could not be read.
     *
     * @param object   The JSON object containing the parsed response.
     * @param response The raw response.
     */
    @Override
    public final void a(JSONObject object, GraphResponse response) {
        OnboardingState presenter = this.presenter;
        Context context = this.context;
        OnboardingState.SocialAuthListener onExtractionComplete = this.onExtractionComplete;
        String loginSource = this.loginSource;
        // These checks throw if any captured value is null, before the response is read.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(onExtractionComplete, "$onExtractionComplete");
        Intrinsics.checkNotNullParameter(loginSource, "$login_src");
        // A null object means there is no parsed profile, so the listener gets null and no
        // preferences are written.
        if (object != null) {
            object.toString();
            try {
                boolean hasId = object.has("id");
                // Stays empty unless the response has a languages entry.
                String languages = "";
                String id;
                if (hasId) {
                    id = object.getString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "json.getString(\"id\")");
                } else {
                    id = "";
                }
                String name;
                if (object.has("name")) {
                    name = object.getString("name");
                } else {
                    name = "";
                }
                String email;
                if (object.has("email")) {
                    email = object.getString("email");
                } else {
                    email = "";
                }
                // Gender codes: "2" female, "1" male, "3" other, "" unknown.
                String gender;
                if (object.has("gender")) {
                    String genderValue = object.getString("gender");
                    Intrinsics.checkNotNullExpressionValue(genderValue, "json.getString(\"gender\")");
                    // An empty gender string stays empty. Comparisons ignore case, so "FEMALE"
                    // maps like "Female", and any other non-empty text gets the catch-all code.
                    if (genderValue.length() != 0) {
                        if (StringsKt.equals(genderValue, "Female", true)) {
                            gender = "2";
                        } else if (StringsKt.equals(genderValue, "Male", true)) {
                            gender = "1";
                        } else {
                            gender = "3";
                        }
                    } else {
                        gender = "";
                    }
                } else {
                    gender = "";
                }
                String birthday = object.has("birthday") ? object.getString("birthday") : "";
                if (object.has("languages")) {
                    // optJSONArray returns null when the value is not an array, so toString throws
                    // and the catch reports null.
                    languages = object.optJSONArray("languages").toString();
                }
                // Without a non-empty id no picture address can be built, so the response is
                // treated as a failed login.
                if (TextUtil.isNotEmpty(id)) {
                    // The picture address is built from the id; for example, id 42 gives the
                    // large-picture path for 42.
                    String photoUrl = "https://graph.facebook.com/" + id + "/picture?type=large";
                    AccessToken token = AccessToken.B.b();
                    // The token value is null when the lookup returns no token.
                    String tokenValue = token != null ? token.r : null;
                    Objects.toString(token != null ? token.a : null);
                    SocialAuthData data = new SocialAuthData(id, name, email, gender, photoUrl, birthday, tokenValue,
                            String.valueOf(languages));
                    // Preferences are written before the listener runs. The email is stored under
                    // both the primary and the secondary email keys.
                    AppPreferences.putString(context, "facebook_id", data.getId());
                    AppPreferences.putString(context, "facebook_name", data.getName());
                    AppPreferences.putString(context, "facebook_email_id", data.getEmail());
                    AppPreferences.putString(context, "facebook_secondary_email_id", data.getEmail());
                    AppPreferences.putString(context, "facebook_profile_pic_url", data.getPhotoUrl());
                    AppPreferences.putString(context, "gender", data.getGender());
                    AppPreferences.putString(context, "date_of_birth", data.getDob());
                    onExtractionComplete.onResult(data);
                    // Logged only after the listener has the data. If this throws, the catch calls
                    // the listener a second time, with null.
                    presenter.analytics.logLogin(loginSource, LoginTypes.of(1), name, "", gender, email);
                } else {
                    ToastUtils.show(context, "Facebook login cancelled, please try again", true, false);
                    onExtractionComplete.onResult(null);
                }
            } catch (Exception e) {
                // A failure while reading JSON, storing values or reporting the result ends in a
                // null result.
                onExtractionComplete.onResult(null);
            }
        } else {
            onExtractionComplete.onResult(null);
        }
        String.valueOf(response);
    }
}
