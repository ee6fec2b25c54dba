/*
 * Function object that takes a Throwable and only prints it to standard output.
 */
package app.lanravo.revamp.watch.similarVideo

class FetchSimilarVideosFailure : (Throwable)-> Unit
{
    override fun invoke(throwable: Throwable) {

        println("loggs::: throwable :: error $throwable")


    }
}
