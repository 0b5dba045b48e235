package views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain included layout (one with no bindings of its own): it holds the root view.
 */
public final class IncludedViewBinding implements ViewBinding {
    private final View rootView;

    private IncludedViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedViewBinding bind(View rootView) {
        return new IncludedViewBinding(rootView);
    }
}
