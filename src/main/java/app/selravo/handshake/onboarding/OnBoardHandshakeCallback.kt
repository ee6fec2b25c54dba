/*
 * A callback interface with one method that takes a single Int; implementers decide what that
 * value means.
 */
package app.selravo.handshake.onboarding

interface OnBoardHandshakeCallback {

    fun onOnBoardHandshakeComplete(arg: Int)

}
