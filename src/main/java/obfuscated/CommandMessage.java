/*
 * Job-queue message of type COMMAND whose execute step sets code to -1; toString puts code after a
 * "Command[" prefix and closes it with "]".
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.Type;

public final class CommandMessage
extends ChainedTask {
    public int code;

    public CommandMessage() {
        super(Type.COMMAND);
    }

    @Override
    public final void execute() {
        this.code = -1;
    }

    @Override
    public final String toString() {
        return GiphyMessageListDefaults.appendAndBuild(StringBuilderFactory.create("Command["), this.code, "]");
    }
}
