/*
 * Builds on first use, then returns one shared static list of fifteen placeholder categories with
 * ids 0 to 14, named "Cate0" to "Cate14".
 */
package com.garsato;

import com.garsato.model.Category;

import java.util.ArrayList;
import java.util.List;

public class Dummydata {
    private static List<Category> categoriesList = new ArrayList<>();

    public static List<Category> getCategoriesList() {
        if (categoriesList.size() == 0) {
            for (int i = 0; i < 15; i++) {
                categoriesList.add(new Category((long) i, "Cate" + i));
            }
        }
        return categoriesList;
    }
}
