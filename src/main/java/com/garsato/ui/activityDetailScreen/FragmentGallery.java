/*
 * Shows the loaded item's gallery images in a two-column staggered grid and opens the full gallery
 * screen when an image is tapped. The fragment is registered on the default EventBus from attach
 * to detach, and it fills the grid when ActivityDetailScreen posts an ActivityEvent. The images it
 * receives are also kept in galleryImages, the list handed to FullGallery. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.garsato.ui.activityDetailScreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsato.R;
import com.garsato.adapters.GalleryAdapter;
import com.garsato.model.ActivityEvent;
import com.garsato.ui.fullGalleryScreen.FullGallery;
import com.garsato.viewHolders.GalleryViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass showing the activity's gallery images.
 */
public class FragmentGallery extends Fragment implements GalleryViewHolder.Listener {
    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery;

    private GalleryAdapter galleryAdapter;
    /**
     * Kept so that onDestroyView can release the bound views. rvGallery is null after that.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new list is made each time the view is created, so images gathered for an earlier view
        // are dropped.
        galleryImages = new ArrayList<>();
        initView();
        return view;
    }

    private ArrayList<String> galleryImages;

    private void initView() {
        galleryAdapter = new GalleryAdapter(this);
        // Two columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvGallery.setLayoutManager(staggeredGridLayoutManager);
        rvGallery.setAdapter(galleryAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onClicked(String imageUrl) {
        Intent intent = new Intent(getActivity(), FullGallery.class);
        intent.putStringArrayListExtra("gallery_images", galleryImages);
        startActivity(intent);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityEvent event) {
        // Registered from attach to detach, so an event may come while there is no view to fill.
        if (rvGallery == null) {
            return;
        }
        // galleryImages keeps its own entries for the tap handler, while the adapter is given the
        // item's list itself.
        galleryImages.addAll(event.getActivity().getGalleryImages());
        galleryAdapter.setData(event.getActivity().getGalleryImages());
        galleryAdapter.notifyDataSetChanged();
    }
}
