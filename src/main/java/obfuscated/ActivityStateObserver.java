/*
 * Routes loading, success and failure updates for one of two screens, picked by the index given at
 * construction. Index 0 casts the held activity to EnterChannelPropertyActivity; any other index
 * casts it to OneToOneMessageListActivity. Each branch then checks which Resource2 subtype arrived
 * and updates that activity's views or calls its display methods. The index and the activity type
 * must match, or the cast fails with a ClassCastException on the first update.
 */
package obfuscated;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;
import app.lanravo.scene.games.list.GameEntity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStateObserver implements ValueObserver {
    /**
     * Fixed at construction and read on every update; only 0 versus non-zero matters.
     */
    public final int index;
    public final AppCompatActivity activity;

    @Override
    public final void onChanged(final Object value) {
        final int index = this.index;
        // Non-zero index: the update carries the categorised games for the one-to-one message list
        // screen.
        if (index != 0) {
            final OneToOneMessageListActivity oneToOneMessageListActivity = (OneToOneMessageListActivity)this.activity;
            final Resource2 resource = (Resource2)value;
            final OneToOneMessageListActivity.Companion companion = OneToOneMessageListActivity.Companion;
            // Loading only shows the progress bar and leaves the list and error text as they were.
            if (resource instanceof Resource2.Loading) {
                oneToOneMessageListActivity.binding.progressBar.setVisibility(View.VISIBLE);
            }
            else if (resource instanceof Resource2.Success) {
                final CategorisedGames categorisedGames = (CategorisedGames)((Resource2.Success)resource).data;
                oneToOneMessageListActivity.binding.progressBar.setVisibility(View.GONE);
                oneToOneMessageListActivity.binding.gamesRecyclerView.setVisibility(View.VISIBLE);
                oneToOneMessageListActivity.binding.errorText.setVisibility(View.GONE);
                // The adapter is set again on every success, so the list is attached even if a
                // failure path ran earlier.
                oneToOneMessageListActivity.binding.gamesRecyclerView.setAdapter(oneToOneMessageListActivity.getGameListSheet());
                // The games are copied into a new list, so the adapter gets a list separate from
                // categorisedGames.allGames.
                final ArrayList<GameEntity> games = new ArrayList<>();
                games.addAll(categorisedGames.allGames);
                oneToOneMessageListActivity.getGameListSheet().submitList(games);
                // Loading the channel starts only after the game list has been submitted, using
                // the activity's current channel id.
                final AttachmentDetails friendsAnalytics = oneToOneMessageListActivity.getFriendsAnalytics();
                final String channelId = oneToOneMessageListActivity.getChannelId();
                friendsAnalytics.loadChannel(channelId);
            }
            else if (resource instanceof Resource2.Failure) {
                final String message = ((Resource2.Failure)resource).message;
                oneToOneMessageListActivity.binding.progressBar.setVisibility(View.GONE);
                // INVISIBLE hides the list but keeps its layout space, unlike the GONE used for
                // the progress bar.
                oneToOneMessageListActivity.binding.gamesRecyclerView.setVisibility(View.INVISIBLE);
                oneToOneMessageListActivity.binding.errorText.setVisibility(View.VISIBLE);
                oneToOneMessageListActivity.binding.errorText.setText(message);
            }
        }
        else {
            final EnterChannelPropertyActivity enterChannelPropertyActivity = (EnterChannelPropertyActivity)this.activity;
            final Resource2 resource2 = (Resource2)value;
            final EnterChannelPropertyActivity.Companion companion2 = EnterChannelPropertyActivity.Companion;
            // Index 0: the update carries the channel property list.
            if (resource2 instanceof Resource2.Loading) {
                enterChannelPropertyActivity.getProgressDialog().show();
            }
            else if (resource2 instanceof Resource2.Success) {
                // The success data is cast to a List without checking its element type.
                enterChannelPropertyActivity.showChannelProperties((List)((Resource2.Success)resource2).data);
            }
            else if (resource2 instanceof Resource2.Failure) {
                enterChannelPropertyActivity.showError(((Resource2.Failure)resource2).message);
                // After the error is shown, an empty list is passed so the properties view no
                // longer shows earlier entries.
                enterChannelPropertyActivity.showChannelProperties(EmptyList.INSTANCE);
            }
        }
    }

    public ActivityStateObserver(final AppCompatActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
