/*
 * Loads a page of blog posts by posting limit and offset to "getPosts" and mapping the reply to
 * Blog objects through BlogMapper.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.BlogsInteraction;
import com.garsato.model.Blog;
import com.garsato.responses.Blogs.BlogResponse;
import com.garsato.ui.blogScreen.BlogMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetBlogsApiProvider extends NetworkProvider implements BlogsInteraction {

    private GetBlogApiService getBlogApiService;

    public GetBlogsApiProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.getBlogApiService = create(GetBlogApiService.class);
    }

    @Override
    public Observable<List<Blog>> getBlogList(int limit, int offset) {
        // limit and offset go into the body unchanged, so the caller chooses the page size and row
        // offset, e.g. limit 10 and offset 20 asks for the third page of ten.
        return getBlogApiService.getBlogList(new BlogRequest(limit, offset)).map(new BlogMapper());
    }

    public interface GetBlogApiService {
        @POST("getPosts")
        Observable<BlogResponse> getBlogList(@Body BlogRequest request);
    }

    /**
     * Both values are sent as JSON numbers under "limit" and "offset".
     */
    private static class BlogRequest {
        @SerializedName("limit")
        private int limit;

        @SerializedName("offset")
        private int offset;

        BlogRequest(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }
    }

}
