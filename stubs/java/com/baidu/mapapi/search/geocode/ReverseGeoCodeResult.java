/* Stand-in for the Baidu map search SDK (a service, not served): a point-to-address result. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
    }

    private AddressComponent addressDetail = new AddressComponent();
    private String address;

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public String getAddress() {
        return address;
    }
}
