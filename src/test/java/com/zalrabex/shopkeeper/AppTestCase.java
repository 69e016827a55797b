package com.zalrabex.shopkeeper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.zalrabex.shopkeeper.http.BaseURL;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import shopapi.ShopApiServer;

/**
 * What the app's host gives it in tests and in the start: the shop API stand-in on a loopback
 * port (BaseURL.BASE_URL pointed at it), a location fix and the place the geocoder names for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestCase.PlaceGeocoder.class)
public abstract class AppTestCase {
    protected static ShopApiServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = ShopApiServer.start(0);
        }
        BaseURL.BASE_URL = server.baseUrl();
    }

    /** The device's last known fix and the province and city the geocoder gives for it. */
    public static void locate(double latitude, double longitude, String province, String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(25f);
        fix.setBearing(90f);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        PlaceGeocoder.addresses.clear();
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        PlaceGeocoder.addresses.add(address);
    }

    /** Runs the main looper until the condition holds, while requests finish on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The geocoder of the host: names the place set by locate for any point. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>(addresses);
        }
    }
}
