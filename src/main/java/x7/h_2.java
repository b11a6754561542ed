package x7;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import java.util.Collection;

/** Obfuscated name of Groupie's GroupAdapter: c clear, b add, h update; field c the span count, g its span lookup. */
public class h_2 extends GroupAdapter<GroupieViewHolder> {
    public int c = 1;

    public GridLayoutManager.SpanSizeLookup getG() {
        setSpanCount(c);
        return getSpanSizeLookup();
    }

    @SuppressWarnings("unchecked")
    public void h(Collection<?> groups, Object unused) {
        update((Collection<? extends Group>) groups);
    }

    /** The top-level groups (a). */
    public java.util.List<Group> getA_3() {
        java.util.List<Group> list = new java.util.ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) list.add(getTopLevelGroup(i));
        return list;
    }

    public void c() {
        clear();
    }

    public void b(Group group) {
        add(group);
    }
}
