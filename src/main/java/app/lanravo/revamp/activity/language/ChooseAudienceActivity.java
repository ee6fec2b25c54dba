/*
 * Screen that lists the active languages from a UserMetaData passed in the launch intent and lets
 * the user pick one through AudienceAdapter, which reports back to this activity as its
 * SelectionListener. handleIntent binds the layout and reads the extras, then initViews builds the
 * adapter from that data and wires the back button, which simply finishes the screen.
 */
package app.lanravo.revamp.activity.language;

import dagger.hilt.android.AndroidEntryPoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.R;
import app.selravo.login.features.profile.model.UserMetaData;

import obfuscated.AudienceAdapter;
import obfuscated.BaseHiltActivity2;
import obfuscated.BindingUtil;
import obfuscated.TagsLayoutBindingBase;

@AndroidEntryPoint
public class ChooseAudienceActivity extends BaseHiltActivity2 implements AudienceAdapter.SelectionListener,View.OnClickListener {
    public TagsLayoutBindingBase binding;
    public UserMetaData userMetaData;
    public  static String titleText="";
    /** The language last chosen here (set by AudienceAdapter); the edit-trail rename sends it. */
    public static String selectedLanguageId = "";
    public String langId="";

    @Override
    public void onClick(View v) {
        if(v == binding.backButton){
            finish();
        }

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_audience;
    }
    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void handleIntent( Intent intent) {
        // BaseActivity4.onCreate calls this before onCreate here goes on, so the layout is bound first.
        binding = (TagsLayoutBindingBase) BindingUtil.bindActivity(this,R.layout.activity_choose_audience);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle =intent.getExtras();
        // LANG_ID is read only alongside CHOOSE_AUDIENCE; without that key userMetaData stays null
        // and langId stays empty.
        if(bundle != null && bundle.containsKey("CHOOSE_AUDIENCE")){
            userMetaData = (UserMetaData) bundle.getSerializable("CHOOSE_AUDIENCE");
            langId =bundle.getString("LANG_ID");
        }
    }

    @Override
    public final void initViews() {
        // Needs the binding set in handleIntent; with no metadata or an empty language list no
        // adapter is set, so the list stays blank while the back button still works.
        if(userMetaData != null && userMetaData.getMetaData().getActiveLanguagesList().size()>0){
            AudienceAdapter languageAdapter = new AudienceAdapter(userMetaData.getMetaData().getActiveLanguagesList(),this,langId);
            binding.recyclerView.setAdapter(languageAdapter);
        }
        binding.backButton.setOnClickListener(this);
    }
}
