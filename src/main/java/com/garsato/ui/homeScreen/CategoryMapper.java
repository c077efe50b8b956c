/*
 * Maps a categories response to Category models. Id, name and image are copied from each non-null
 * entry when Utils.isNotEmpty accepts them. A response or data list that fails the check gives an
 * empty list.
 */
package com.garsato.ui.homeScreen;

import com.garsato.common.Utils;
import com.garsato.model.Category;
import com.garsato.responses.Categories.CategoryData;
import com.garsato.responses.Categories.CategoryResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapper implements Function<CategoryResponse, List<Category>> {
    @Override
    public List<Category> apply(CategoryResponse categoryResponse) throws Exception {
        List<Category> categories = new ArrayList<>();

        if(Utils.isNotEmpty(categoryResponse) && Utils.isNotEmpty(categoryResponse.getData())) {
            for (int i = 0; i < categoryResponse.getData().size(); i++) {
                // Entries are read by index in response order, and the result keeps that order.
                CategoryData categoryData = categoryResponse.getData().get(i);
                if(categoryData != null) {
                    Category category = new Category();

                    if(Utils.isNotEmpty(categoryData.getId())) {
                        category.setId(categoryData.getId());
                    }

                    if(Utils.isNotEmpty(categoryData.getName())) {
                        category.setName(categoryData.getName());
                    }

                    if(Utils.isNotEmpty(categoryData.getImage())) {
                        category.setImage(categoryData.getImage());
                    }

                    // One model is added per non-null entry, even with no fields set, so [x, null,
                    // y] yields two categories, x then y.
                    categories.add(category);
                }
            }
        }

        return categories;
    }
}
