/*
 * Binds a native ad layout whose root is a ShimmerFrameLayout: the constructor maps eight view
 * slots, passes the root (slot 0) up as shimmerFrame and casts the seven ad views into locals, so
 * none of them is kept in a field. No variables exist, so executeBindings only clears dirtyFlags
 * and invalidateAll only sets it and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeAdBinding extends ShimmerLayoutBinding {
    /**
     * Ad view ids map to slots 1 to 7; for example R.id.ad_media goes to 7, which is cast to
     * MediaView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 reports pending bindings until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.ad_unit_content, 1);
        viewIndexes.put(R.id.ad_call_to_action, 2);
        viewIndexes.put(R.id.ad_app_icon, 3);
        viewIndexes.put(R.id.ad_headline, 4);
        viewIndexes.put(R.id.ad_advertiser, 5);
        viewIndexes.put(R.id.ad_body, 6);
        viewIndexes.put(R.id.ad_media, 7);
    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIndexes));
    }

    private NativeAdBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (ShimmerFrameLayout) views[0]);
        // Each cast throws ClassCastException if the layout's view at that slot has another type,
        // so the layout and these casts must change together.
        TextView tvAdvertiser = (TextView) views[5];
        ImageView ivAppIcon = (ImageView) views[3];
        TextView tvBody = (TextView) views[6];
        Button btnCallToAction = (Button) views[2];
        TextView tvHeadline = (TextView) views[4];
        MediaView mvMedia = (MediaView) views[7];
        RelativeLayout rlUnitContent = (RelativeLayout) views[1];
        shimmerFrame.setTag(null);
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
