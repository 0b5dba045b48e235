/*
 * Starts billing for the app through one of two paths, chosen by RcSettings.useSamsungStore. The
 * store path uses a PurchaseManager held by JobProvider, with results relayed by
 * SubscriptionState. The RevenueCat path configures first, and its callback then fetches customer
 * info. In the store path a billing result picks a timer: a subscribed result schedules
 * SubscriptionCheckTask after 1 s, and any other result schedules PurchaseTimeoutTask after 5 s.
 * Handlers and timer tasks report the outcome: they write subscribed, clear initializing and call
 * onSuccess or onError.
 */
package app.billing2

import callback.BillingCallback
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import factory.JobProvider
import java.util.Timer
import model.ProductInfo
import app.purchase.LoggingCustomerInfoCallback
import rc.RcFactory
import app.billing.PurchaseManager

object BillingManager {
    /**
     * Read through isPurchased; it is written by the error and status handlers and the timer
     * tasks, not by initialize itself.
     */
    var subscribed = false
    val isPurchased get() = subscribed
    /**
     * Re-entry guard: set at the start of initialize and cleared by PurchaseErrorHandler,
     * PurchaseTimeoutTask, SubscriptionCheckTask and SubscriptionStatusHandler.
     */
    var initializing = false

    fun initialize(
        application: GlobalApp,
        onError: (PurchasesError) -> Unit,
        onSuccess: () -> Unit
    ) {
        // While a run is pending, a second call returns at once and neither of its callbacks is
        // invoked.
        if (initializing) return
        initializing = true

        if (RcSettings.useSamsungStore) {
            val samsungProductIds = listOf(
                "theme_holiday_valentine_day","theme_colorful_shimmering_pink","theme_cute_cute_puppy",
                "theme_holiday_passion_party","theme_colorful_black_pink_motorbike","theme_neon_blue_anime_girl",
                "theme_fun_sweet_cake","theme_pattern_magic_fluid","theme_animals_cute_kittens",
                "theme_fun_galaxy_unicorn","theme_pattern_gradient_transparent_geometry",
                "theme_galaxy_nebula_whirl","theme_neon_cybernetic_dragon","theme_romantic_special_love",
                "theme_nature_volcanic_eruption","theme_romantic_plush_heart","theme_nature_purple_sky",
                "theme_sports_super_player","theme_anime_pumpkin_witch","theme_cute_lazy_bear",
                "theme_simple_brownie","theme_anime_hanami_happiness","theme_cute_cute_strawberry",
                "theme_simple_galaxy","theme_nature_pink_landscape","theme_simple_white_blue",
                "theme_galaxy_pastel_saturn","theme_simple_lemon","theme_galaxy_pink_planet",
                "theme_animals_adorable_dog","theme_galaxy_nebula_glow","theme_animals_radiant_lion",
                "theme_colorful_blue_girl","theme_led_rendering_futuristic",
                "theme_led_dynamic_linear_waves","theme_led_skull_ablaze","theme_led_diamond_lion",
                "theme_led_luminous_streaks","theme_led_dragon_blade_swordsman","theme_holiday_trick_or_treat",
                "theme_colorful_pink_clouds","theme_fun_cute_capybara","theme_holiday_harvest_season",
                "theme_colorful_blue_clouds","theme_neon_neon_car","theme_holiday_merry_christmas",
                "theme_colorful_bright_magenta","theme_romantic_crystal_heart","theme_holiday_merry_xmas",
                "theme_colorful_light_beige","theme_pattern_purple_neon_lights","theme_holiday_blue_snow_xmas",
                "theme_colorful_pastel_rainbow","theme_anime_cherry_blossom_serenity","theme_led_cosmic_tree",
                "theme_led_skyline_dream","theme_led_rgb_neon_wings","theme_led_waveform_spectrum",
                "theme_led_twilight_waves","theme_anime_bubble_princess","theme_led_red_neon_light"
            )

            val subIds = listOf("weekly", "monthly", "yearly")

            // Only the first billing result starts a timer
            var hasStartedTimeout = false

            // The subscribed parameter is the billing result and shadows
            // BillingManager.subscribed; each scheduled task gets its own Timer, which the task
            // cancels after running.
            val timeOutListener = object : BillingCallback {
                override fun onBillingResult(billingStatus: Int, subscribed: Boolean) {
                    if (!hasStartedTimeout) {
                        if (subscribed) {
                            hasStartedTimeout = true
                            val timer = Timer()
                            timer.schedule(SubscriptionCheckTask(onSuccess, timer), 1000)
                        } else {
                            hasStartedTimeout = true
                            val timer = Timer()
                            // An unsubscribed first result becomes an error after 5 s, even if a
                            // subscribed result follows it.
                            timer.schedule(PurchaseTimeoutTask(onError, timer), 5000)
                        }
                    }
                }
            }

            // Each theme id becomes an "inapp" product, and weekly, monthly and yearly become
            // "subs" products; PurchaseManager is built from this list.
            val productList = mutableListOf<ProductInfo>()
            for (id in samsungProductIds) productList.add(ProductInfo(id, "inapp"))
            for (id in subIds) productList.add(ProductInfo(id, "subs"))

            // A subscribed result already cached in SubscriptionState is replayed straight to the
            // listener, which schedules SubscriptionCheckTask instead of connecting again.
            if (!SubscriptionState.subscribed) {
                // Replaces the listener from any earlier call, so forwarded results reach only the
                // newest initialize.
                SubscriptionState.listener = timeOutListener

                val lock = JobProvider.lock
                // Double-checked creation under JobProvider.lock keeps one PurchaseManager; once
                // it exists, later calls' productList is not used.
                if (JobProvider.instance == null) {
                    synchronized(lock) {
                        if (JobProvider.instance == null) {
                            JobProvider.instance = PurchaseManager(application, productList)
                        }
                    }
                }

                val connection = JobProvider.instance
                    ?: throw IllegalStateException("SamsungRemoteFactory is not initialized. Call initialize() first.")
                // The shared forwarder is removed before it is added, so a repeated call does not
                // register it a second time.
                connection.callbacks.remove(SubscriptionState.forwarder)
                val currentConnection = JobProvider.instance
                    ?: throw IllegalStateException("SamsungRemoteFactory is not initialized. Call initialize() first.")
                currentConnection.callbacks.add(SubscriptionState.forwarder)
            } else {
                timeOutListener.onBillingResult(SubscriptionState.status, SubscriptionState.subscribed)
            }
        } else {
            // Saved in RcSettings.logLevel so that a retried configure uses the same level.
            val level = LogLevel.DEBUG

            // Runs once RevenueCat is configured: reads the customer info, or reports an error and configures again
            val onConfigured: () -> Unit = {
                val errorA = PurchaseErrorHandler(onError)
                val subB = SubscriptionStatusHandler(onSuccess)

                if (RcSettings.rcConfigured) {
                    // Customer info is fetched only when a client exists; CustomerInfoCallback
                    // sends errors to errorA and the active-subscription flag to subB.
                    val rc = RcFactory.client
                        ?: throw IllegalStateException("RcFactory is not initialized. Call initialize() first.")
                    val cb = CustomerInfoCallback(errorA, subB)
                    Purchases.sharedInstance.getCustomerInfo(LoggingCustomerInfoCallback(cb, rc))
                } else {
                    // The caller is told of the failure first, which also clears initializing,
                    // before any retry starts.
                    errorA(
                        PurchasesError(
                            PurchasesErrorCode.ProductAlreadyPurchasedError, null
                        )
                    )

                    // At most three configuration attempts
                    if (!RcSettings.configuring) {
                        // Pre-increment: counts of 1 and 2 start a new configure, and a count of 3
                        // or more stops.
                        if (++RcSettings.retryCount < 3) {
                            // While configuring is set, this branch starts no other configure; a
                            // ready callback clears it.
                            RcSettings.configuring = true
                            val appCtx = RcSettings.appContext
                            if (appCtx != null) {
                                // A retry's ready callback only sets the flags and runs
                                // EmptyAction; it neither fetches customer info nor calls
                                // onSuccess.
                                RcFactory.instance.configure(
                                    appCtx,
                                    RcSettings.logLevel,
                                    RcSettings.sandbox,
                                    ReadyCallbackA(EmptyAction)
                                )
                            } else {
                                RcFactory.instance.configure(
                                    GlobalApp.appContext(),
                                    LogLevel.DEBUG,
                                    false,
                                    ReadyCallbackB(EmptyAction)
                                )
                            }
                        } else {
                            EmptyAction()
                        }
                    } else {
                        EmptyAction()
                    }
                }
            }

            // The settings are saved before configure so that the retry branch can repeat it with
            // the same arguments.
            RcSettings.configuring = true
            RcSettings.appContext = application
            RcSettings.logLevel = level
            RcSettings.sandbox = false
            RcFactory.instance.configure(application, level, false, ActivatedCallback(onConfigured))
        }
    }
}
