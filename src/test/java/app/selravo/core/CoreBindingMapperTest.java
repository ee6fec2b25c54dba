/*
 * Inflates layout_progress with DataBindingUtil and checks that the binding it returns is a
 * LayoutProgressBinding whose loaderImage field is the same view object that findViewById returns
 * from the inflated root.
 */
package app.selravo.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import obfuscated.LayoutProgressBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreBindingMapperTest {

    /** The loader layout (included by the home shell as a LayoutProgressBinding) binds through the core mapper. */
    @Test
    public void loaderLayoutInflatesToItsBinding() {
        // A null parent with attach false leaves the inflated tree detached, so getRoot is the
        // layout's own top view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.layout_progress, null, false);
        assertTrue(binding instanceof LayoutProgressBinding);
        // assertSame compares identity, so a field that pointed at any other ImageView instance
        // fails even if its id matched.
        assertSame(binding.getRoot().findViewById(R.id.loaderImage), ((LayoutProgressBinding) binding).loaderImage);
    }
}
