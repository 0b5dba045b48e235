/*
 * Gives the screens' field names to the generated bindings as read-only extension properties. Each
 * one returns the binding's own view, so no view is created. The onboarding, native-ad and
 * recycler-frame bindings each get their own set.
 */
package base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.BaseNativeAdBinding
import app.binding.BaseOnboardingBinding
import app.binding.RecyclerFrameBinding
import com.airbnb.lottie.LottieAnimationView

// The names the screens give the binding fields: the layout ids in camel case.

val BaseOnboardingBinding.frAds: FrameLayout get() = layoutOne
val BaseOnboardingBinding.frAds2: FrameLayout get() = layoutTwo
val BaseOnboardingBinding.frAds3: FrameLayout get() = layoutThree
val BaseOnboardingBinding.frAds4: FrameLayout get() = layoutFour
val BaseOnboardingBinding.lotteViewAddWidget: LottieAnimationView get() = animationView
val BaseOnboardingBinding.tvContent: TextView get() = contentView
val BaseOnboardingBinding.tvGetStart: TextView get() = actionView
val BaseOnboardingBinding.tvTitle: TextView get() = titleView
/**
 * view1 to view4 are the four page dots, dotView1 to dotView4 in that order.
 */
val BaseOnboardingBinding.view1: AppCompatImageView get() = dotView1
val BaseOnboardingBinding.view2: AppCompatImageView get() = dotView2
val BaseOnboardingBinding.view3: AppCompatImageView get() = dotView3
val BaseOnboardingBinding.view4: AppCompatImageView get() = dotView4

/**
 * frAds and tvTitle are also defined for BaseOnboardingBinding; the receiver type picks the
 * getter, so each name resolves per binding.
 */
val BaseNativeAdBinding.frAds: FrameLayout get() = adContainer
val BaseNativeAdBinding.imgGuide: ImageView get() = imageView
val BaseNativeAdBinding.tvSubText: TextView get() = subtitleView
val BaseNativeAdBinding.tvTitle: TextView get() = titleView
val BaseNativeAdBinding.viewContent: View get() = rootLayout

/**
 * The top frame is frAdsNative and the bottom frame is frAdsNative2.
 */
val RecyclerFrameBinding.frAdsNative: FrameLayout get() = topFrame
val RecyclerFrameBinding.frAdsNative2: FrameLayout get() = bottomFrame
val RecyclerFrameBinding.ivDone: ImageView get() = doneImage
