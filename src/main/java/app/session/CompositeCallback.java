package app.session;

/** A callback whose role its kind chooses; kind 22 is the app-wide one built from a context. */
public class CompositeCallback {
    public final int kind;
    public final Object target;

    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
