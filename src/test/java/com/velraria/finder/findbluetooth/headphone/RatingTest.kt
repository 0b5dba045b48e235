/*
 * Robolectric tests of the rating flow: the rate and feedback bottom sheets opened from Settings,
 * and Home asking for a rating. The app marks itself rated through the is_app_rated_key boolean in
 * the is_app_rated preferences, which each test reads through rated.
 */
package com.velraria.finder.findbluetooth.headphone

import android.os.Looper
import app.ui.FeedbackBottomSheet
import app.ui.RateAppBottomSheet
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val rated get() = RuntimeEnvironment.getApplication().getSharedPreferences("is_app_rated", 0)

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Opens Settings, taps its rate row and returns the sheet that tap shows.
     */
    private fun rateSheet(): RateAppBottomSheet {
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.rateRow.performClick()
        return ShadowDialog.getLatestDialog() as RateAppBottomSheet
    }

    @Test
    fun rateSheetAsksForStarsThenSendsLowRatingsToFeedbackAndHighOnesToReview() {
        val sheet = rateSheet()
        sheet.mBinding.submitText.performClick()
        assertEquals(string(R.string.please_select_a_rating), ShadowToast.getTextOfLatestToast())
        // Only 3 and 5 stars are tried. 3 goes to the feedback sheet and leaves the app unrated; 5
        // marks it rated once the looper idles. Where 4 falls is not checked here.
        sheet.mBinding.ratingBar.rating = 3f
        sheet.mBinding.submitText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackBottomSheet)
        assertFalse(rated.getBoolean("is_app_rated_key", false))

        val five = rateSheet()
        five.mBinding.ratingBar.rating = 5f
        five.mBinding.submitText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rated.getBoolean("is_app_rated_key", false))
    }

    @Test
    fun feedbackNeedsTextAndSendingMarksTheAppRated() {
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.feedbackRow.performClick()
        val sheet = ShadowDialog.getLatestDialog() as FeedbackBottomSheet
        sheet.mBinding.sendText.performClick()
        assertEquals(string(R.string.please_enter_content), ShadowToast.getTextOfLatestToast())
        sheet.mBinding.editText.setText("Works well")
        // Any non-empty text is enough to send and to mark the app rated.
        sheet.mBinding.sendText.performClick()
        assertEquals(string(R.string.send_feedback_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(rated.getBoolean("is_app_rated_key", false))
    }

    @Test
    fun homeAsksForARatingFromTheSecondOpenUntilRated() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The first Home open asks nothing and the second shows the sheet, so the count of opens
        // lasts across activity instances within one test.
        assertNull(ShadowDialog.getLatestDialog())
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog() is RateAppBottomSheet)
        rated.edit().putBoolean("is_app_rated_key", true).apply()
        // reset clears the latest dialog, so the null check below sees only the third open.
        ShadowDialog.reset()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
