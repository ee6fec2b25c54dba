package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.utils.NetUtil;

import obsfuctaed.UiHelper;

public class UserProfileCloneAdapter$31 implements View.OnClickListener {
   
   public final UserProfileCloneAdapter adapter;
   public final TypeNearByPostsData.Post post;

   public UserProfileCloneAdapter$31(UserProfileCloneAdapter adapter, TypeNearByPostsData.Post post) {
      this.adapter = adapter;
      this.post = post;
   }

   public void onClick(View view) {
      // Offline taps do nothing. Online, the post id goes into the event bundle under the key
      // lanraVoId.
      if(NetUtil.isNetworkAvailable(this.adapter.activity)) {
         UiHelper.createEventBundle("HOME_NEARBY", "HOME_NEARBY_POST_CLICK").putString("lanraVoId", this.post.getPostId());
      }

   }
}
