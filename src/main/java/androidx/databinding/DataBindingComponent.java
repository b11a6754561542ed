package androidx.databinding;

/** Normally generated per app; this app's bindings use no instance binding adapters. */
public interface DataBindingComponent {
}
