package q1;

import android.view.View;

/** Obfuscated name of the data-binding base binding.ViewDataBinding. */
public abstract class h_2 extends binding.ViewDataBinding {
    protected h_2(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
