/*
 * Context element that holds a click callback and hands each of its operations to the static
 * helpers in PermissionSets, passing itself as the element.
 */
package keycode;

import callback.Action2;

import callback.ClickCallback;

import support.PermissionSets;

import element.ActiveCheck;
import element.ContextElement;
import element.ElementContext;

import node.DelegateNode;

public final class DelegatingContext implements ContextElement {
    public final ClickCallback context;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public DelegateNode delegate;

    public DelegatingContext(ClickCallback clickCallback) {
        this.context = clickCallback;
    }

    @Override
    public final Object foldContext(Action2 action2, Object obj) {
        // The fold starts from obj and is passed this element along with the action.
        return PermissionSets.foldForward(this, obj, action2);
    }

    @Override
    public final ElementContext minusContextKey(ElementContext other) {
        return PermissionSets.minusKey(this, other);
    }

    @Override
    public final Object foldElement(Action2 action2, Object obj) {
        return PermissionSets.foldBackward(this, obj, action2);
    }

    @Override
    public final boolean isActive() {
        // Active only when PermissionSets.matchesAll accepts this element under
        // ActiveCheck.INSTANCE.
        return PermissionSets.matchesAll(this, ActiveCheck.INSTANCE);
    }
}
