/*
 * Binds a header screen with a back image, a title and an ad area: the constructor maps six view
 * slots, passes slot 1 as frameLayout and imv_back (slot 3) as imageView to FrameImageBinding, and
 * hands slot 2 to ViewHelper.bind when it is present. With no variables, executeBindings only
 * clears dirtyFlags, which invalidateAll raises to 1 before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

import helper.ViewHelper;

public final class HeaderAdsBinding extends FrameImageBinding {
    /**
     * Ids fill slots 3 to 5; slots 0, 1 and 2 are not keyed here, and slot 2 may be null, hence
     * the check in the constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 counts as pending until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.imv_back, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.relay_ads, 5);
    }

    public HeaderAdsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIndexes));
    }

    private HeaderAdsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (FrameLayout) views[1], (ImageView) views[3]);
        RelativeLayout relayAds = (RelativeLayout) views[5];
        TextView tvTitle = (TextView) views[4];
        frameLayout.setTag(null);
        RelativeLayout svTop = (RelativeLayout) views[0];
        svTop.setTag(null);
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
