package com.garsato.interaction;

import com.garsato.model.Blog;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pages blog posts.
 */
public interface BlogsInteraction {
    /**
     * Takes limit before offset, the reverse of the review calls.
     */
    Observable<List<Blog>> getBlogList(int limit,int offset);
}
