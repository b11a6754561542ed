// Stand-in for the Groupie library (com.xwray.groupie.viewbinding), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

/** A row holder that keeps the row's ViewBinding. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {

    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
