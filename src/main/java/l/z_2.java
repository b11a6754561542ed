package l;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The compat delegate's window parts: U1 the action mode view, Z1 the sub-decor, b2 the status guard. */
public class z_2 {
    public View U1;
    public Rect B2;
    public Rect C2;
    public ViewGroup Z1;
    public Context J1;
    public View b2;
    public boolean g2;
}
