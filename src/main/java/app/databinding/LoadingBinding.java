/*
 * Holds a ConstraintLayout root and a single ProgressBar, both fixed at construction, and returns
 * them through getRoot and getSpinner.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout holding a progress indicator
 */
public final class LoadingBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public ProgressBar getSpinner() {
        return progressBar;
    }
}
