/*
 * ViewModel holding one TellalinAdItem in a non-null observable field.
 */
package app.lanravo.revamp.watch.vm

import androidx.lifecycle.ViewModel
import app.lanravo.revamp.model.beans.TellalinAdItem
import app.lanravo.util.NonNullObservableField

class TellalinAdItemVM(tellalinAdItem: TellalinAdItem): ViewModel() {
    val tellalinAdItem = NonNullObservableField(tellalinAdItem)
}
