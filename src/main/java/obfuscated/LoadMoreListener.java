package obfuscated;

/**
 * Asked for the next page when a paged list reaches its end (UserListAdapter, TrailFeedAdapter, FeedAdapter call it;
 * the list's screen fetches from its last next token).
 */
public interface LoadMoreListener {
    void loadMore();
}
