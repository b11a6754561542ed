package x7;

import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

/** Obfuscated name of Groupie's Section: built with its header, h adds. */
public class c_2 extends Section {
    public c_2(Group header) {
        super(header);
    }

    public void h(Group group) {
        add(group);
    }
}
