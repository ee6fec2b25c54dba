/*
 * Listener for the interest categories reply. When the status is exactly "Success", it turns the
 * first entries of categoriesArray into Interest objects holding a name, an id and a selected
 * flag. If the manager's context is an InterestActivity, it then fills that activity's list with a
 * new InterestAdapter, or shows the activity's error state when no category was read. Replies with
 * another status, and any parse failure, are dropped without touching the screen.
 */
package app.lanravo.revamp.utils;

import android.view.View;

import app.lanravo.dump.managers.LoginManager;
import app.lanravo.revamp.model.beans.Interest;
import app.lanravo.ui.activities.InterestActivity;
import app.lanravo.ui.adapters.InterestAdapter;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppManager$7 implements Response.Listener<String> {
    public final AppManager manager;

    public AppManager$7(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onResponse(String str) {
        try {
            // The check uses case-sensitive equals, so a status of "success" is not accepted.
            if (LoginManager.getStatus(str).equals("Success")) {
                JSONArray categoriesArray = new JSONObject(str).getJSONArray("categoriesArray");
                ArrayList<Interest> arrayList = new ArrayList<>();
                if (categoriesArray != null && categoriesArray.length() > 0) {
                    // Show at most five categories
                    int count = 5;
                    // Example: 8 categories give count 5 and 3 categories give count 3; entries
                    // past the fifth are never read.
                    if (categoriesArray.length() <= 5) {
                        count = categoriesArray.length();
                    }
                    for (int i = 0; i < count; i++) {
                        // A category missing categoryName, categoryId or categoryAdded makes the
                        // getter throw, which abandons the whole reply and leaves the screen as it
                        // was.
                        JSONObject categoryObject = categoriesArray.getJSONObject(i);
                        Interest interest = new Interest();
                        interest.name = categoryObject.getString("categoryName");
                        interest.id = categoryObject.getInt("categoryId");
                        interest.isSelected = categoryObject.getBoolean("categoryAdded");
                        arrayList.add(interest);
                    }
                }
                // Contexts other than InterestActivity get no update, even when categories were
                // parsed.
                if (this.manager.context instanceof InterestActivity) {
                    if (arrayList.size() > 0) {
                        InterestActivity interestActivity = (InterestActivity) this.manager.context;
                        // The list shows and the progress bar hides. The skip option shows only
                        // outside edit mode.
                        interestActivity.recyclerView.setVisibility(View.VISIBLE);
                        interestActivity.progressBar.setVisibility(View.GONE);
                        if (!interestActivity.isEditMode) {
                            interestActivity.skipTextView.setVisibility(View.VISIBLE);
                        }
                        // The new adapter is stored on the activity before it is attached,
                        // replacing any earlier one.
                        interestActivity.adapter = new InterestAdapter(interestActivity, arrayList, interestActivity);
                        interestActivity.recyclerView.setAdapter(interestActivity.adapter);
                    } else {
                        ((InterestActivity) this.manager.context).showErrorState();
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
