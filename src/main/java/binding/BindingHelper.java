package binding;

import android.view.View;

/** Another name of the data-binding base binding.ViewDataBinding. */
public abstract class BindingHelper extends binding.ViewDataBinding {
    protected BindingHelper(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
