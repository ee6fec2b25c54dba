/*
 * Burst-effect listener for a nearby post's tryout button: on start it adds the post to the wish
 * list through the adapter's post manager, and on end it bumps the tryout count, marks the post as
 * tried, saves it through the adapter's dbHelper and rebinds the count and icon.
 */
package app.lanravo.revamp.adapter;

import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.util.smallbang.SmallBangListener;

public class CustomFeedAdapter$8 implements SmallBangListener {
	public final CustomFeedAdapter.FeaturedNearByHolder holder;
	public final int position;
	public final TypeNearByPostsData.Post post;
	public final CustomFeedAdapter adapter;

	public CustomFeedAdapter$8(CustomFeedAdapter adapter, TypeNearByPostsData.Post post, int i, CustomFeedAdapter.FeaturedNearByHolder featuredNearByHolder) {
		this.adapter = adapter;
		this.post = post;
		this.position = i;
		this.holder = featuredNearByHolder;
	}

	@Override
	public void onStart() {
		this.adapter.trailPostManager.updateWishList(this.post.getPostId(), "1");
	}

	@Override
	public void onEnd() {
		// The count rises locally, for example from 4 to 5, without reading any server result, so
		// the stored post and the view show the new value at once.
		this.post.setTryoutCount(this.post.getTryoutCount() + 1);
		this.post.setTryoutStatus(true);
		this.adapter.dbHelper.updatePost(this.post);
		CustomFeedAdapter customFeedAdapter = this.adapter;
		TypeNearByPostsData.Post post = this.post;
		CustomFeedAdapter.FeaturedNearByHolder featuredNearByHolder = this.holder;
		customFeedAdapter.bindTryoutCount(post, featuredNearByHolder.wishListCountTextView, featuredNearByHolder.tryoutImageView);
	}
}
