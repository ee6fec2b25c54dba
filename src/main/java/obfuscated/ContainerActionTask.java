package obfuscated;

/**
 * Hands the owner's current message item to the container's consumer when released.
 */
public final class ContainerActionTask implements Releasable2
{
    public final ContainerHolder        container;
    public final ContainerScreen        owner;

    /**
     * Construct a new task using the given container and owner.
     *
     * @param container The container to use upon release.
     * @param owner     This screen.
     */
    public ContainerActionTask(final ContainerHolder container, final ContainerScreen owner)
    {
        this.container = container;
        this.owner     = owner;
    }

    @Override
    public final void release()
    {
        // The owner's item is cast to a message item, so any other item type throws
        // ClassCastException here. The message goes to whichever consumer the container returns at
        // release time.
        this.container.getConsumer().accept(((MessageListItem.MessageItem) this.owner.getItem()).message);
    }
}
