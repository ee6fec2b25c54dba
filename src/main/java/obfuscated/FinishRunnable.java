package obfuscated;

import app.lanravo.scene.games.details.GameDetailsActivity;

/**
 * Each run invokes the block it was built with. A null block throws at that point.
 */
public final class FinishRunnable implements Runnable {
    public final BlockingBlock onFinish;

    public FinishRunnable(BlockingBlock blockingBlock) {
        this.onFinish = blockingBlock;
    }

    @Override
    public final void run() {
        BlockingBlock onFinish = this.onFinish;
        GameDetailsActivity.Launcher launcher = GameDetailsActivity.launcher;
        onFinish.invoke();
    }
}
