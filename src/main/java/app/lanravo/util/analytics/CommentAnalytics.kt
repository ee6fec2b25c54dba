/*
 * getVariant returns "B" when the handshake's commentVariant() value is 2, and "A" otherwise.
 */
package app.lanravo.util.analytics

import app.lanravo.util.handshake.HandshakeHelper

import obsfuctaed.commentVariant

object CommentAnalytics
{
    fun logComment(data: String)
    {
    }

    fun getVariant(): String
    {

       return if (HandshakeHelper.handshake.commentVariant() == 2) "B" else "A"
    }

}
