/*
 * Abstract holder for one image button and three buttons, each kept in a final field set by the
 * constructor; the static inflate builds an instance from an inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

public abstract class ButtonBarBinding extends q1.h_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBinding(View view, ImageButton imageButton, Button button, Button button2, Button button3) {
        super(view, 0);
        this.iconButton = imageButton;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
    }

    public final ImageButton iconButton;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * Inflates the layout into parent, attaching only when attach is true, and returns a
     * NavigationBarBinding, which must therefore be a subtype of this class. The four views are
     * found by id, and findViewById returns null for an id that is not in the inflated tree, so a
     * field can end up null.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.zalritia.app.R.layout.fragment_contact, parent, attach);
        return new NavigationBarBinding(view, view.findViewById(com.zalritia.app.R.id.backButton),
                view.findViewById(com.zalritia.app.R.id.button_contact_one), view.findViewById(com.zalritia.app.R.id.button_contact_two),
                view.findViewById(com.zalritia.app.R.id.button_contact_three));
    }
}
