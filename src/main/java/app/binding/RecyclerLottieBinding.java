package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * List screen with a container, a back image, the list and a Lottie loading animation. A
 * subclass fills all four from its mapped views.
 */
public abstract class RecyclerLottieBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final LottieAnimationView loadingAnimation;

    public RecyclerLottieBinding(Object _bindingComponent, View _root, FrameLayout containerLayout, ImageView backImage, RecyclerView recyclerView, LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.loadingAnimation = loadingAnimation;
    }
}
