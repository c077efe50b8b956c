/*
 * Passes blog list requests straight to a GetBlogsApiProvider created from the preference helper
 * at construction.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.BlogsInteraction;
import com.garsato.model.Blog;
import com.garsato.network.GetBlogsApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class BlogManager extends BaseManager implements BlogsInteraction {

    private BlogsInteraction blogsInteraction;

    public BlogManager(AppPreferenceHelper appPreferenceHelper) {
        this.blogsInteraction = new GetBlogsApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<List<Blog>> getBlogList(int limit, int offset) {
        // Limit comes first and offset second; both are ints, so swapping them compiles and
        // silently requests the wrong page.
        return blogsInteraction.getBlogList(limit, offset);
    }
}
