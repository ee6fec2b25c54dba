package com.moengage.richnotification

import com.moengage.core.MoEUtils
import com.moengage.richnotification.models.DefaultText

class Evaluator {

    val tag = "RichPush_1.1.00_Evaluator"

    /**
     * Verifies whether the default text is valid or not.
     */
    fun isDefaultTextValid(defaultText: DefaultText): Boolean {
        // Valid only when both the title and the body are non-empty; either one empty fails.
        return !(MoEUtils.isEmptyString(defaultText.title) || MoEUtils.isEmptyString(defaultText.body))
    }
}
