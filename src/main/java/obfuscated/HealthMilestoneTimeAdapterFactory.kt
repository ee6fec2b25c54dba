/*
 * Singleton whose zero-argument invoke builds a new HealthMilestoneTimeAdapter on every call.
 */
package obfuscated

object HealthMilestoneTimeAdapterFactory : LambdaBase<HealthMilestoneTimeAdapter>(0), BlockingBlock<HealthMilestoneTimeAdapter> {

    override operator fun invoke(): HealthMilestoneTimeAdapter = HealthMilestoneTimeAdapter()
}
