package app.binding;

/** The two-way bindings' inverse listener (androidx InverseBindingListener) under the name the registration form's listeners implement: run is onChange. */
public interface Listener extends q1.d_2 {
    void run();

    @Override
    default void q() {
        run();
    }
}
