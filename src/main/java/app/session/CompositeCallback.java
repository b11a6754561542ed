package app.session;

/**
 * A callback whose role its kind chooses; kind 22 is the app-wide one built from a context; kind 19
 * is the account screen's two-way binding of the input bound to presenter.password.
 */
public class CompositeCallback implements q1.d_2 {
    public final int kind;
    public final Object target;

    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void q() {
        if (kind == 19) {
            app.databinding.LoginFragmentBinding form = (app.databinding.LoginFragmentBinding) target;
            String text = app.custom.util.BindingAdapters.getText(form.mEmailInput);
            if (form.mPresenter != null && form.mPresenter.getPassword() != null) {
                form.mPresenter.getPassword().setValue(text);
            }
        }
    }
}
