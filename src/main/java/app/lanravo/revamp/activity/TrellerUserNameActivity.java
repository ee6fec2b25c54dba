/*
 * Lets the user type a name on a screen whose theme depends on the is_new_user extra. The continue
 * button starts dimmed and turns fully opaque once the trimmed input reaches minNameLength
 * characters. Clicks on the button go to ContinueClickListener, which receives the text field and
 * the original extras. Taps on the main container go to MainContentClickListener.
 */
package app.lanravo.revamp.activity;

import dagger.hilt.android.AndroidEntryPoint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.R;

import obfuscated.BaseHiltActivity2;
import obfuscated.ContinueClickListener;
import obfuscated.MainContentClickListener;

@AndroidEntryPoint
public class TrellerUserNameActivity extends BaseHiltActivity2
{
  public static final int DEFAULT_VALUE = Integer.parseInt("0");

  public TextView continueButton;
  public Boolean     isNewUser   = false;
  public Integer     minNameLength = 3;

  @Override
  public final int getLayoutResId()
  {
    return R.layout.layout_treller_name_details;
  }

  @Override
  public final void handleIntent(Intent paramIntent)
  {

  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      // The theme is chosen before super.onCreate so it applies to the views built there; with no
      // extras, isNewUser stays false and neither theme call is made.
      isNewUser   = extras.containsKey("is_new_user")    ? extras.getBoolean("is_new_user") : false;
      if(isNewUser){
        setTheme(R.style.obsafenTestTheme);
      }else {
        setTheme(R.style.generictransparent);
      }
    }

    super.onCreate(savedInstanceState);
    View userDetailLayout = findViewById(R.id.layout_treller_name_id);
    RelativeLayout mainContaint = (RelativeLayout) findViewById(R.id.main_content);
    if(isNewUser){
      userDetailLayout.setBackgroundColor(Color.TRANSPARENT);
    }
    final EditText userName = (EditText) findViewById(R.id.trellerName_textView);
    continueButton = (TextView) findViewById(R.id.continue_button);
    // The alpha is only visual: the click listener below is attached either way, so the button
    // still receives clicks while dimmed.
    continueButton.setAlpha(0.5f);
    mainContaint.setOnClickListener(new MainContentClickListener(this, 0));
    continueButton.setOnClickListener(new ContinueClickListener(this, userName, extras));

      userName.addTextChangedListener(new TextWatcher(){
      public void afterTextChanged(Editable s) {}
      public void beforeTextChanged(CharSequence s, int start,
                                    int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start,
                                int before, int count) {
          // Reads the field rather than s and trims it, so "  ab " counts as 2 characters and,
          // with minNameLength 3, keeps the button at 0.5.
          String nameInput = userName.getText().toString().trim();
        if (nameInput.length() < minNameLength ){
          continueButton.setAlpha(0.5f);
        }else {
          continueButton.setAlpha(1.0f);
        }
      }
    });
  }

  /**
   * Left empty and without a super call, so the back button does nothing on this screen.
   */
  @Override
  public final void onBackPressed()
  {
  }

  @Override
  public final void initViews()
  {

  }

}
