/*
 * Hosts the channels screen in one container. onCreate reads the "channel_position" and
 * "channel_source" extras from the launching intent and copies them into the fragment's arguments
 * as "position" and "source". It adds ChannelsFragment only on a fresh start. Both playback
 * callbacks do nothing.
 */
package app.lanravo.scene.rewards

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.lanravo.R
import app.lanravo.scene.chat.channels.ChannelsFragment
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.GeneratedComponentAppCompatActivity
import obfuscated.PlaybackListener

@AndroidEntryPoint
class RewardsChatAndGameBaseActivity : GeneratedComponentAppCompatActivity(), PlaybackListener {
    private var channelPosition: Int = 0
    private lateinit var channelSource: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_chat_and_game_base)
        channelPosition = intent.getIntExtra("channel_position", 0)
        // When the extra is missing, getStringExtra returns null and Kotlin's toString on a null
        // String yields the text "null", so this never throws and the lateinit field is always
        // set.
        channelSource = intent.getStringExtra("channel_source").toString()
        val bundle = Bundle()
        bundle.putInt("position", channelPosition)
        bundle.putString("source", channelSource)
        val countryContestFragment: Fragment =
            ChannelsFragment()
        countryContestFragment.arguments = bundle
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // only when there is no saved state keeps a second copy from stacking in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, countryContestFragment, null).commit()
    }

    override fun onStart2() {

    }

    override fun onStop2() {

    }
}
