/*
 * Declares the blog screen's view and presenter types; neither adds methods beyond its base type.
 */
package com.garsato.ui.blogScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface BlogContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter{

        protected Presenter(BaseView view) {
            super(view);
        }
    }
}
