package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.finder.findbluetooth.headphone.R;

/**
 * Onboarding activity binding with four included ads_shimmer_native_large layouts, one per ad
 * frame.
 */
public final class OnboardingActivityBinding extends BaseOnboardingBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c_2(21);
        // Each call pairs a frame slot (1 to 4) with the slot its include's binding fills (5 to
        // 8). The constructor casts 1 to 4 as FrameLayout and 5 to 8 as AdsLoader.
        sIncludes.a(1, new int[]{5}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sIncludes.a(2, new int[]{6}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sIncludes.a(3, new int[]{7}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sIncludes.a(4, new int[]{8}, new int[]{R.layout.ads_shimmer_native_large}, new String[]{"ads_shimmer_native_large"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.ll_circle, 12);
        sViewsWithIds.put(R.id.view_1, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(R.id.view_3, 15);
        sViewsWithIds.put(R.id.view_4, 16);
        sViewsWithIds.put(R.id.tv_get_start, 17);
        sViewsWithIds.put(R.id.tv_skip, 18);
        sViewsWithIds.put(R.id.lotte_view_add_widget, 19);
        sViewsWithIds.put(R.id.relay_ads, 20);
    }

    public long mDirtyFlags = -1L;
    public OnboardingActivityBinding(androidx.databinding.c_2 boc, View root) {
        // 21 slots: root 0, frames 1 to 4, includes 5 to 8, and ids 9 to 20.
        this(boc, root, ViewDataBinding.t(boc, root, 21, sIncludes, sViewsWithIds));
    }

    private OnboardingActivityBinding(androidx.databinding.c_2 boc, View root, Object[] os) {
        super(boc, root, (FrameLayout) os[1], (FrameLayout) os[2], (FrameLayout) os[3], (FrameLayout) os[4],
                (LottieAnimationView) os[19], (RelativeLayout) os[20],
                (AdsLoader) os[5], (AdsLoader) os[6], (AdsLoader) os[7], (AdsLoader) os[8],
                (TextView) os[11], (TextView) os[17], (TextView) os[18], (TextView) os[10],
                (AppCompatImageView) os[13], (AppCompatImageView) os[14],
                (AppCompatImageView) os[15], (AppCompatImageView) os[16], (ViewPager2) os[9]);
        // All four frames that host an include get the "binding_1" tag.
        layoutOne.setTag("binding_1");
        layoutTwo.setTag("binding_1");
        layoutThree.setTag("binding_1");
        layoutFour.setTag("binding_1");
        ((ConstraintLayout) os[0]).setTag(null);
        // the included bindings report their changes to this one
        if (adTop != null) {
            adTop.q = this;
        }
        if (adUpper != null) {
            adUpper.q = this;
        }
        if (adLower != null) {
            adLower.q = this;
        }
        if (adBottom != null) {
            adBottom.q = this;
        }
        root.setTag(R.id.dataBinding, this);
        r();
    }
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        adTop.o();
        adUpper.o();
        adLower.o();
        adBottom.o();
    }
    @Override
    public final boolean q() {
        // Own flags first, then adTop, adUpper, adLower and adBottom in that order, stopping at
        // the first dirty one.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        if (adTop.q()) return true;
        if (adUpper.q()) return true;
        if (adLower.q()) return true;
        if (adBottom.q()) return true;
        return false;
    }
    @Override
    public final void r() {
        // 16L, not the 1L other bindings use. q() only tests for nonzero, so it still reads as
        // dirty.
        synchronized (this) { mDirtyFlags = 16L; }
        adTop.r();
        adUpper.r();
        adLower.r();
        adBottom.r();
        u();
    }
    @Override
    public final void v(androidx.lifecycle.n_2 owner) {
        // The same owner goes to each include after super.v().
        super.v(owner);
        adTop.v(owner);
        adUpper.v(owner);
        adLower.v(owner);
        adBottom.v(owner);
    }
}
