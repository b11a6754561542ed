/*
 * Builds the PDF viewer screen's binding from the pdf_viewer layout. The two-argument inflate
 * inflates without attaching and then checks each required child in turn. It keeps five of them
 * and only confirms that the app bar, the logo and the toolbar exist. The first missing view ends
 * the chain and raises an exception that names its id. The three-argument form reuses it and
 * attaches the root to the parent itself when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

import app.R;
import T2.i_2;
import c2.a_2;

public final class PdfViewerBinding implements a_2 {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView titleText;

    public PdfViewerBinding(
            @NonNull final CoordinatorLayout rootView,
            @NonNull final ImageButton backButton,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final PDFView pdfView,
            @NonNull final ProgressBar loadingBar,
            @NonNull final TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.pdfView = pdfView;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfViewerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.pdf_viewer, parent, false);
        // i always holds the id being checked, so when a lookup returns null the code after the
        // nested ifs knows which view was missing. Example: if contentLayout is absent, i equals
        // R.id.contentLayout when the chain falls through.
        int i;
        final ImageButton backButton;
        i = R.id.appBar;
        // The app bar is checked for presence but not stored, because the binding has no field for
        // it.
        if (((AppBarLayout) i_2.m(view, R.id.appBar)) != null) {
            i = R.id.backButton;
            backButton = i_2.m(view, R.id.backButton);
            if (backButton != null) {
                i = R.id.contentLayout;
                final ConstraintLayout contentLayout = i_2.m(view, R.id.contentLayout);
                if (contentLayout != null) {
                    i = R.id.logoImage;
                    if (((TextView) i_2.m(view, R.id.logoImage)) != null) {
                        i = R.id.pdfView;
                        final PDFView pdfView = i_2.m(view, R.id.pdfView);
                        if (pdfView != null) {
                            i = R.id.progressBar;
                            final ProgressBar progressBar = i_2.m(view, R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.titleText;
                                final TextView titleText = i_2.m(view, R.id.titleText);
                                if (titleText != null) {
                                    i = R.id.toolbar;
                                    if (((Toolbar) i_2.m(view, R.id.toolbar)) != null) {
                                        return new PdfViewerBinding((CoordinatorLayout) view, backButton,
                                                contentLayout, pdfView, progressBar, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails, since the innermost branch returns. getResourceName
        // turns the numeric id into its resource name for the message, and the exception is thrown
        // as NullPointerException.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attach false, so the checks run on the layout's own root, which
        // the constructor call then casts to CoordinatorLayout.
        PdfViewerBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(binding.rootView);
        }
        return binding;
    }

    public ConstraintLayout getLoader() {
        return contentLayout;
    }

    public ProgressBar getSpinner() {
        return loadingBar;
    }

}
