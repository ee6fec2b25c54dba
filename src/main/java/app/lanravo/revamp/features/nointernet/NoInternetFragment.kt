/*
 * Fragment that only shows the fragment_no_internet layout, with no logic, state or arguments;
 * newInstance just calls the constructor.
 */
package app.lanravo.revamp.features.nointernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lanravo.R

class NoInternetFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NoInternetFragment {
            return NoInternetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_no_internet, container, false)
    }
}
