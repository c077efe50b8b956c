/*
 * Loads categories through CategoryManager and hands a non-empty result to the view. The activity
 * calls onViewCreated once its list is set up, and that starts the load.
 */
package com.garsato.ui.fullCategoryScreen;

import com.garsato.common.BaseObserver;
import com.garsato.manager.CategoryManager;
import com.garsato.model.Category;

import java.util.List;

public class FullCategoryPresenter extends FullCategoryContract.Presenter {

    /**
     * Kept as the narrower contract type, so showCategories can be called without a cast.
     */
    private FullCategoryContract.View view;
    private CategoryManager manager;

    @Override
    public String getScreenName() {
        return "full category screen";
    }

    FullCategoryPresenter(FullCategoryContract.View view) {
        super(view);
        this.view = view;
        // The manager is built from the view's preferences, so the view must already be usable
        // when the presenter is created.
        manager = new CategoryManager(view.getPreferences());
    }

    @Override
    public void onViewCreated() {
        loadCategories();
    }

    private void loadCategories() {
        executeAsync(manager.getCategory(), new BaseObserver<List<Category>>() {
            @Override
            public void onOperationCompleted(List<Category> categories) {
                // An empty result leaves the grid as it was rather than clearing it.
                if(categories.size() > 0) {
                    FullCategoryPresenter.this.view.showCategories(categories);
                }
            }
        });
    }
}
