/*
 * Holds a frame, an image, two texts, a ConstraintLayout and one included shimmer binding as
 * public final fields. OnboardingItemBinding fills them from its mapBindings() slots and drives
 * all rebinding itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNativeAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView imageView;
    /**
     * OnboardingItemBinding registers this include with setContainedBinding() and forwards
     * invalidation, pending-binding checks, rebinding and the lifecycle owner to it.
     */
    public final AdsShimmerNativeFullBinding includedAd;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public BaseNativeAdBinding(Object bindingComponent, View root,
                               FrameLayout adContainer, ImageView imageView,
                               AdsShimmerNativeFullBinding includedAd,
                               TextView subtitleView, TextView titleView,
                               ConstraintLayout rootLayout) {
        // 1 is the local field count, equal to the one included binding this base declares.
        super(bindingComponent, root, 1);
        this.adContainer = adContainer;
        this.imageView = imageView;
        this.includedAd = includedAd;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
