package r1;

import android.widget.CompoundButton;

/** CompoundButton listener adapter of the data-binding adapters: a change of the checked state reports to the inverse listener. */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    private final q1.d_2 listener;

    public a_2(q1.d_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.q();
    }
}
