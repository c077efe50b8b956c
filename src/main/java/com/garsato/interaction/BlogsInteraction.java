package com.garsato.interaction;

import com.garsato.model.Blog;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pages blog posts.
 */
public interface BlogsInteraction {
    /**
     * Takes pageSize before page, the reverse of the other paged calls.
     */
    Observable<List<Blog>> getBlogList(int pageSize,int page);
}
