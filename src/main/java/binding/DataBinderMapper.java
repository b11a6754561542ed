/*
 * Subclasses supply bindings through b and c. The DataBindingComponent passed to getDataBinder is
 * dropped, so b and c never receive it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The app's data-binder mapper base: getDataBinder under its obfuscated names b (one root) and c (several). */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /**
     * Tag lookups always answer 0, so no layout is found by its tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * BR ids have no names here, and every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
