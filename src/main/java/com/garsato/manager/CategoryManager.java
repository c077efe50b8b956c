/*
 * Forwards category and subcategory requests unchanged to a CategoryApiProvider created from the
 * preference helper at construction.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.CategoryInteraction;
import com.garsato.model.Category;
import com.garsato.network.CategoryApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class CategoryManager extends BaseManager implements CategoryInteraction {
    /**
     * Sole delegate, fixed at construction.
     */
    private CategoryInteraction  categoryInteraction;

    public CategoryManager(AppPreferenceHelper appPreferenceHelper) {
        categoryInteraction = new CategoryApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<List<Category>> getCategory() {
        return categoryInteraction.getCategory();
    }

    @Override
    public Observable<List<Category>> getSubCategory(String parentId) {
        // parentId is passed on as the same String, with no check for null or empty.
        return categoryInteraction.getSubCategory(parentId);
    }


}
