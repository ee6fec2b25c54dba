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
import obfuscated.ClickListener
import obfuscated.GifLoaderDialog
import obfuscated.ColorUtils
import obfuscated.ViewModelScopes
import obfuscated.CoroutineBuildersKt
import kotlinx.coroutines.Dispatchers
import obfuscated.AddMemberLoadChannel
import obfuscated.Resource2
import obfuscated.GroupEventTracker
import obfuscated.ActivityBinding
import obfuscated.BaseActivity

@AndroidEntryPoint
class AddMembersActivity : BaseActivity(), SuggestedFriendsFragment.SelectionListener {
    private val viewModel: AddMemberViewModel by viewModels()
    private lateinit var binding: ActivityBinding
    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window.statusBarColor = ColorUtils.b(this, R.color.theme_purple)
        // setup the toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            m(true)
        }
        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_back_ios_white)
            setNavigationOnClickListener(IndexedClickListener(this@AddMembersActivity, 0))
        }
        binding.descriptionView.setOnClickListener (ChatGroupShareClickListener(this@AddMembersActivity, 1))
        binding.titleView.setOnClickListener (ViewClickListener3(this@AddMembersActivity, 0))
        binding.timeView.setOnClickListener (ClickListener(this@AddMembersActivity, 1))
        viewModel.membersResult.f(this, ChangeObserver4(this@AddMembersActivity, 0))
        // A missing "CID" extra becomes an empty string rather than null, so channelId is always
        // initialised before the coroutine below starts.
        viewModel.channelId = intent.getStringExtra("CID") ?: ""
        // Loading is handed to membersResult before the coroutine is launched, so it comes before
        // any result from the load.
        viewModel.membersResult.l(Resource2.Loading())
        CoroutineBuildersKt.i(ViewModelScopes.h(viewModel), Dispatchers.b, null, AddMemberLoadChannel(viewModel, null), 2)
    }

    /**
     * Analytics only. Nothing is tracked while binding.model is null, and the channel id and name
     * come from the bound model.
     */
    override fun onFriendSelected(userId: String){
       binding.model?.let{
           chatAnalytics.trackSuggestedFriendClick("add_friends_btn", it.cid, it.name, userId)
       }
    }

    /**
     * Runs for every added friend but changes the views only once. After titleView is enabled,
     * this block is skipped.
     */
    override fun onFriendAdded(userId: String){
        if(!binding.titleView.isEnabled){
            binding.titleView.isEnabled = true
            binding.titleView.alpha = 1.0f
            binding.timeView.visibility = View.INVISIBLE
        }
    }

    private val loadingDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(this, true)
    }

    /**
     * binding.model must already be set, or the !! throws. finish() removes this screen, so back
     * does not return to it.
     */
    private fun openChannel(){
        val channelId = binding.model!!.cid
        val intent = Intent(this, MessageListActivity::class.java)
        intent.run {
            putExtra("channel_id", channelId)
            // The cast selects the String overload of putExtra, so message_id is stored as a null
            // String.
            putExtra("message_id", null as String?)
            startActivity(this)
            finish()
        }
    }
}
