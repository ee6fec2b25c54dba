package obfuscated

import androidx.lifecycle.ViewModel

/**
 * Base of the app's item and screen view models (CastItemVM, CategoryItemVM, SeriesItemVM,
 * SpeedViewModel): an androidx ViewModel that adds nothing the subclasses call.
 */
abstract class BaseViewModel : ViewModel()
