package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * One onboarding page: its image, title, sub text and Lottie animation.
 */
data class OnBoardingItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subText: Int,
    @RawRes val animation: Int
)
