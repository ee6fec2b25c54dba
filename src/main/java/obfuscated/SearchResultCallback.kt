/*
 * When invoked, calls a() on the view's o only if o is non-null.
 */
package obfuscated

import io.getstream.chat.android.ui.search.list.SearchResultListView

class SearchResultCallback(private val view: SearchResultListView) : () -> Unit {
    override fun invoke() {
        view.o?.a()
    }
}
