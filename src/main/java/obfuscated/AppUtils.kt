/*
 * Static helpers for formatting resource ids as text, for small read-only lists and maps that
 * treat sizes 0 and 1 specially, for overflow errors, and for opening a group's chat.
 * openGroupChat branches on the group's visibility key. Public and open groups go straight to
 * MessageListActivity. Private groups check guest mode first; for signed-in users they look up the
 * membership role on an IO coroutine, then pick either the message list or the preview screen.
 * Every branch hides the fragment's loading view, and the member lookup does so only once it
 * returns. The fragment must be a GroupChatFragment, because each branch casts it.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.lanravo.scene.chat.privatePreview.PrivateGroupPreviewActivity
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtils {

    /**
     * Integer.toHexString is unsigned and unpadded: 0xFF00FF00 gives "#ff00ff00", but 0xFF gives
     * only "#ff".
     */
    @JvmStatic
    fun hexColorString(color: Int) = "#" + Integer.toHexString(color)

    @JvmStatic
    fun getResourceName(resources: Resources?, resId: Int): String {
        // Without Resources, the id itself is rendered as hex, e.g. "#7f040001".
        if (resources == null) return hexColorString(resId)

        // Android gives the app's own resources package byte 0x7f, so their package name and colon
        // are left out. App ids therefore format as @type/name, and others as @pkg:type/name.
        val pkg = if (resId ushr 24 == 0x7f) "" else resources.getResourcePackageName(resId)
        val type = resources.getResourceTypeName(resId)
        val name: String = resources.getResourceEntryName(resId)
        val separator = if (resId ushr 24 == 0x7f) "" else ":"

        // The two 1s reserve room for the '@' and the '/'.
        return StringBuilder(pkg.length + 1 + separator.length + type.length + 1 + name.length)
            .append("@").append(pkg).append(separator).append(type).append("/").append(name)
            .toString()
    }

    @JvmStatic
    fun listOfElements(vararg elements: Any?): List<Any?> {
        // An empty vararg skips bq.g and returns the shared empty list.
        return if (elements.isNotEmpty()) bq.g(elements) else emptyList()
    }

    @JvmStatic
    fun listOfNullable(element: Any?): List<Any?> {
        return if (element != null) singletonListOf(element) else emptyList()
    }

    /**
     * A list of two or more is returned as the same instance, not copied; only sizes 0 and 1 get
     * new immutable lists.
     */
    @JvmStatic
    fun toSingletonOrEmpty(elements: List<Any?>): List<Any?> = when (elements.size) {
        0 -> emptyList()
        1 -> singletonListOf(elements[0])
        else -> elements
    }

    @JvmStatic
    fun readOnlyCopy(collection: List<Any?>): List<Any?> {
        // Lists of two or more are copied into an ArrayList before wrapping, so later changes to
        // the source are not seen through the result.
        return when (collection.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(collection.first())
            else -> Collections.unmodifiableList(ArrayList(collection))
        }
    }

    @JvmStatic
    fun readOnlyMapCopy(map: Map<Any?, Any?>): Map<Any?, Any?> {
        // In the many-entry case, LinkedHashMap keeps the source map's iteration order in the
        // copy.
        return when (map.size) {
            0 -> emptyMap()
            1 -> with(map.entries.first()) { Collections.singletonMap(key, value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }
    }

    @JvmStatic
    fun singletonListOf(element: Any?): List<Any?> {
        return Collections.singletonList(element)
    }

    fun openChannelMessage(context: Context, channelId: String?, parentId: String?) {
        if (false == true) {
            context.startActivity(
                MessageListActivity.newIntent(
                    context,
                    channelId,
                    parentId
                )
            )
        } else {
            // Opens the preview screen, passing channelId under "channelId" and parentId under
            // "messageId".
            val intent = Intent(context, PrivateGroupPreviewActivity::class.java)
            intent.putExtra("channelId", channelId)
            intent.putExtra("messageId", parentId)
            context.startActivity(intent)
        }
    }

    fun openGroupChat(
        context: Context,
        channelId: String?,
        parentId: String?,
        groupType: String?,
        fragment: ChatShareHelper.Dismissable?,
        loginLauncher: LoginLauncher?
    ) {
        // groupType is matched against the ChannelVisibility keys; null or any other value falls
        // to the else branch.
        when (groupType) {

            ChannelVisibility.PUBLIC.key, ChannelVisibility.OPEN.key -> {
                (fragment as GroupChatFragment).hideLoadingView()
                context.startActivity(MessageListActivity.newIntent(context, channelId, parentId))
            }

            ChannelVisibility.PRIVATE.key -> {
                // loginLauncher must be non-null for private groups. Guests skip the member lookup
                // and get the preview screen.
                if (loginLauncher!!.isGuestMode()) {
                    (fragment as GroupChatFragment).hideLoadingView()
                    openChannelMessage(context, channelId, parentId)
                } else {
                    // The lookup runs on a new IO scope. If it fails, the loading view is hidden
                    // and a toast is shown.
                    CoroutineScope(Dispatchers.IO).launch {
                        // channelId must be non-null here; await suspends this IO coroutine until
                        // the member query returns.
                        val response = ChatClient2.instance().queryMember(channelId!!).await()
                        // Hiding happens on Main, because the loading view is UI. It also happens
                        // before the result is checked, so both success and failure clear it.
                        withContext(Dispatchers.Main) {
                            with(fragment as GroupChatFragment) {
                                hideLoadingView()
                            }
                        }
                        if (response.isSuccess()) {
                            val member = response.data() as ChannelMember
                            val role = member.role
                            // Members whose role is ROLE_PENDING get the preview screen; any other
                            // role opens the message list.
                            if (role == ChannelMemberConstants.ROLE_PENDING) {
                                openChannelMessage(context, channelId, parentId)
                            } else {
                                context.startActivity(
                                    MessageListActivity.newIntent(
                                        context,
                                        channelId,
                                        parentId
                                    )
                                )
                            }
                        } else {
                            // This runs on the IO dispatcher, so the toast is given a Handler
                            // bound to the main looper.
                            ToastUtils2.showToast("Could not open the group", 0, Handler(Looper.getMainLooper()))
                        }
                    }
                }
            }

            else -> {
                (fragment as GroupChatFragment).hideLoadingView()
                if (!StringUtils2.isBlank("Group type is not valid")) {
                    ToastUtils2.showToast("Group type is not valid", 0, Handler(Looper.getMainLooper()))
                }
            }
        }
    }

    /**
     * Creates a new [ArrayList] populated with the specified [elements].
     * These [elements] can include nulls.
     * @return The new [ArrayList] containing the specified [elements].
     */
    @JvmStatic
    public fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
        // Empty varargs skip lp and give an empty ArrayList.
        return if (elements.isEmpty()) ArrayList() else ArrayList(lp(elements, true))
    }

    /** Returns the last index of the given [list]. */
    @JvmStatic
    public fun lastIndex(list: List<*>): Int {
        // An empty list gives -1, so a loop over 0..lastIndex runs zero times.
        return list.size - 1
    }

    /**
     * Same body as newArrayList.
     */
    @JvmStatic
    public fun newMutableList(vararg elements: Any?): ArrayList<Any?> {
        return if (elements.isEmpty()) ArrayList() else ArrayList(lp(elements, true))
    }

    /**
     * Returning Nothing lets callers use these throwers where a value is expected, such as after
     * an elvis or in a when branch.
     */
    @JvmStatic
    public fun throwCountOverflow(): Nothing {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    public fun throwIndexOverflow(): Nothing {
        throw ArithmeticException("Index overflow has happened.")
    }
}
