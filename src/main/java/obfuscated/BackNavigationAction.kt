/*
 * Handles a back press by reading the tab navigator's current index and tab stacks and calling
 * showTab, always with a null second argument, or onRootReached once no screen is left.
 */
package obfuscated

// Walks back through the current tab's stack, falling back to the first tab and then to the root callback.
class BackNavigationAction(
    val tabNavigator: TabNavigator,
) : Function0<Unit> {
    override fun invoke() {
        if (!tabNavigator.getTabStack().empty()) {
            // When the current stack has entries, only tab 0 re-shows its top entry; peek reads
            // the entry without removing it.
            if (tabNavigator.index == 0) {
                val peek = tabNavigator.getTabStack().peek()
                tabNavigator.showTab(peek, null)
            }
        } else if (tabNavigator.index != 0) {
            tabNavigator.index = 0
            if (tabNavigator.getTabStack().size > 0) {
                tabNavigator.index = 0
                if (tabNavigator.getTabStack(0).size > 0) {
                    val peek = tabNavigator.getTabStack(0).peek()
                    tabNavigator.showTab(peek, null)
                } else {
                    tabNavigator.showTab(tabNavigator.rootTab, null)
                }
            } else {
                tabNavigator.showTab(tabNavigator.rootTab, null)
            }

        } else {
            tabNavigator.onRootReached()
        }
    }

}
