/*
 * Mutable property reference to viewHolderFactory on SuggestionListView, reading and writing it on
 * the receiver cast to that view.
 */
package obfuscated

import io.getstream.chat.android.ui.suggestion.list.SuggestionListView

class ViewHolderFactoryProperty(receiver: Any?) :
    MutablePropertyWrapper(
        receiver,
        SuggestionListView::class.java,
        "viewHolderFactory",
        "getViewHolderFactory()Lio/getstream/chat/android/ui/suggestion/list/adapter/SuggestionListItemViewHolderFactory;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as SuggestionListView).viewHolderFactory
    }

    /**
     * Setting a value that is not that factory type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as SuggestionListView).viewHolderFactory = value as SuggestionListItemViewHolderFactory
    }
}
