/*
 * Adapts Groupie's BindableItem to short-named methods. Each BindableItem override only calls its
 * counterpart, so a subclass supplies the layout through d, the span size through e, binding
 * through i and view-binding creation through j.
 */
package y7;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

/** Obfuscated name of Groupie's BindableItem: d getLayout, e getSpanSize, i bind, j initializeViewBinding. */
public abstract class a_2<T extends ViewBinding> extends BindableItem<T> {
    public abstract int d();

    /**
     * By default an item fills the whole row: with a span count of 3, e returns 3.
     */
    public int e(int spanCount) {
        return spanCount;
    }

    public abstract void i(T viewBinding, int position);

    public abstract T j(View view);

    @Override
    public int getLayout() {
        return d();
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return e(spanCount);
    }

    @Override
    public void bind(T viewBinding, int position) {
        i(viewBinding, position);
    }

    @Override
    protected T initializeViewBinding(View view) {
        return j(view);
    }
}
