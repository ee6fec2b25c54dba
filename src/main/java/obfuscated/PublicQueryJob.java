/*
 * A reusable task on the PUBLIC_QUERY pool that carries a query id and an IntCallback supplied
 * through setCallback. execute puts both back to their starting values.
 */
package obfuscated;

import com.birbit.android.jobqueue.IntCallback;

public final class PublicQueryJob extends ChainedTask implements IntCallback.MessageWithCallback
{
    public IntCallback callback;
    public int queryId;

    public PublicQueryJob() {
        super(PoolType.PUBLIC_QUERY);
        // -1 is the value the id starts with and returns to after execute.
        this.queryId = -1;
    }

    // Resets the state so the instance can be reused.
    @Override
    public void execute() {
        this.callback = null;
        this.queryId = -1;
    }

    @Override
    public String toString() {
        return GiphyMessageListDefaults.appendPair(StringBuilderFactory.newBuilder("PublicQuery["), this.queryId, "]");
    }

    @Override
    public void setCallback(final IntCallback callback) {
        this.callback = callback;
    }
}
