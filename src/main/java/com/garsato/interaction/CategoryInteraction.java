/*
 * Contract for loading top-level categories and the subcategories under a parent id.
 */
package com.garsato.interaction;

import com.garsato.model.Category;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryInteraction {

    Observable<List<Category>> getCategory();
    Observable<List<Category>> getSubCategory(String parentId);

}
