package obfuscated

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * The friends invite screen's search-field flow (stood nowhere; written from its caller, which hands each query to
 * the contacts search): the typed text once typing pauses for 300 ms, as the game invite screen's search debounces.
 */
@OptIn(FlowPreview::class)
fun Flow<CharSequence?>.prepareQueryFlow(): Flow<CharSequence?> = debounce(300)
