/*
 * Fetches top-level categories and the subcategories of one category over HTTP. Both calls go
 * through the Retrofit interface GetCategoryApiService and are mapped by the same CategoryMapper,
 * so both emit a list of Category.
 */
package com.garsato.network;

import com.garsato.interaction.CategoryInteraction;
import com.garsato.model.Category;
import com.garsato.responses.Categories.CategoryResponse;
import com.garsato.ui.homeScreen.CategoryMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class CategoryApiProvider extends NetworkProvider implements CategoryInteraction {

    private GetCategoryApiService categoryApiService;

    public CategoryApiProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.categoryApiService = create(GetCategoryApiService.class);
    }

    @Override
    public Observable<List<Category>> getCategory() {
        // Plain GET with no parameters; the response is mapped to the category list.
        return categoryApiService.getCategory().map(new CategoryMapper());
    }

    @Override
    public Observable<List<Category>> getSubCategory(String categoryId) {
        // The category id goes into the path, e.g. "7" requests "getSubCategorys/7"; the same
        // mapper is reused because both responses are CategoryResponse.
        return categoryApiService.getSubCategory(categoryId).map(new CategoryMapper());
    }

    public interface GetCategoryApiService {
        @GET("getCategorys")
        Observable<CategoryResponse> getCategory();

        @GET("getSubCategorys/{id}")
        Observable<CategoryResponse> getSubCategory(@Path("id") String categoryId);
    }
}
