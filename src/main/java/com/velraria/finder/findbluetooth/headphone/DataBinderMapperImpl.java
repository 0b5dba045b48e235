/*
 * Tells the data binding library which binding class to build for each of this module's layouts.
 * The static block gives 21 R.layout ids small positive keys in layoutIds, and getDataBinder for a
 * single view looks up the key, checks that the root view's tag reads layout/<name>_0 for that
 * layout and constructs the binding named in its case, throwing on a missing or mismatched tag.
 * The View[] overload only checks that the first view has a tag and never builds a binding,
 * getLayoutId turns a tag back into a layout id by reflection on R.layout, limited to the
 * registered layouts, and collectDependencies lists three further mappers for layouts outside this
 * table.
 */
package com.velraria.finder.findbluetooth.headphone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivitySplashBinding;
import app.binding.ActivitySuccessBinding;
import app.binding.AdsShimmerNativeFullBinding;
import app.binding.AdsShimmerNativeLargeBinding;
import app.binding.DeviceListBinding;
import app.binding.DeviceStatusBinding;
import app.binding.FoundDeviceBinding;
import app.binding.HeaderAdsBinding;
import app.binding.LanguageFragmentBinding;
import app.binding.LanguageItemBinding;
import app.binding.MainDrawerBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdUnitBinding;
import app.binding.OnboardingActivityBinding;
import app.binding.OnboardingItemBinding;
import app.binding.RateBinding;
import app.binding.RetryMessageBinding;
import app.binding.SearchHeaderBinding;
import app.binding.ServiceFeedbackBinding;
import app.binding.SettingsFragmentBinding;
import app.binding.SplashAdsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Switch keys for getDataBinder; they start at 1 because SparseIntArray.get returns 0 for a
     * missing key, and the callers read 0 as an unregistered layout.
     */
    private static final int LAYOUT_ACTIVITYDEVICEINFO = 1;
    private static final int LAYOUT_ACTIVITYFINDDEVICE = 2;
    private static final int LAYOUT_ACTIVITYHELP = 3;
    private static final int LAYOUT_ACTIVITYHOWTOUSE = 4;
    private static final int LAYOUT_ACTIVITYINTERRESUME = 5;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 6;
    private static final int LAYOUT_ACTIVITYMAIN = 7;
    private static final int LAYOUT_ACTIVITYONBOARDING = 8;
    private static final int LAYOUT_ACTIVITYSETTING = 9;
    private static final int LAYOUT_ACTIVITYSPLASH = 10;
    private static final int LAYOUT_ACTIVITYSUCCESS = 11;
    private static final int LAYOUT_ADSSHIMMERNATIVEFULL = 12;
    private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 13;
    private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 14;
    private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 15;
    private static final int LAYOUT_BOTTOMSHEETRATEAPP = 16;
    private static final int LAYOUT_DIALOGNONETWORK = 17;
    private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 18;
    private static final int LAYOUT_ITEMLANGUAGE = 19;
    private static final int LAYOUT_ITEMONBOARDING = 20;
    private static final int LAYOUT_SHIMMERADSSMALL = 21;

    /**
     * Maps each R.layout id to one of the keys above; capacity 21 matches the entries put in the
     * static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Entries mix the fully qualified R with the bare one; both name this package's R class,
        // so the ids are the same either way.
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_find_device, LAYOUT_ACTIVITYFINDDEVICE);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_how_to_use, LAYOUT_ACTIVITYHOWTOUSE);
        layoutIds.put(R.layout.activity_inter_resume, LAYOUT_ACTIVITYINTERRESUME);
        layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
        layoutIds.put(R.layout.ads_shimmer_native_full, LAYOUT_ADSSHIMMERNATIVEFULL);
        layoutIds.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
        layoutIds.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.bottom_sheet_rate_app, LAYOUT_BOTTOMSHEETRATEAPP);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
        layoutIds.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIds.put(com.velraria.finder.findbluetooth.headphone.R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
        layoutIds.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts not in the table give 0, skip every check and return null, so the call reports
        // that this mapper does not handle them.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root has no tag is treated as an error rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases switch on the small keys from layoutIds, not on R.layout values.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYDEVICEINFO: {
                    // Only the _0 variant of each layout is accepted; any other tag, e.g.
                    // layout/activity_device_info_1, throws with the tag it got. Calling equals on
                    // the literal means a tag that is not a String simply fails to match.
                    if ("layout/activity_device_info_0".equals(tag)) {
                        // Each case names its binding class directly, and the class name need not
                        // echo the layout name, so adding or renaming a layout means editing both
                        // the table and its case.
                        return new FoundDeviceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINDDEVICE: {
                    if ("layout/activity_find_device_0".equals(tag)) {
                        return new DeviceListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_device is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new HeaderAdsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOWTOUSE: {
                    if ("layout/activity_how_to_use_0".equals(tag)) {
                        return new SearchHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_how_to_use is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINTERRESUME: {
                    if ("layout/activity_inter_resume_0".equals(tag)) {
                        return new SplashAdsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inter_resume is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLANGUAGE: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYONBOARDING: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUCCESS: {
                    if ("layout/activity_success_0".equals(tag)) {
                        return new ActivitySuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
                }
                case LAYOUT_ADSSHIMMERNATIVEFULL: {
                    if ("layout/ads_shimmer_native_full_0".equals(tag)) {
                        return new AdsShimmerNativeFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_full is invalid. Received: " + tag);
                }
                case LAYOUT_ADSSHIMMERNATIVELARGE: {
                    if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new AdsShimmerNativeLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                }
                case LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
                    if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETFEEDBACK: {
                    if ("layout/bottom_sheet_feedback_0".equals(tag)) {
                        return new ServiceFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_BOTTOMSHEETRATEAPP: {
                    if ("layout/bottom_sheet_rate_app_0".equals(tag)) {
                        return new RateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_rate_app is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGNONETWORK: {
                    if ("layout/dialog_no_network_0".equals(tag)) {
                        return new RetryMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBLUETOOTHDEVICE: {
                    if ("layout/item_bluetooth_device_0".equals(tag)) {
                        return new DeviceStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLANGUAGE: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new LanguageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMONBOARDING: {
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new OnboardingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                }
                case LAYOUT_SHIMMERADSSMALL: {
                    if ("layout/shimmer_ads_small_0".equals(tag)) {
                        return new NativeAdUnitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unregistered ids, since each of the 21 keys has a case that returns or
        // throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Registered layouts only get the tag check; no case builds a binding from several root
        // views, so when a tag is present the result is still null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag reads "layout/<name>_0": the name is looked up in R.layout, and only this
        // module's registered layouts give an id; any other tag gives 0.
        if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') <= tag.indexOf('/')) {
            return 0;
        }
        try {
            // getField looks up the public field of that name on R.layout and getInt(null) reads
            // its value, as the field is static; an unknown or empty name throws
            // NoSuchFieldException.
            int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
            // An existing R.layout field is still rejected with 0 unless its id is in layoutIds,
            // so only the 21 registered layouts map back to an id.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts of this module declare no variables, so no BR id has a name here.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. The second mapper's own dependency list
        // holds the base-adapters mapper again, so that mapper is reachable by two paths.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ads.admob.DataBinderMapperImpl());
        result.add(new com.hc.billing.DataBinderMapperImpl());
        return result;
    }
}
