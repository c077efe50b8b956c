/*
 * Shows an activity's description, timing, pick-up/drop, address and map location, filled in from
 * ActivityEvent messages on EventBus. The fragment listens from onAttach to onDetach, but its
 * views are bound only from onCreateView to onDestroyView, so an event can come with no views to
 * fill. The map and the event can arrive in either order. The location and mMap fields bridge
 * them: the event handler stores the location and calls onMapReady itself if the map already
 * exists, and otherwise onMapReady uses the stored location when the map comes.
 */
package com.garsato.ui.activityDetailScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garsato.R;
import com.garsato.common.BaseFragment;
import com.garsato.common.Utils;
import com.garsato.model.ActivityEvent;
import com.garsato.utils.OnMapAndViewReadyListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentOverview extends BaseFragment implements OnMapReadyCallback, OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
    /**
     * Null until onMapReady runs; the event handler checks it to decide whether the marker can be
     * placed at once.
     */
    private GoogleMap mMap;
    /** The activity's location, kept until the map is ready when it arrives before the map. */
    private LatLng location;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding sets every bound view field
     * back to null, which the txtDesc check in onMessageEvent relies on.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.txt_timing)
    TextView txtTiming;
    @BindView(R.id.txt_pick_drop)
    TextView txtPickDrop;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    /**
     * Each ct_ container wraps one optional row and is hidden when its value is empty.
     */
    @BindView(R.id.ct_timing)
    ConstraintLayout ctTiming;
    @BindView(R.id.ct_pick_drop)
    ConstraintLayout ctPickDrop;
    @BindView(R.id.ct_location)
    ConstraintLayout ctLocation;
    @BindView(R.id.txt_coupon_copy)
    TextView txtCouponCode;
    @BindView(R.id.cv_location)
    CardView cvLocation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with unregistration in onDetach, so the fragment is
        // registered once per attach.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so events that arrive after this return early.
        unbinder.unbind();
    }

    private void initView() {
        // The map fragment is nested in this fragment's layout, so it must be looked up through
        // the child fragment manager and only after inflation.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        new OnMapAndViewReadyListener(mapFragment, this);
    }

    /**
     * MAIN delivery is needed because the handler touches views and the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityEvent activityEvent) {
        // Registered from attach to detach, so an event may come while there is no view to fill.
        if (txtDesc == null) {
            return;
        }
        activityEvent.getActivity().getName();
        activityEvent.getActivity().getId();

        // The description is trimmed before HTML handling, so it must not be null.
        txtDesc.setText(Utils.setHtmlData(activityEvent.getActivity().getDescription().trim()));

        // Empty values hide their row with GONE so it takes no space; for example, an activity
        // with timings but no pick-up/drop shows only the timing row.
        if (Utils.isNotEmpty(activityEvent.getActivity().getTimings())) {
            ctTiming.setVisibility(View.VISIBLE);
            txtTiming.setText(activityEvent.getActivity().getTimings());
        } else {
            ctTiming.setVisibility(View.GONE);
        }

        if (Utils.isNotEmpty(activityEvent.getActivity().getPickUpDrop())) {
            ctPickDrop.setVisibility(View.VISIBLE);
            txtPickDrop.setText(activityEvent.getActivity().getPickUpDrop());
        } else {
            ctPickDrop.setVisibility(View.GONE);
        }

        if (Utils.isNotEmpty(activityEvent.getActivity().getAddress())) {
            ctLocation.setVisibility(View.VISIBLE);
            txtAddress.setText(activityEvent.getActivity().getAddress());
        } else {
            ctLocation.setVisibility(View.GONE);
        }

        // The map card appears only when a location exists. onMapReady places its marker and moves
        // the camera, now if the map is ready, else once it is.
        if (Utils.isNotEmpty(activityEvent.getActivity().getActivityLocation())) {
            cvLocation.setVisibility(View.VISIBLE);
            // Only latitude and longitude are kept; this value replaces any earlier one and is
            // reused if the map becomes ready later.
            location = new LatLng(activityEvent.getActivity().getActivityLocation().getLatitude(), activityEvent.getActivity().getActivityLocation().getLongitude());
            if (mMap != null) {
                onMapReady(mMap);
            }
        } else {
            cvLocation.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the map, and places the marker and moves the camera to the location when there is
     * one.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (location != null) {
            // moveCamera centres on the marker at once, with no animation.
            mMap.addMarker(new MarkerOptions().position(location).title(""));
            mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
        }
    }
}
