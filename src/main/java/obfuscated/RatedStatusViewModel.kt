package obfuscated

public class RatedStatusViewModel : BaseViewModel() {

    @JvmField
    val ratedStatus = ObservableState<Boolean>()

    /**
     * Pushes the rated flag to observers of ratedStatus.
     */
    fun setRated(isRated:Boolean) {
        ratedStatus.update(isRated)
    }

}
