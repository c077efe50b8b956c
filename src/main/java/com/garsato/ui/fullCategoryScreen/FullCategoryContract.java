/*
 * Pairs the full-category presenter, which starts loading once the view exists, with the view
 * callback that receives the loaded categories.
 */
package com.garsato.ui.fullCategoryScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Category;

import java.util.List;

public interface FullCategoryContract {

    abstract class Presenter extends BasePresenter {

        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onViewCreated();

    }

    interface View extends BaseView {

        void showCategories(List<Category> categories);

    }

}
