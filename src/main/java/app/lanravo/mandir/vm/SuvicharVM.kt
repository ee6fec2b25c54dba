/*
 * Supplies the thought-card screen: static helpers pick one of three colour, header and footer
 * themes from a card's position, and whatsAppShare sends a snapshot of the card's view to
 * WhatsApp. whatsAppShare reads cardData for its share text and its logged card id, so that field
 * should be set before a share is tapped.
 */
package app.lanravo.mandir.vm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import app.lanravo.R
import app.lanravo.mandir.helper.CardModel
import app.lanravo.mandir.helper.Events
import app.lanravo.mandir.helper.Utils
import app.lanravo.mandir.ui.MandirActivity

class SuvicharVM : ViewModel() {

    /**
     * Observable so bound views refresh when the card index changes; the theme helpers take this
     * index.
     */
    var position = ObservableInt()
    var cardData = ObservableField<CardModel>()

    companion object {
        // Card themes repeat every three positions.
        @JvmStatic
        fun setBackGround(layout: RelativeLayout, position: Int) {


            // Position 4 gives 4 % 3 = 1 and the suvichar_2 colour; a negative position gives a
            // negative remainder, matches no branch and leaves the background as it was. The
            // layout's context must be a MandirActivity or the cast throws ClassCastException.
            when (position % 3) {
                // getColor(id, theme) exists only from API 23, so older versions fall back to the
                // single-argument form.
                0 -> if (Build.VERSION.SDK_INT >= 23) {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_1,
                            null
                        )
                    )
                } else {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_1
                        )
                    )
                }
                1 -> if (Build.VERSION.SDK_INT >= 23) {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_2,
                            null
                        )
                    )
                } else {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_2
                        )
                    )
                }
                2 -> if (Build.VERSION.SDK_INT >= 23) {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_3,
                            null
                        )
                    )
                } else {
                    layout.setBackgroundColor(
                        (layout.context as MandirActivity).resources.getColor(
                            R.color.suvichar_3
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun setImageHeader(view: ImageView, position: Int) {
            // Same modulo-3 rule as setBackGround, so one position picks a matching header, footer
            // and colour; position 5 gives set 3.
            when (position % 3) {
                0 -> view.setImageResource(R.drawable.suvichaar_header_1)
                1 -> view.setImageResource(R.drawable.suvichaar_header_2)
                2 -> view.setImageResource(R.drawable.suvichaar_header_3)
            }
        }

        @JvmStatic
        fun setImageFooter(view: ImageView, position: Int) {

            when (position % 3) {
                0 -> view.setImageResource(R.drawable.suvichaar_footer_1)
                1 -> view.setImageResource(R.drawable.suvichaar_footer_2)
                2 -> view.setImageResource(R.drawable.suvichaar_footer_3)
            }
        }
    }


    fun whatsAppShare(view: View) {
        // Utils.getUriOfView turns the card's view into an image URI that travels as the stream
        // extra.
        val imageUri: Uri = Utils.getUriOfView(view)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.setPackage("com.whatsapp")

        shareIntent.putExtra(Intent.EXTRA_TEXT, cardData.get()?.waShareText)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/*"

        // Logged before the launch, so the click counts even when WhatsApp is missing; without
        // card data the id is logged empty.
        Events(view.context).logEvent(
            "suvichar",
            "suvichar", "",
            "suvichar_whatsapp", "click", cardData.get()?.cardId ?: "",
            "", "", ""
        )

        // setPackage pins WhatsApp as the only target, so without it startActivity throws and a
        // short toast appears instead.
        try {
            view.context.startActivity(shareIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(view.context, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
