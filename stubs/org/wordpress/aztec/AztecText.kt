// Stand-in for the Aztec rich-text editor view (org.wordpress.aztec, JitPack only): an EditText whose text
// is read from and written as HTML (android.text.Html), with images kept as spans that carry their element
// attributes (src, id, ...) and any overlays drawn over them (an upload's shade and progress bar). The
// members the blog editor calls: HTML in and out, image insertion, overlays, attribute updates, the
// IME-back, image-tap and media-deleted listeners. toHtml writes no cursor marker.
package org.wordpress.aztec

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import org.xml.sax.Attributes

open class AztecText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    interface OnImeBackListener {
        fun onImeBack()
    }

    interface OnImageTappedListener {
        fun onImageTapped(attrs: AztecAttributes, naturalWidth: Int, naturalHeight: Int)
    }

    interface OnMediaDeletedListener {
        fun onMediaDeleted(attrs: AztecAttributes)
    }

    interface AttributePredicate {
        fun matches(attrs: Attributes): Boolean
    }

    /** An image in the text with its element attributes and the overlays drawn over it, by layer. */
    class AztecMediaSpan(drawable: Drawable, var attributes: AztecAttributes) : ImageSpan(drawable) {
        val overlays = sortedMapOf<Int, Pair<Drawable, Int>>()

        override fun getSource(): String? = attributes.getValue("src")

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int,
                          y: Int, bottom: Int, paint: Paint) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            val image = drawable.bounds
            val imageTop = bottom - image.height()
            for ((overlay, gravity) in overlays.values) {
                val width = if (overlay.bounds.width() > 0) overlay.bounds.width() else image.width()
                val height = if (overlay.bounds.height() > 0) overlay.bounds.height() else image.height()
                val out = Rect()
                val container = Rect(x.toInt(), imageTop, x.toInt() + image.width(), bottom)
                Gravity.apply(gravity, width, height, container, out)
                val saved = overlay.copyBounds()
                overlay.bounds = out
                overlay.draw(canvas)
                overlay.bounds = saved
            }
        }
    }

    var imageGetter: Html.ImageGetter? = null
    var onImeBackListener: OnImeBackListener? = null
    var onImageTappedListener: OnImageTappedListener? = null
    var onMediaDeletedListener: OnMediaDeletedListener? = null

    /** The widest an inserted image is drawn: the view's width less its padding, else the screen's. */
    val maxImagesWidth: Int
        get() = if (width > 0) width - paddingLeft - paddingRight else resources.displayMetrics.widthPixels

    private val removedMedia = ArrayList<AztecMediaSpan>()

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                removedMedia.clear()
                if (count > 0 && s is Spanned) {
                    s.getSpans(start, start + count, AztecMediaSpan::class.java)
                        .filterTo(removedMedia) { s.getSpanStart(it) >= start && s.getSpanEnd(it) <= start + count }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val gone = removedMedia.filter { s.getSpanStart(it) < 0 }
                removedMedia.clear()
                gone.forEach { onMediaDeletedListener?.onMediaDeleted(it.attributes) }
            }
        })
    }

    /** Replaces the text with the HTML's; images load through the image getter. */
    fun fromHtml(source: String, isInit: Boolean) {
        val parsed = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
        val text = SpannableStringBuilder(parsed)
        for (image in text.getSpans(0, text.length, ImageSpan::class.java)) {
            val attrs = AztecAttributes()
            attrs.setValue("src", image.source)
            val drawable = image.drawable ?: ColorDrawable(0)
            val start = text.getSpanStart(image)
            val end = text.getSpanEnd(image)
            text.removeSpan(image)
            text.setSpan(AztecMediaSpan(drawable, attrs), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // trailing newlines Html adds after the last paragraph
        while (text.isNotEmpty() && text[text.length - 1] == '\n') text.delete(text.length - 1, text.length)
        setText(text)
        if (isInit) setSelection(length())
    }

    /** The text as HTML; images as <img src> with their current src. */
    fun toHtml(withCursorTag: Boolean): String {
        val text = getText() ?: return ""
        if (text.isEmpty()) return ""
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()
    }

    /** Inserts the image at the cursor, drawn with the drawable, carrying the attributes. */
    fun insertImage(drawable: Drawable?, attributes: Attributes) {
        val image = drawable ?: ColorDrawable(0)
        if (image.bounds.isEmpty) image.setBounds(0, 0, image.intrinsicWidth.coerceAtLeast(1), image.intrinsicHeight.coerceAtLeast(1))
        val editable = getText()
        val at = selectionEnd.coerceIn(0, editable.length)
        editable.insert(at, "\uFFFC")
        editable.setSpan(AztecMediaSpan(image, AztecAttributes(attributes)), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(at + 1)
    }

    private fun media(predicate: AttributePredicate): List<AztecMediaSpan> {
        val text = getText() ?: return emptyList()
        return text.getSpans(0, text.length, AztecMediaSpan::class.java).filter { predicate.matches(it.attributes) }
    }

    fun setOverlay(predicate: AttributePredicate, index: Int, overlay: Drawable?, gravity: Int) {
        for (span in media(predicate)) {
            if (overlay == null) span.overlays.remove(index) else span.overlays[index] = Pair(overlay, gravity)
        }
        invalidate()
    }

    fun setOverlayLevel(predicate: AttributePredicate, index: Int, level: Int) {
        for (span in media(predicate)) {
            span.overlays[index]?.first?.level = level
        }
        invalidate()
    }

    fun clearOverlays(predicate: AttributePredicate) {
        media(predicate).forEach { it.overlays.clear() }
        invalidate()
    }

    fun updateElementAttributes(predicate: AttributePredicate, attrs: AztecAttributes) {
        media(predicate).forEach { it.attributes = attrs }
    }

    /** Sets the matching image spans again so their new look is laid out. */
    fun resetAttributedMediaSpan(predicate: AttributePredicate) {
        val text = getText() as Spannable
        for (span in media(predicate)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun refreshText() {
        val selection = selectionEnd
        setText(getText())
        setSelection(selection.coerceIn(0, length()))
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onImeBackListener?.onImeBack()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            val offset = getOffsetForPosition(event.x, event.y)
            val text = getText()
            val tapped = text.getSpans(offset, offset, AztecMediaSpan::class.java).firstOrNull()
                ?: text.getSpans((offset - 1).coerceAtLeast(0), offset, AztecMediaSpan::class.java).firstOrNull()
            if (tapped != null) {
                onImageTappedListener?.onImageTapped(tapped.attributes, tapped.drawable.intrinsicWidth,
                    tapped.drawable.intrinsicHeight)
            }
        }
        return super.onTouchEvent(event)
    }
}
