// Stand-in for AppLovin MAX's MaxAdapterResponseParameters.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {}
