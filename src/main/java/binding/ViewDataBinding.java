/*
 * Each readable name and its short alias call the same androidx step. onFieldChange ends in A,
 * executeBindings in v and hasPendingBindings in w, so subclasses override A, v and w. By default
 * those report no field change, bind nothing and report nothing pending. Either registration name
 * watches a LiveData for a local field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * The data-binding base under the names the bindings use (readable and obfuscated), handing on to
 * androidx.databinding.ViewDataBinding.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(View root, int localFieldCount) {
        // Binds with no DataBindingComponent, so binding adapters get no component.
        super((DataBindingComponent) null, root, localFieldCount);
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Passes no component and no included-layout info to androidx's mapBindings.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static Object[] z(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    public void E(View root) {
        setRootTag(root);
    }

    public void bindRoot(View root) {
        setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public void C() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll only schedules a rebind, which later runs executeBindings and so v.
        requestRebind();
    }

    public boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public boolean F(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reorders androidx's arguments to (localFieldId, fieldId, object) for the overloads
        // below.
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return A(localFieldId, fieldId, object);
    }

    public boolean A(int localFieldId, int fieldId, Object object) {
        // Returning false reports no change, so androidx schedules no rebind for it.
        return false;
    }

    @Override
    public void executeBindings() {
        v();
    }

    public void v() {
    }

    @Override
    public boolean hasPendingBindings() {
        return w();
    }

    public boolean w() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is accepted; false tells the caller the id is unknown.
        return false;
    }
}
