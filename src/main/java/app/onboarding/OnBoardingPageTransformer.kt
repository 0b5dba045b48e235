package app.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one: full height in the centre, 85 % one page away.
 */
class OnBoardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val r = 1 - abs(position)
        page.scaleY = 0.85f + r * 0.15f
    }
}
