/*
 * Keeps references to a layout's views and its four included shimmer bindings.
 * OnboardingActivityBinding casts each of these from a 21-slot mapBindings() array and passes them
 * in, in parameter order. Nothing here binds data. The subclass does all invalidation and
 * rebinding and forwards each call to the four includes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the onboarding screen. It holds four ad frames, each with its own included AdsShimmerNativeLargeBinding
 * binding, plus a ViewPager2, four dot images, and title, content, action and skip texts.
 */
public abstract class BaseOnboardingBinding extends ViewDataBinding {
    /**
     * Host frames for the four includes, filled from slots 1 to 4 in order.
     */
    public final FrameLayout layoutOne;
    public final FrameLayout layoutTwo;
    public final FrameLayout layoutThree;
    public final FrameLayout layoutFour;
    public final LottieAnimationView animationView;
    public final RelativeLayout relayAds;
    /**
     * Include bindings from slots 5 to 8. sIncludes pairs adTop with layoutOne, adUpper with
     * layoutTwo, adLower with layoutThree and adBottom with layoutFour.
     */
    public final AdsShimmerNativeLargeBinding adTop;
    public final AdsShimmerNativeLargeBinding adUpper;
    public final AdsShimmerNativeLargeBinding adLower;
    public final AdsShimmerNativeLargeBinding adBottom;
    /**
     * OnboardingActivityBinding fills these four texts from tv_content (11), tv_get_start (17),
     * tv_skip (18) and tv_title (10), so the parameter order here is not the slot order.
     */
    public final TextView contentView;
    public final TextView actionView;
    public final TextView skipView;
    public final TextView titleView;
    /**
     * view_1 to view_4, slots 13 to 16, map in order to dotView1 to dotView4.
     */
    public final AppCompatImageView dotView1;
    public final AppCompatImageView dotView2;
    public final AppCompatImageView dotView3;
    public final AppCompatImageView dotView4;
    /**
     * view_pager2, slot 9.
     */
    public final ViewPager2 pager;

    /**
     * Arguments are stored as given, with no null checks. Many parameters share a type, so swapped
     * arguments still compile and land in the wrong fields.
     */
    public BaseOnboardingBinding(Object bindingComponent, View root,
                                 FrameLayout layoutOne,
                                 FrameLayout layoutTwo,
                                 FrameLayout layoutThree,
                                 FrameLayout layoutFour,
                                 LottieAnimationView animationView,
                                 RelativeLayout relayAds,
                                 AdsShimmerNativeLargeBinding adTop,
                                 AdsShimmerNativeLargeBinding adUpper,
                                 AdsShimmerNativeLargeBinding adLower,
                                 AdsShimmerNativeLargeBinding adBottom,
                                 TextView contentView,
                                 TextView actionView,
                                 TextView skipView,
                                 TextView titleView,
                                 AppCompatImageView dotView1,
                                 AppCompatImageView dotView2,
                                 AppCompatImageView dotView3,
                                 AppCompatImageView dotView4,
                                 ViewPager2 pager) {
        // 4 is the local field count, one per included binding.
        super(bindingComponent, root, 4);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.animationView = animationView;
        this.relayAds = relayAds;
        this.adTop = adTop;
        this.adUpper = adUpper;
        this.adLower = adLower;
        this.adBottom = adBottom;
        this.contentView = contentView;
        this.actionView = actionView;
        this.skipView = skipView;
        this.titleView = titleView;
        this.dotView1 = dotView1;
        this.dotView2 = dotView2;
        this.dotView3 = dotView3;
        this.dotView4 = dotView4;
        this.pager = pager;
    }
}
