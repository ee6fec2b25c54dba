/*
 * Abstract list item that always reports view type 1. Its toString appends the class name and a
 * closing parenthesis to the builder from StringConcat3.concat.
 */
package obfuscated;

public abstract class TaggedItem extends CoroutineBuildersKt implements ViewTypeProvider {
    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final String toString() {
        String name = TaggedItem.class.getName();
        return StringConcat3.concat(null, "(").append(name).append(")").toString();
    }
}
