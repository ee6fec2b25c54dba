/*
 * Maps query states onto the merged live data. Idle and loading publish a loading state, and empty
 * publishes a result with empty message items. Loaded detaches the messages source and tells the
 * host the messages are ready.
 */
package obfuscated;

import androidx.lifecycle.LiveData;

public final class MessagesStateObserver implements ValueObserver {
   public final MergedLiveData mergedData;
   public final LiveData messagesStateLiveData;
   public final BindingHost host;

   @Override
   public void onChanged(Object value) {
      QueryResult state = (QueryResult) value;
      if (KotlinChecks.areEqual(state, QueryResult.Idle.INSTANCE) || KotlinChecks.areEqual(state, QueryResult.Loading.INSTANCE)) {
         this.mergedData.update(BindingHost.State.Loading.INSTANCE);
      } else if (KotlinChecks.areEqual(state, QueryResult.Empty.INSTANCE)) {
         this.mergedData.update(new BindingHost.State.Result(new MessageItems(null, false, false, false, 15, null)));
      } else if (state instanceof QueryResult.Loaded) {
         // Once detached, this source stops feeding the merged data; states that match no branch
         // are ignored.
         this.mergedData.detachSource(this.messagesStateLiveData);
         this.host.onMessagesReady();
      }
   }

   public MessagesStateObserver(MergedLiveData mergedData, LiveData messagesStateLiveData, BindingHost host) {
      this.mergedData = mergedData;
      this.messagesStateLiveData = messagesStateLiveData;
      this.host = host;
   }
}
