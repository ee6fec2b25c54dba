/*
 * Click handler that opens GenericFullPageActivity set to the tryouts fragment, using the story
 * fragment's context.
 */
package app.lanravo.revamp.activity.trailstory;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.GenericFullPageActivity;

public class TryoutsClickListener implements View.OnClickListener {
	
	private final TrailStoryBaseFragment fragment;
	
	public TryoutsClickListener(TrailStoryBaseFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, GenericFullPageActivity.class);
		// Only the "Fragment" extra is set; no other story state reaches the new activity.
		intent.putExtra("Fragment", "TryoutsFragment");
		fragment.context.startActivity(intent);
	}
}
