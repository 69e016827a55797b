/* Stand-in for the Baidu map search SDK (a service, not served): an address-to-point result. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    // The stand-in finds no place, so there is no location.
    public LatLng getLocation() {
        return null;
    }
}
