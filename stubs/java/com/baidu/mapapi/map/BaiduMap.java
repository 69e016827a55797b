/* Stand-in for the Baidu map SDK (a renderer, not served): the map controller. Markers become small
 * ImageViews inside the MapView (tag = the Marker), placed around the centre by a flat projection. */
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    private static final int MARKER_SIZE_DP = 32;

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private InfoWindow infoWindow;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private MyLocationData locationData;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        ImageView view = new ImageView(mapView.getContext());
        if (options.icon != null) {
            view.setImageResource(options.icon.getResourceId());
        }
        view.setTag(marker);
        view.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        marker.view = view;
        markers.add(marker);
        int size = dp(MARKER_SIZE_DP);
        // Markers go below an open info window.
        int index = infoWindow != null ? mapView.indexOfChild(infoWindow.getView()) : -1;
        mapView.addView(view, index, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        place(view, marker.getPosition(), -size / 2f);
        return marker;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        View view = window.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(view, window.getPosition(), window.getYOffset());
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow.getView());
            infoWindow = null;
        }
    }

    public void clear() {
        for (Marker marker : markers) {
            mapView.removeView(marker.view);
        }
        markers.clear();
        hideInfoWindow();
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        for (Marker marker : markers) {
            place(marker.view, marker.getPosition(), -dp(MARKER_SIZE_DP) / 2f);
        }
        if (infoWindow != null) {
            place(infoWindow.getView(), infoWindow.getPosition(), infoWindow.getYOffset());
        }
    }

    /**
     * Jumps at once in this stub; Baidu's map animates the change.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Does nothing in this stub, so no location layer is drawn, unlike Baidu's map.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * Also ignored in this stub.
     */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    /**
     * Passes the map centre rather than the tapped point that Baidu's map reports.
     */
    void performMapClick() {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(status.target);
        }
    }

    // Offsets a centred child so that it sits at the given point: 256 dp per 360 degrees at zoom 0.
    private void place(View view, LatLng point, float dy) {
        if (point == null || status.target == null) {
            return;
        }
        double pxPerDegree = dp(256) * Math.pow(2, status.zoom) / 360;
        view.setTranslationX((float) ((point.longitude - status.target.longitude) * pxPerDegree));
        view.setTranslationY((float) ((status.target.latitude - point.latitude) * pxPerDegree) + dy);
    }

    private int dp(int value) {
        return Math.round(value * mapView.getResources().getDisplayMetrics().density);
    }
}
