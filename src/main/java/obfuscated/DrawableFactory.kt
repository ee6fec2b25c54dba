/*
 * Supplies drawables for a message list item in each visual state: default, selected, disabled,
 * pressed, hover and focused. Each is built from a Context and the item. A placeholder drawable
 * needs only a Context.
 */
package obfuscated

import android.content.Context
import android.graphics.drawable.Drawable

public interface DrawableFactory {
    public fun getDefaultDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
    /**
     * Takes no item, so the placeholder cannot vary from one message to another.
     */
    public fun getPlaceholderDrawable(context: Context): Drawable
    public fun getSelectedDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
    public fun getDisabledDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
    public fun getPressedDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
    public fun getHoverDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
    public fun getFocusedDrawable(context: Context, item: MessageListItem.MessageItem): Drawable
}
