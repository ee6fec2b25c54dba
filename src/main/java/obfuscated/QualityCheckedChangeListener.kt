package obfuscated

import android.widget.RadioGroup
import app.lanravo.revamp.tags.VideoQualityBottomSheetDialog
import app.selravo.R
import com.hwangjr.rxbus.RxBus

/**
 * Written from its caller VideoQualityBottomSheetDialog (it stands nowhere in the tree): the checked
 * option goes to "rx_selected_video_quality", which TagsFragment reads ("HD" for the first option,
 * "SD" for the second).
 */
class QualityCheckedChangeListener(val dialog: VideoQualityBottomSheetDialog) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        RxBus.get().post("rx_selected_video_quality", if (checkedId == R.id.radio_btn_hd) "HD" else "SD")
    }
}
