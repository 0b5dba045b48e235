package helper;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain included layout (one with no bindings of its own): it holds the root view.
 */
public final class ViewHelper implements ViewBinding {
    private final View rootView;

    private ViewHelper(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewHelper bind(View rootView) {
        return new ViewHelper(rootView);
    }
}
