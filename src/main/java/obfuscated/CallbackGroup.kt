/*
 * Adapts four plain lambdas to DataSource3.Callback, and each callback method simply runs the
 * matching lambda.
 */
package obfuscated

class CallbackGroup(
	val onStartCallback: () -> Unit,
	val onCancelCallback: () -> Unit,
	val onCompleteCallback: () -> Unit,
	val onSuccessCallback: () -> Unit
) : DataSource3.Callback {

	/***********
	 * Methods *
	 ***********/

	override fun onComplete() = onCompleteCallback()

	override fun onCancel() = onCancelCallback()

	override fun onStart() = onStartCallback()

	override fun onSuccess() = onSuccessCallback()
}
