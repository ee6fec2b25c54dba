package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.view.View;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$31 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;
   public final TypeNearByPostsData.Post post;

   public UserProfileCloneAdapter$31(UserProfileCloneAdapter adapter, TypeNearByPostsData.Post post) {
      this.adapter = adapter;
      this.post = post;
   }

   public void onClick(View view) {
      // Offline taps do nothing. Online, the event bundle carries the post id under the key
      // lanraVoId and opens the post's view, as the old feed's nearby post does.
      if(NetUtil.isNetworkAvailable(this.adapter.activity)) {
         Bundle bundle = UiHelper.createEventBundle("HOME_NEARBY", "HOME_NEARBY_POST_CLICK");
         bundle.putString("lanraVoId", this.post.getPostId());
         bundle.putString("fragment", "fragment_postview");
         Utils.openUserProfiles(this.adapter.activity, bundle);
      }

   }
}
