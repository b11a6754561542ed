package androidx.appcompat.widget;

import java.lang.reflect.Method;

/** The cached lookup of View.computeFitSystemWindows: a looked up, b the method. */
public class F1_2 {
    public static boolean a;
    public static Method b;
}
