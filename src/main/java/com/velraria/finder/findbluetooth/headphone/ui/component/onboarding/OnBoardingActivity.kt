/*
 * Runs the onboarding pager. initViews sets up the ViewPager2 and its transformers, builds the
 * page list and starts two native ad loads; after that, every page selection goes through
 * showPage. The list holds four content pages plus up to two inserted slot pages, decided by the
 * two full-screen flags and the subscription state. showPage picks its index-to-screen table from
 * those same three values, so the two places must be changed together. setupData wires the start
 * and skip buttons, and onDestroy unregisters the page callback that initViews registered.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.onboarding

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseBindingActivity
import app.binding.BaseOnboardingBinding
import app.model.OnBoardingItem
import app.onboarding.OnBoardingFirstAdListener
import app.onboarding.OnBoardingPageTransformer
import app.onboarding.OnBoardingSecondAdListener
import app.listeners.ScreenClickListener
import app.listeners.SkipClickListener
import app.billing2.BillingManager
import ads2.AdManager
import ads2.AdsRemoteConfig
import onboarding.OnBoardingAdapter
import com.velraria.finder.findbluetooth.headphone.R
import base.*

class OnBoardingActivity : BaseBindingActivity<BaseOnboardingBinding>() {

    // Last position passed to showPage, starting at 0; it is a pager index, so with slot pages
    // inserted it can reach 5, not only 0 to 3.
    var currentPage = 0
    // Created in initViews before it is attached to the pager and before updateData hands it the
    // page list.
    var adapter: OnBoardingAdapter? = null
    // Kept in a field so that onDestroy can unregister the same instance; because it is lateinit,
    // onDestroy throws UninitializedPropertyAccessException if initViews never ran.
    lateinit var onPageChangedCallback: ViewPager2.OnPageChangeCallback

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    // Order matters here: the adapter is attached and the page callback is registered before
    // updateData supplies the list, and the ad loads come last.
    override fun initViews() {
        binding.tvGetStart.text = getString(R.string.next)
        adapter = OnBoardingAdapter(this, this@OnBoardingActivity)
        binding.pager.adapter = adapter
        // With clipToPadding and clipChildren both off, neighbouring pages can draw outside the
        // pager's own bounds while the transformers move them.
        binding.pager.clipToPadding = false
        binding.pager.clipChildren = false
        // Keeps up to three pages attached on each side of the current one, so with at most six
        // pages nearly the whole list stays built; from page 0, pages 1 to 3 are held.
        binding.pager.offscreenPageLimit = 3
        // The pager's first child is its internal RecyclerView, and overscroll is set on that view
        // rather than on the ViewPager2 itself.
        binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        val compositePageTransformer = CompositePageTransformer()
        // Adds a 40 pixel gap between pages; CompositePageTransformer then applies the
        // transformers in the order they were added, margin first.
        val firstTransformer = MarginPageTransformer(40)
        compositePageTransformer.addTransformer(firstTransformer)
        compositePageTransformer.addTransformer(OnBoardingPageTransformer())
        binding.pager.setPageTransformer(compositePageTransformer)
        onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every selection, swipe or programmatic, is routed to showPage, which owns all
                // per-page visibility and text.
                showPage(position)
            }
        }
        binding.pager.registerOnPageChangeCallback(onPageChangedCallback)
        // The base list is four pages, and each enabled full-screen slot inserts one more for
        // non-subscribers, so the count is 4, 5 or 6. With one flag on the order is page 1, page 2,
        // slot, page 3, page 4; with both: page 1, page 2, slot, page 3, slot, page 4.
        val listData = ArrayList<OnBoardingItem>()
        // The OnBoardingItem arguments are, in order, an image drawable, a title string, a
        // subtitle string and a raw resource.
        listData.add(
            OnBoardingItem(
                R.drawable.img_on_boarding_1,
                R.string.title_onbroarding_1,
                R.string.sub_onbroarding_1,
                R.raw.ob_1
            )
        )
        listData.add(
            OnBoardingItem(
                R.drawable.img_on_boarding_2,
                R.string.title_onbroarding_2,
                R.string.sub_onbroarding_2,
                R.raw.ob_2
            )
        )
        // The first enabled slot goes right after page 2 (index 2), only when nothing has been
        // purchased.
        if ((AdsRemoteConfig.isOnboardingFullScreen1Enabled() || AdsRemoteConfig.isOnboardingFullScreen2Enabled()) && !BillingManager.subscribed) {
            // This slot reuses page 1's title and subtitle and page 2's image and raw resource.
            // showPage hides the shared title, text and dots at this index, so those strings are
            // not shown in the overlay.
            listData.add(
                OnBoardingItem(
                    R.drawable.img_on_boarding_2,
                    R.string.title_onbroarding_1,
                    R.string.sub_onbroarding_1,
                    R.raw.ob_2
                )
            )
        }
        listData.add(
            OnBoardingItem(
                R.drawable.img_on_boarding_3,
                R.string.title_onbroarding_3,
                R.string.sub_onbroarding_3,
                R.raw.ob_3
            )
        )
        // With both flags on, the second slot goes after page 3 (index 4).
        if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !BillingManager.subscribed) listData.add(
            OnBoardingItem(
                R.drawable.img_on_boarding_2,
                R.string.title_onbroarding_2,
                R.string.sub_onbroarding_2,
                R.raw.ob_2
            )
        )
        listData.add(
            OnBoardingItem(
                R.drawable.img_on_boarding_4,
                R.string.title_onbroarding_4,
                R.string.sub_onbroarding_4,
                R.raw.ob_4
            )
        )
        // Hands over the finished list in one call, once both optional slots have been decided;
        // the safe call does nothing only if adapter is null, but it was assigned above.
        adapter?.updateData(listData)
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
        }
        // All four indicator dots start visible here; showPage hides them again on slot pages and
        // restores them on every later call.
        binding.view1.isVisible = true
        binding.view2.isVisible = true
        binding.view3.isVisible = true
        binding.view4.isVisible = true

        // All four unit ids are read up front; only the normal ids are replaced for returning
        // users below, and the high ids are always taken from remote config.
        val nativeOnboardingId = AdsRemoteConfig.getNativeOnboardingId()
        val nativeOnboardingHighId = AdsRemoteConfig.getNativeOnboardingHighId()
        val nativeOnboarding2Id = AdsRemoteConfig.getNativeOnboarding2Id()
        val nativeOnboarding2HighId = AdsRemoteConfig.getNativeOnboarding2HighId()

        // Users who have opened the app before get fixed native ad units
        val mPrefs = getSharedPreferences("is_app_rated", MODE_PRIVATE)
        // The count comes from the "is_app_rated" preferences file and defaults to 0 when the key
        // is missing, so a first run takes the remote-config ids in the else branch.
        val numberOfTimeOpenApp: Long = mPrefs.getLong("number_of_time_open_app", 0L)
        val addNativeOnboardingId: String
        val addNativeOnboarding2Id: String
        if (numberOfTimeOpenApp > 0) {
            addNativeOnboardingId = "ca-app-pub-0000000000000000/0000000000"
            addNativeOnboarding2Id = "ca-app-pub-0000000000000000/1111111111"
        } else {
            addNativeOnboardingId = nativeOnboardingId
            addNativeOnboarding2Id = nativeOnboarding2Id
        }

        // First native load, keyed "native_onboarding_id" and gated by isNativeOnboardingEnabled,
        // the same flag showPage checks before showing frAds on page 0.
        AdManager.loadNativeAd(
            "native_onboarding_id",
            addNativeOnboardingId,
            nativeOnboardingHighId,
            AdsRemoteConfig.isNativeOnboardingEnabled(),
            R.layout.native_onboarding,
            this@OnBoardingActivity,
            this@OnBoardingActivity,
            OnBoardingFirstAdListener(this)
        )

        // Second native load under its own key; it is gated by isNativeOnboarding4Enabled, the
        // flag showPage checks before showing the later ad containers.
        AdManager.loadNativeAd(
            "native_onboarding2_id",
            addNativeOnboarding2Id,
            nativeOnboarding2HighId,
            AdsRemoteConfig.isNativeOnboarding4Enabled(),
            R.layout.native_onboarding,
            this@OnBoardingActivity,
            this@OnBoardingActivity,
            OnBoardingSecondAdListener(this)
        )
    }


    // Wires the start button to ScreenClickListener with action 8 and the skip view to
    // SkipClickListener with 4; both listeners receive this activity.
    override fun setupData() {
        binding.tvGetStart.setOnClickListener(
            ScreenClickListener(
                this,
                action = 8
            )
        )
        binding.skipView.setOnClickListener(
            SkipClickListener(this, 4)
        )
    }

    // The callback is removed before super.onDestroy so the pager no longer calls showPage on a
    // finishing activity.
    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(onPageChangedCallback)
        super.onDestroy()
    }

    // Takes a pager index and maps it to a screen. A reset block first restores a baseline, then
    // one of four branches applies per-page changes, and a final block hides frAds2 and frAds3.
    fun showPage(page: Int) {
        currentPage = page
        // The reset is needed because slot pages hide the title, text, button and dots. Without
        // it, moving from a slot page back to a content page would leave them hidden.
        binding.lotteViewAddWidget.isVisible = false
        binding.frAds.isVisible = false
        binding.frAds2.isVisible = false
        binding.frAds3.isVisible = false
        binding.frAds4.isVisible = false

        binding.tvGetStart.isVisible = true
        binding.tvTitle.isVisible = true
        binding.tvContent.isVisible = true
        binding.view1.isVisible = true
        binding.view2.isVisible = true
        binding.view3.isVisible = true
        binding.view4.isVisible = true

        // relayAds defaults to visible here, and most pages other than page 0 turn it off again.
        binding.relayAds.isVisible = true
        // This branch covers flag 1 on, flag 2 off, not subscribed, which gives 5 pages: 0 and 1
        // are content pages 1 and 2, 2 is the slot, and 3 and 4 are content pages 3 and 4.
        if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && !AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !BillingManager.subscribed) {
            when (page) {
                0 -> {
                    if (AdsRemoteConfig.isNativeOnboardingEnabled()) {
                        binding.frAds.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_1)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_1)

                    // The four dots always track content pages, not pager indices; the selected
                    // drawable marks dot 1 and the others get the unselected one.
                    binding.view1.setImageResource(R.drawable.ic_view_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                1 -> {
                    if (AdsRemoteConfig.isNativeOnboardingEnabled()) {
                        binding.frAds2.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_2)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_2)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)


                    // On index 1 of this branch the relayAds area is swapped for the
                    // lotteViewAddWidget view.
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                }

                // Index 2 is the inserted slot page: every overlay control and dot is hidden so
                // the page content stands alone.
                2 -> {
                    binding.relayAds.isVisible = false
                    binding.tvGetStart.isVisible = false
                    binding.tvTitle.isVisible = false
                    binding.tvContent.isVisible = false
                    binding.view1.isVisible = false
                    binding.view2.isVisible = false
                    binding.view3.isVisible = false
                    binding.view4.isVisible = false
                }

                // Pager index 3 shows content page 3, so dot 3 is selected; the pager index is one
                // higher than the dot because of the slot at index 2.
                3 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    if (AdsRemoteConfig.isNativeOnboarding4Enabled()) {
                        binding.frAds3.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_3)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_3)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // The last page of this 5-page list uses setup_start_action as the button text
                // instead of next.
                4 -> {
                    if (AdsRemoteConfig.isNativeOnboarding4Enabled()) {
                        binding.frAds4.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.setup_start_action)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_4)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_4)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_select)
                }
            }
        } else if (!AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !BillingManager.subscribed) {
            // This branch covers flag 2 on, flag 1 off, not subscribed. initViews puts the single
            // slot at index 2 here as well, so the layout matches the branch above; only the ad
            // containers and widget visibility differ.
            when (page) {
                0 -> {
                    if (AdsRemoteConfig.isNativeOnboardingEnabled()) {
                        binding.frAds.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_1)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_1)

                    binding.view1.setImageResource(R.drawable.ic_view_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // Unlike the flag-1 branch, index 1 here never shows frAds2 and does not check
                // isNativeOnboardingEnabled.
                1 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_2)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_2)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // Slot page at index 2: the overlay text, button and dots are hidden, and relayAds
                // is turned off.
                2 -> {
                    binding.tvGetStart.isVisible = false
                    binding.tvTitle.isVisible = false
                    binding.tvContent.isVisible = false
                    binding.view1.isVisible = false
                    binding.view2.isVisible = false
                    binding.view3.isVisible = false
                    binding.view4.isVisible = false

                    binding.relayAds.isVisible = false
                }

                3 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_3)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_3)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                4 -> {
                    // Set to false again even though the reset already hid it, so the last page
                    // shows frAds4 alone.
                    binding.lotteViewAddWidget.isVisible = false
                    if (AdsRemoteConfig.isNativeOnboarding4Enabled()) {
                        binding.frAds4.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.setup_start_action)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_4)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_4)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_select)
                }
            }
        } else if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled() && !BillingManager.subscribed) {
            // Both flags on and not subscribed gives 6 pages, with slots at indices 2 and 4. For
            // example, pager index 5 is content page 4, so dot 4 is selected there.
            when (page) {
                0 -> {
                    if (AdsRemoteConfig.isNativeOnboardingEnabled()) {
                        binding.frAds.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_1)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_1)

                    binding.view1.setImageResource(R.drawable.ic_view_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                1 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_2)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_2)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // First slot page, at index 2, where the overlay is fully hidden.
                2 -> {
                    binding.relayAds.isVisible = false
                    binding.tvGetStart.isVisible = false
                    binding.tvTitle.isVisible = false
                    binding.tvContent.isVisible = false
                    binding.view1.isVisible = false
                    binding.view2.isVisible = false
                    binding.view3.isVisible = false
                    binding.view4.isVisible = false
                }

                3 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_3)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_3)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // Second slot page, at index 4, hidden the same way as index 2.
                4 -> {
                    binding.relayAds.isVisible = false
                    binding.tvGetStart.isVisible = false
                    binding.tvTitle.isVisible = false
                    binding.tvContent.isVisible = false
                    binding.view1.isVisible = false
                    binding.view2.isVisible = false
                    binding.view3.isVisible = false
                    binding.view4.isVisible = false
                }

                // The final page of the 6-page list, where the start text replaces next.
                5 -> {
                    if (AdsRemoteConfig.isNativeOnboarding4Enabled()) {
                        binding.frAds4.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.setup_start_action)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_4)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_4)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_select)
                }
            }
        } else {
            // Reached when neither flag is on or when subscribed, matching initViews, which then
            // adds no slots. Indices 0 to 3 map straight to content pages 1 to 4, and no slot case
            // exists.
            when (page) {
                0 -> {
                    if (AdsRemoteConfig.isNativeOnboardingEnabled()) {
                        binding.frAds.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_1)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_1)

                    binding.view1.setImageResource(R.drawable.ic_view_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                1 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_2)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_2)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // Without a slot, index 2 is already content page 3, so it gets texts and dot 3
                // instead of the hidden overlay used in the other branches.
                2 -> {
                    binding.relayAds.isVisible = false
                    binding.lotteViewAddWidget.isVisible = true
                    binding.tvGetStart.text = getString(R.string.next)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_3)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_3)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_select)
                    binding.view4.setImageResource(R.drawable.ic_view_un_select)
                }

                // Index 3 is the last page in the 4-page list, so it shows setup_start_action and,
                // if enabled, frAds4.
                3 -> {
                    if (AdsRemoteConfig.isNativeOnboarding4Enabled()) {
                        binding.frAds4.isVisible = true
                    }
                    binding.tvGetStart.text = getString(R.string.setup_start_action)
                    binding.tvTitle.text = getString(R.string.title_onbroarding_4)
                    binding.tvContent.text = getString(R.string.sub_onbroarding_4)

                    binding.view1.setImageResource(R.drawable.ic_view_un_select)
                    binding.view2.setImageResource(R.drawable.ic_view_un_select)
                    binding.view3.setImageResource(R.drawable.ic_view_un_select)
                    binding.view4.setImageResource(R.drawable.ic_view_select)
                }
            }
        }

        // This runs after every branch, so frAds2 and frAds3 end hidden whatever page was chosen.
        // Only frAds and frAds4 can remain visible when showPage returns.
        binding.frAds2.isVisible = false
        binding.frAds3.isVisible = false
    }
}
