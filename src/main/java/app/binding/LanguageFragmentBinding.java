package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.finder.findbluetooth.headphone.R;

/**
 * Language screen binding with two included ads_shimmer_native_large layouts, held as shimmerTopAd
 * and shimmerBottomAd.
 */
public final class LanguageFragmentBinding extends RecyclerFrameBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c_2(10);
        // Each include sits in a frame slot (1 or 2) and puts its binding in slot 3 or 4. A change
        // here must be matched by the casts in the constructor.
        sIncludes.a(1, new int[]{3}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sIncludes.a(2, new int[]{4}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_language, 5);
        sViewsWithIds.put(R.id.toolbar_language, 6);
        sViewsWithIds.put(R.id.iv_done, 7);
        sViewsWithIds.put(R.id.rcl_language, 8);
        sViewsWithIds.put(R.id.relay_ads, 9);
    }

    public final AdsLoader shimmerTopAd;
    public final AdsLoader shimmerBottomAd;
    public long mDirtyFlags = -1L;
    public LanguageFragmentBinding(androidx.databinding.c_2 boc, View root) {
        // 10 slots: root 0, frames 1 and 2, includes 3 and 4, and ids 5 to 9.
        this(boc, root, ViewDataBinding.t(boc, root, 10, sIncludes, sViewsWithIds));
    }

    private LanguageFragmentBinding(androidx.databinding.c_2 boc, View root, Object[] os) {
        super(boc, root, (FrameLayout) os[1], (FrameLayout) os[2], (ImageView) os[7], (RecyclerView) os[8]);
        topAdFrame.setTag(null);
        bottomAdFrame.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        shimmerTopAd = (AdsLoader) os[3];
        if (shimmerTopAd != null) {
            // the included binding reports its changes to this one
            shimmerTopAd.q = this;
        }
        shimmerBottomAd = (AdsLoader) os[4];
        if (shimmerBottomAd != null) {
            shimmerBottomAd.q = this;
        }
        root.setTag(R.id.dataBinding, this);
        r();
    }
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        shimmerTopAd.o();
        shimmerBottomAd.o();
    }
    @Override
    public final boolean q() {
        // Own flags are read under the lock and the includes after it is released. Any dirty
        // include makes this binding dirty.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        if (shimmerTopAd.q()) return true;
        if (shimmerBottomAd.q()) return true;
        return false;
    }
    @Override
    public final void r() {
        // Marks this binding and both includes dirty before u() runs.
        synchronized (this) { mDirtyFlags = 1L; }
        shimmerTopAd.r();
        shimmerBottomAd.r();
        u();
    }
    @Override
    public final void v(androidx.lifecycle.n_2 owner) {
        // Both includes get the same owner as this binding.
        super.v(owner);
        shimmerTopAd.v(owner);
        shimmerBottomAd.v(owner);
    }
}
