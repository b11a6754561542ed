package r1;

import android.widget.RadioGroup;

/** RadioGroup listener adapter of the data-binding adapters: a change of the checked button reports to the inverse listener. */
public final class c_2 implements RadioGroup.OnCheckedChangeListener {
    private final q1.d_2 listener;

    public c_2(q1.d_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        listener.q();
    }
}
