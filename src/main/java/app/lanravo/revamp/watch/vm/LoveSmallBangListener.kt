/*
 * When the SmallBang effect starts, sets the love icon in the view, choosing its colour from the
 * model's userLoves level. The end callback does nothing.
 */
package app.lanravo.revamp.watch.vm

import android.widget.ImageView
import app.lanravo.R
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.util.smallbang.SmallBangListener

class LoveSmallBangListener(private val model: TrailDetailsModel, private val view: ImageView) :SmallBangListener{

    override fun onStart() {

        // Only levels 1, 2 and 3 change the image. Any other value leaves the current drawable as
        // it is.
        when(model.userLoves){
            1L ->{
                view.setImageResource(R.drawable.ic_like_blue)
            }
            2L ->{
                view.setImageResource(R.drawable.ic_like_violet)
            }
            3L ->{
                view.setImageResource(R.drawable.ic_like_red)
            }
        }
    }

    override fun onEnd() {}

}
