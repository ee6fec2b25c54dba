/*
 * Runs the wish-list add step around an animation: on start it sends an update for the chat's id,
 * and on end it raises the chat's count by one, marks the chat added, saves it, counts the try_out
 * rows and rebinds the wish-list views.
 */
package app.lanravo.ui.adapters;

import android.database.sqlite.SQLiteDatabase;

	public class FeedAdapter$17$1 implements app.lanravo.util.smallbang.SmallBangListener {
		public final app.lanravo.ui.adapters.FeedAdapter$17 this$1;

		public final int val$wishListCount;

		public FeedAdapter$17$1(app.lanravo.ui.adapters.FeedAdapter$17 outer, int wishListCount)
		{
			this$1 = outer;
			val$wishListCount = wishListCount;
		}

		@Override
		public void animationEnded()
		{
			// The count is the value captured when the listener was built plus one, so a captured
			// 3 is stored as "4".
			this$1.chat.setWishListCount((val$wishListCount + 1)+"");
			this$1.chat.setIsWishListAdded("true");
			this$1.adapter.dbHelper.saveTryOutChat(this$1.chat);
			SQLiteDatabase dbConnection = this$1.adapter.dbHelper.getReadableDatabase();
			android.database.Cursor cursor = null;
			int count = 0;

			try {
				cursor = dbConnection.rawQuery("SELECT  * FROM try_out", null);
				if (cursor != null) {
					count = cursor.getCount();
				}
			} catch (Exception e) {
			} finally {
				if(cursor != null){
					cursor.close();}
				if(dbConnection != null){
					dbConnection.close();
				}
			}
			// With fewer than five rows, for example four after this save, onTryOutAdded fires; a
			// failed query leaves count at 0, so it fires then too.
			if(count < 5 )
				this$1.adapter.postListener.onTryOutAdded("");
			this$1.adapter.bindWishList(this$1.chat,this$1.holder.wishListCountTextView,this$1.holder.tryoutImageView);

		}

		@Override
		public void animationStarted()
		{
			this$1.adapter.managers.updateWishList(this$1.chat.getLanraVoId(), "1");
		}
	}
