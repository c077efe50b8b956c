/*
 * Shows one activity's reviews in a paged list, with a rating bar the user can drag to start
 * writing a review. onCreateView binds the views and init wires the adapter, a ReviewPresenter and
 * an endless-scroll listener. The activity arrives later as an EventBus ActivityEvent, which sets
 * the rating, records the id and asks for the first page. The presenter answers through the
 * ReviewContract.View methods, and tapping a review opens a FullScreenBottomSheet whose close
 * returns through onCloseClicked.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsato.R;
import com.garsato.adapters.ReviewAdapter;
import com.garsato.common.BaseFragment;
import com.garsato.common.Utils;
import com.garsato.model.ActivityEvent;
import com.garsato.model.Review;
import com.garsato.ui.addReviewScreen.AddReviewActivity;
import com.garsato.utils.EndlessRecyclerViewScrollListener;
import com.garsato.utils.FullScreenBottomSheet;
import com.garsato.viewHolders.ReviewListHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentReview extends BaseFragment implements ReviewContract.View, ReviewListHolder.Listener,CloseClickedCallback {

    @BindView(R.id.rv_review_list)
    RecyclerView rvReviewList;
    @BindView(R.id.pg_review_list)
    ProgressBar pgReviewList;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    Unbinder unbinder;

    private ReviewPresenter presenter;
    private ReviewAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Id from the latest ActivityEvent; onActivityResult reuses it to reload from the first page.
     */
    private Long activityId;
    private FullScreenBottomSheet fullScreenBottomSheet;
    /**
     * Always this fragment, set in init and handed to each sheet as its close callback.
     */
    private CloseClickedCallback closeClickedCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_review,container,false);
        unbinder= ButterKnife.bind(this,view);
        init();
        return view;
    }

    private void init() {
        closeClickedCallback=this;
        // The adapter must exist before the presenter is built, because the ReviewPresenter
        // constructor immediately calls showReviewList, which uses the adapter.
        adapter=new ReviewAdapter(this);
        presenter=new ReviewPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvReviewList.setLayoutManager(layoutManager);
        rvReviewList.setVisibility(View.VISIBLE);
        rvReviewList.setAdapter(adapter);

        endlessRecyclerViewScrollListener = new
                EndlessRecyclerViewScrollListener((LinearLayoutManager) rvReviewList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        // The listener's page and count are ignored; the presenter works out the
                        // next offset from how many reviews it already holds.
                        presenter.loadMore();
                    }
                };
        rvReviewList.addOnScrollListener(endlessRecyclerViewScrollListener);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityEvent event) {
        // Registered from attach to detach, so an event may come while there is no view to fill.
        if (ratingBar == null) {
            return;
        }
        activityId=event.getActivity().getId();
        // Each event restarts loading from the first page, clearing what the presenter held.
        presenter.viewCreated(event.getActivity().getId());
        if (Utils.isNotEmpty(event.getActivity().getRating())) {
            ratingBar.setRating(event.getActivity().getRating());
        }
        // A new listener replaces the old one on every event. The setRating call above is not from
        // the user, so only a user drag opens AddReviewActivity with the chosen rating.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if(fromUser) {
                    Intent intent=new Intent(getBaseActivity(), AddReviewActivity.class);
                    intent.putExtra("activity_name",event.getActivity().getName());
                    intent.putExtra("activity_rating",rating);
                    intent.putExtra("activity_id",event.getActivity().getId());
                    startActivityForResult(intent,100);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its request or result code, reloads the list from the first page.
        presenter.viewCreated(activityId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which is what the null check in
        // onMessageEvent relies on once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void showReviewList(List<Review> reviews) {
        adapter.setData(reviews);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClicked(Review review) {
        fullScreenBottomSheet=new FullScreenBottomSheet();
        if(getFragmentManager()!=null) {
            fullScreenBottomSheet.show(getFragmentManager(), fullScreenBottomSheet.getTag());
            // The sheet gets this fragment as its callback, so its close action lands in
            // onCloseClicked.
            fullScreenBottomSheet.init(review,closeClickedCallback);
        }
    }

    @Override
    public void updateReviewList(List<Review> reviews) {
        // The argument is not used; the redrawn rows come from the list given to showReviewList,
        // which the presenter keeps appending to.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreProgress() {
        pgReviewList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadMoreProgress() {
        pgReviewList.setVisibility(View.GONE);
    }

    @Override
    public void onCloseClicked() {
        fullScreenBottomSheet.dismiss();
    }
}
