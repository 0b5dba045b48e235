/*
 * Binds a splash layout with an ad area: the constructor maps seven view slots, passes the
 * FrameLayout in slot 1 to FrameBinding as rootFrame, clears the tags of that frame and the
 * LinearLayout root, and hands slot 2 to ViewHelper.bind when present. The guideline, splash
 * image, ad label and ad container are cast into locals only. With no variables, executeBindings
 * just clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

import helper.ViewHelper;

public final class SplashAdsBinding extends FrameBinding {
    /**
     * Ids fill slots 3 to 6; slot 0 is the root, slot 1 the frame and slot 2 the view given to
     * ViewHelper.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 keeps the binding pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.gl_horizontal_50, 3);
        viewIndexes.put(R.id.img_splash, 4);
        viewIndexes.put(R.id.txtAds, 5);
        viewIndexes.put(R.id.relay_ads, 6);
    }

    public SplashAdsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIndexes));
    }

    private SplashAdsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (FrameLayout) views[1]);
        Guideline glHorizontal50 = (Guideline) views[3];
        AppCompatImageView imgSplash = (AppCompatImageView) views[4];
        // Here relay_ads must be a LinearLayout, unlike the header bindings that cast it to
        // RelativeLayout; any other type throws ClassCastException.
        LinearLayout relayAds = (LinearLayout) views[6];
        TextView txtAds = (TextView) views[5];
        rootFrame.setTag(null);
        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        Object included = views[2];
        if (included != null) {
            ViewHelper.bind((View) included);
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
