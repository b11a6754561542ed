package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

/** View.computeSystemWindowInsets from API 29 on. */
public class E1_2 {
    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        android.view.WindowInsets result = view.computeSystemWindowInsets(new android.view.WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(inoutInsets)).build(), outLocalInsets);
        inoutInsets.set(result.getSystemWindowInsetLeft(), result.getSystemWindowInsetTop(), result.getSystemWindowInsetRight(), result.getSystemWindowInsetBottom());
    }
}
