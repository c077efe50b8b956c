/*
 * Defines how the blog list screen and its presenter talk to each other. The view shows or redraws
 * a blog list and shows or hides a load-more indicator. The presenter starts the first load and
 * fetches further pages.
 */
package com.garsato.ui.blogScreen.blogList;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Blog;

import java.util.List;

public interface BlogListContract {

    interface View extends BaseView {

        void showBlogList(List<Blog> blogList);

        void updateBlogList(List<Blog> blogList);

        void hideLoadMoreProgress();

        void showLoadMoreProgress();

    }

    abstract class Presenter extends BasePresenter {

        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onViewCreated();

        public abstract void loadMore();

    }

}
