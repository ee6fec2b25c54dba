/*
 * Hosts the add-members screen. onCreate inflates the data-bound layout, wires the toolbar and
 * three action views to click listeners, and starts the channel load. For that load it sets
 * channelId from the CID extra, puts Loading into membersResult and runs loadChannel on the IO
 * dispatcher, with ChangeObserver4 receiving the result. SuggestedFriendsFragment reports picks
 * and additions through SelectionListener, which drive analytics and enable the next action.
 * openChannel then replaces this screen with the message list.
 */
package app.lanravo.scene.chat.createchannel.addmembers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment
import app.lanravo.scene.chat.messagelist.MessageListActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ChangeObserver4
import obfuscated.ChatGroupShareClickListener
import obfuscated.ViewClickListener3
import obfuscated.IndexedClickListener
import obfuscated.AddMembersSkipClickListener
import obfuscated.GifLoaderDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import obfuscated.loadChannel
import obfuscated.Resource2
import obfuscated.GroupEventTracker
import obfuscated.ActivityBinding
import obfuscated.BaseActivity

@AndroidEntryPoint
class AddMembersActivity : BaseActivity(), SuggestedFriendsFragment.SelectionListener {
    private val viewModel: AddMemberViewModel by viewModels()
    companion object {
        const val defaultFlag = 0
    }

    lateinit var binding: ActivityBinding
    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_members, null, false)
        setContentView(binding.root)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.theme_purple)
        // setup the toolbar
        setSupportActionBar(binding.userProfileBackArrow)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.userProfileBackArrow.run {
            setNavigationIcon(R.drawable.ic_back_ios_white)
            setNavigationOnClickListener(IndexedClickListener(this@AddMembersActivity, 0))
        }
        binding.userDisplayName.setOnClickListener (ChatGroupShareClickListener(this@AddMembersActivity, 1))
        binding.userDescription.setOnClickListener (ViewClickListener3(this@AddMembersActivity, 0))
        binding.userLastActive.setOnClickListener (AddMembersSkipClickListener(this@AddMembersActivity))
        viewModel.membersResult.observe(this, ChangeObserver4(this@AddMembersActivity, 0))
        // A missing CID extra becomes an empty id, so the lateinit field is set before the load
        // starts; reading it unset would throw.
        viewModel.channelId = intent.getStringExtra("CID") ?: ""
        viewModel.membersResult.value = Resource2.Loading()
        // Work on viewModelScope is cancelled when the view model is cleared, not when the
        // activity is recreated on rotation.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadChannel() }
    }

    override fun onFriendSelected(userId: String){
       // While the layout has no bound model, nothing is tracked; otherwise the channel's cid and
       // name go out with the picked userId.
       binding.model?.let{
           chatAnalytics.trackSuggestedFriendClick("add_friends_btn", it.cid, it.name, userId)
       }
    }

    override fun onFriendAdded(userId: String){
        // Only the first added friend changes the UI: userDescription is enabled at full opacity
        // and userLastActive, which holds the skip listener, is hidden. Later calls find it
        // enabled and do nothing.
        if(!binding.userDescription.isEnabled){
            binding.userDescription.isEnabled = true
            binding.userDescription.alpha = 1.0f
            binding.userLastActive.visibility = View.INVISIBLE
        }
    }

    /**
     * Built on first access, so no dialog exists until something uses it.
     */
    val loadingDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(this, true)
    }

    fun openChannel(){
        // Throws if the layout's model hasn't been bound yet.
        val channelId = binding.model!!.cid
        val intent = Intent(this, MessageListActivity::class.java)
        intent.run {
            putExtra("channel_id", channelId)
            // The extra is put as an explicitly typed null String, so the key is present with a
            // null value.
            putExtra("message_id", null as String?)
            startActivity(this)
            // Finishing keeps this screen out of the back stack, so Back from the message list
            // doesn't return here.
            finish()
        }
    }
}
