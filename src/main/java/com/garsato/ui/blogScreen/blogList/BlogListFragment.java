/*
 * Shows a vertical, paginated list of blogs and opens a detail screen when one is tapped. When the
 * view is created it binds the views, builds the adapter and presenter, and attaches an
 * endless-scroll listener that asks the presenter for more items. It then triggers the first load,
 * and pull-to-refresh reruns that same first load. The presenter hands its list to the adapter
 * once through showBlogList. After that, updateBlogList only asks for a redraw. The view bindings
 * are released in onDestroyView.
 */
package com.garsato.ui.blogScreen.blogList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.adapters.BlogAdapter;
import com.garsato.common.BaseFragment;
import com.garsato.model.Blog;
import com.garsato.ui.blogScreen.BlogActivity;
import com.garsato.utils.EndlessRecyclerViewScrollListener;
import com.garsato.utils.RecyclerViewMargin;
import com.garsato.viewHolders.BlogViewHolder;

import java.util.List;

public class BlogListFragment extends BaseFragment implements BlogListContract.View, BlogViewHolder.Listener {

    @BindView(R.id.rv_blog_recycler)
    RecyclerView rvBlogRecycler;
    @BindView(R.id.sr_blog_list)
    SwipeRefreshLayout srBlogList;
    @BindView(R.id.pg_blog_list)
    ProgressBar pgBlogList;
    @BindView(R.id.rl_progress_container)
    RelativeLayout rlProgressContainer;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields.
     */
    Unbinder unbinder;
    private BlogAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private BlogListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initSwipeRefresh();
        return view;
    }

    private void initView() {
        // The adapter must exist before the presenter is built, because the presenter's
        // constructor calls showBlogList, which uses adapter; reversing these lines would throw a
        // NullPointerException.
        adapter = new BlogAdapter(this);
        presenter = new BlogListPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        rvBlogRecycler.setLayoutManager(layoutManager);
        rvBlogRecycler.addItemDecoration(new RecyclerViewMargin(0, false));
        rvBlogRecycler.setVisibility(View.VISIBLE);
        rvBlogRecycler.setAdapter(adapter);
        // The page and totalItemsCount arguments are ignored, because the presenter computes the
        // next offset from the size of its own list.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvBlogRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.loadMore();
            }
        };
        rvBlogRecycler.addOnScrollListener(endlessRecyclerViewScrollListener);
        // The first load starts only after the scroll listener is attached, so later scrolling can
        // page onward from the first results.
        presenter.onViewCreated();
    }


    private void initSwipeRefresh() {
        srBlogList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; while the list reloads, the presenter's
                // showLoading displays the full progress container instead.
                srBlogList.setRefreshing(false);
                presenter.onViewCreated();
            }
        });
    }


    @Override
    public void showBlogList(List<Blog> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateBlogList(List<Blog> blogList) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClicked(Blog blog) {
        // The tapped blog is serialized to JSON under the "blog_data" extra, so the receiving
        // screen must parse it back with the same key.
        Gson gson = new Gson();
        Intent intent = new Intent(getBaseActivity(), BlogActivity.class);
        intent.putExtra("blog_data", gson.toJson(blog));
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void hideLoadMoreProgress() {
        // This bar only tracks paging, while the progress container below covers a full reload.
        pgBlogList.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMoreProgress() {
        pgBlogList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        rlProgressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlProgressContainer.setVisibility(View.GONE);
    }
}
