/*
 * Binds a layout holding a ViewPager2, text views, four dot images, a Lottie view and four frames,
 * each frame hosting an included shimmer binding. The public constructor runs mapBindings() over
 * 21 slots. The private one casts each slot and passes it to BaseOnboardingBinding in parameter
 * order. The binding's own state is one dirty flag. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each then forward to the four includes in top, upper,
 * lower, bottom order.
 */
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

public final class OnboardingActivityBinding extends BaseOnboardingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root ConstraintLayout, 1 to 4 are the host frames, 5 to 8 are the
        // include bindings, and 9 to 20 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Each call pairs a frame slot (1 to 4) with the slot its include's binding fills (5 to
        // 8). The constructor casts 1 to 4 as FrameLayout and 5 to 8 as AdsShimmerNativeLargeBinding.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{5}, new int[]{R.layout.ads_shimmer_native_large});
        sIncludes.setIncludes(2, new String[]{"ads_shimmer_native_large"}, new int[]{6}, new int[]{R.layout.ads_shimmer_native_large});
        sIncludes.setIncludes(3, new String[]{"ads_shimmer_native_large"}, new int[]{7}, new int[]{R.layout.ads_shimmer_native_large});
        sIncludes.setIncludes(4, new String[]{"ads_shimmer_native_large"}, new int[]{8}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        // ll_circle (12) is mapped but not passed to the base.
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
    public OnboardingActivityBinding(androidx.databinding.DataBindingComponent boc, View root) {
        // mapBindings() runs in the this(...) call because the private constructor must pass its
        // results straight to super().
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 21, sIncludes, sViewsWithIds));
    }

    private OnboardingActivityBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        // Texts are passed as content 11, action 17, skip 18 and title 10, matching
        // BaseOnboardingBinding's parameter order rather than slot order.
        super(boc, root, (FrameLayout) os[1], (FrameLayout) os[2], (FrameLayout) os[3], (FrameLayout) os[4],
                (LottieAnimationView) os[19], (RelativeLayout) os[20],
                (AdsShimmerNativeLargeBinding) os[5], (AdsShimmerNativeLargeBinding) os[6], (AdsShimmerNativeLargeBinding) os[7], (AdsShimmerNativeLargeBinding) os[8],
                (TextView) os[11], (TextView) os[17], (TextView) os[18], (TextView) os[10],
                (AppCompatImageView) os[13], (AppCompatImageView) os[14],
                (AppCompatImageView) os[15], (AppCompatImageView) os[16], (ViewPager2) os[9]);
        layoutOne.setTag("binding_1");
        layoutTwo.setTag("binding_1");
        layoutThree.setTag("binding_1");
        layoutFour.setTag("binding_1");
        ((ConstraintLayout) os[0]).setTag(null);
        // the included bindings report their changes to this one
        if (adTop != null) {
            setContainedBinding(adTop);
        }
        if (adUpper != null) {
            setContainedBinding(adUpper);
        }
        if (adLower != null) {
            setContainedBinding(adLower);
        }
        if (adBottom != null) {
            setContainedBinding(adBottom);
        }
        root.setTag(R.id.dataBinding, this);
        // The include fields are set inside super(), so all four are assigned before this call
        // reaches them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each include is rebound after this binding's flag is cleared and outside the lock, in
        // field order.
        executeBindingsOn(adTop);
        executeBindingsOn(adUpper);
        executeBindingsOn(adLower);
        executeBindingsOn(adBottom);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // The includes are polled in the same order; the first dirty one returns true.
        if (adTop.hasPendingBindings()) return true;
        if (adUpper.hasPendingBindings()) return true;
        if (adLower.hasPendingBindings()) return true;
        if (adBottom.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        // 16L, not the 1L other bindings use. hasPendingBindings() only tests for nonzero, so it still reads as
        // dirty.
        synchronized (this) { mDirtyFlags = 16L; }
        adTop.invalidateAll();
        adUpper.invalidateAll();
        adLower.invalidateAll();
        adBottom.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The same owner goes to each include after super.setLifecycleOwner().
        super.setLifecycleOwner(owner);
        adTop.setLifecycleOwner(owner);
        adUpper.setLifecycleOwner(owner);
        adLower.setLifecycleOwner(owner);
        adBottom.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
