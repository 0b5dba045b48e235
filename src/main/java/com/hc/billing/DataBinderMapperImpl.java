package com.hc.billing;

/**
 * Binder mapper of the billing module: it has no layouts, so it is as empty as the ads module's.
 */
public class DataBinderMapperImpl extends com.ads.admob.DataBinderMapperImpl {
}
