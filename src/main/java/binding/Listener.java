package binding;

/** The two-way bindings' inverse listener (androidx InverseBindingListener) under the name the address form's listeners implement: onTextChanged is onChange. */
public interface Listener extends q1.d_2 {
    void onTextChanged();

    @Override
    default void q() {
        onTextChanged();
    }
}
