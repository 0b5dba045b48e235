/*
 * Wires the views of activity_splash to fields once, in the constructor, from the array that
 * mapBindings fills. The layout binds no variables, so its only state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

/**
 * Binding of activity_splash: the app's picture and name, and a progress bar while start-up runs.
 */
public final class ActivitySplashBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its slot in the views array; slot 0 is the root.
        sViewsWithIds.put(R.id.img_splash, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.progress_loading, 3);
    }

    public final ImageView imgSplash;
    public final TextView tvAppName;
    public final ProgressBar progressLoading;

    /**
     * Starts at -1, all bits set, so a new binding counts as pending; it is read and written under
     * this object's lock.
     */
    public long dirtyFlags = -1L;

    public ActivitySplashBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private ActivitySplashBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, 0);
        imgSplash = (ImageView) views[1];
        tvAppName = (TextView) views[2];
        progressLoading = (ProgressBar) views[3];
        ((View) views[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
