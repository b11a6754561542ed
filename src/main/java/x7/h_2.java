package x7;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

/** Obfuscated name of Groupie's GroupAdapter: c clear, b add. */
public class h_2 extends GroupAdapter<GroupieViewHolder> {
    public void c() {
        clear();
    }

    public void b(Group group) {
        add(group);
    }
}
