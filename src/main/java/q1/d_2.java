package q1;

import androidx.databinding.InverseBindingListener;

/** Obfuscated name of androidx.databinding.InverseBindingListener: {@code q()} is onChange. */
public interface d_2 extends InverseBindingListener {
    void q();

    @Override
    default void onChange() {
        q();
    }
}
