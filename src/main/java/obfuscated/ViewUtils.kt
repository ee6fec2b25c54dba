/*
 * View helpers for loading drawables with fallbacks, setting backgrounds and white-border
 * foregrounds, and turning an EditText's text into a Flow.
 */
package obfuscated

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.selravo.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Tries AppCompatResources first, then ContextCompat, then ResourcesCompat with the context theme.
 * Each later loader runs only when the one before throws Resources.NotFoundException, and an
 * exception from the last loader is not caught.
 */
fun View.loadDrawable(@DrawableRes drawableId: Int): Drawable? {
    var drawable: Drawable?
    try {
        drawable = AppCompatResources.getDrawable(context, drawableId)
    } catch (nfe: Resources.NotFoundException) {
        nfe.message
        try {
            drawable = ContextCompat.getDrawable(context, drawableId)
        } catch (nfe: Resources.NotFoundException) {
            nfe.message
            drawable = ResourcesCompat.getDrawable(context.resources, drawableId,
                    context.theme)
        }

    }

    return drawable
}

fun View.setBackgroundDrawable(@DrawableRes resId: Int) {
    background = loadDrawable(resId)
}

fun setViewForegroundBorder(view: View) {
    // View.foreground needs API 23, so on older devices this call leaves the view unchanged.
    if (Build.VERSION.SDK_INT >= 23) {
        view.foreground = view.loadDrawable(R.drawable.bg_white_border_transparent)
    }
}

fun FrameLayout.setLayoutForegroundBorder() {
    // FrameLayout has supported a foreground since API 1, so no version check is needed here.
    foreground = loadDrawable(R.drawable.bg_white_border_transparent)
}

@CheckResult
@ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend does not suspend, so the UI-thread callback never blocks.
            trySend(s)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }
