/*
 * Loads blogs page by page through the blog manager and keeps the growing list that the view
 * displays. The constructor hands the empty list to the view once. onViewCreated clears it and
 * fetches from offset zero, while loadMore fetches the next page starting at the current list
 * size. Each non-empty result is appended, and the view is told to redraw and hide both progress
 * indicators.
 */
package com.garsato.ui.blogScreen.blogList;

import com.garsato.common.BaseObserver;
import com.garsato.common.Constant;
import com.garsato.manager.BlogManager;
import com.garsato.model.Blog;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class BlogListPresenter extends BlogListContract.Presenter {
    private BlogListContract.View view;
    private BlogManager blogManager;
    private List<Blog> blogList;

    BlogListPresenter(BlogListContract.View view) {
        super(view);
        this.view = view;
        this.blogManager = new BlogManager(view.getPreferences());
        blogList = new ArrayList<>();
        view.showBlogList(blogList);
    }

    @Override
    public void onViewCreated() {
        loadBlogList(false);
    }

    /**
     * The Boolean is auto-unboxed here, so passing null would throw a NullPointerException.
     */
    private void loadBlogList(Boolean isLoadMore) {
        if (!isLoadMore) {
            view.showLoading();
            blogList.clear();
        }
        // The offset is the number of blogs already held; for example, after 20 are loaded, the
        // next request asks for Constant.LIMIT blogs from offset 20.
        executeAsync(blogManager.getBlogList(Constant.LIMIT, blogList.size()), new BaseObserver<List<Blog>>() {
            @Override
            public void onOperationCompleted(List<Blog> blogList) {
                // The parameter shadows the field, hence the explicit BlogListPresenter.this
                // references; an empty page only hides the indicators.
                if (blogList.size() > 0) {
                    BlogListPresenter.this.blogList.addAll(blogList);
                    BlogListPresenter.this.view.updateBlogList(blogList);
                    BlogListPresenter.this.view.hideLoading();
                    BlogListPresenter.this.view.hideLoadMoreProgress();
                } else {
                    BlogListPresenter.this.view.hideLoading();
                    BlogListPresenter.this.view.hideLoadMoreProgress();
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                // With an empty error list, neither indicator is hidden.
                if (errors.size() > 0) {
                    BlogListPresenter.this.view.hideLoading();
                    BlogListPresenter.this.view.hideLoadMoreProgress();
                }
            }
        });
    }

    @Override
    public void loadMore() {
        view.showLoadMoreProgress();
        loadBlogList(true);
    }

    @Override
    public String getScreenName() {
        return "Blog Screen";
    }
}
