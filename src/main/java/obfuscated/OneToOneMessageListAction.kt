package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import kotlin.jvm.internal.Lambda

/**
 * A no-argument callback that shows the activity's game list sheet on every call.
 */
class OneToOneMessageListAction(val activity: OneToOneMessageListActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

        with(activity) { gameListSheet.show() }
    }
}
