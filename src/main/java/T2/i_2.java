package T2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Obfuscated name of androidx.viewbinding.ViewBindings. */
public final class i_2 {
    /** A surface (no drawing here). */
    public static void c(Object... args) {
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
