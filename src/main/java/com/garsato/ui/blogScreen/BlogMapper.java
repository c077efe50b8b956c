/*
 * Converts a blog API response into a list of Blog models, used as an RxJava mapping function. A
 * null or empty response or data list gives an empty list, and null entries are skipped. Each
 * field is copied only when Utils.isNotEmpty accepts it, so a rejected value leaves the Blog's own
 * default in place. The created-at value becomes the model's date.
 */
package com.garsato.ui.blogScreen;

import com.garsato.common.Utils;
import com.garsato.model.Blog;
import com.garsato.responses.Blogs.BlogData;
import com.garsato.responses.Blogs.BlogResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BlogMapper implements Function<BlogResponse, List<Blog>> {

    @Override
    public List<Blog> apply(BlogResponse blogResponse) throws Exception {

        // This list is returned even when nothing is mapped, so callers get an empty list instead
        // of null.
        List<Blog> result = new ArrayList<>();

        if(Utils.isNotEmpty(blogResponse) && Utils.isNotEmpty(blogResponse.getData())){
            for (int i = 0; i < blogResponse.getData().size() ; i++) {

                // Null entries are skipped below.
                BlogData blogData = blogResponse.getData().get(i);

                if (blogData != null) {

                    Blog blog = new Blog();

                    if(Utils.isNotEmpty(blogData.getId())){
                        blog.setId(blogData.getId());
                    }
                    if(Utils.isNotEmpty(blogData.getTitle())){
                        blog.setTitle(blogData.getTitle());
                    }
                    if(Utils.isNotEmpty(blogData.getImage())){
                        blog.setImage(blogData.getImage());
                    }
                    if(Utils.isNotEmpty(blogData.getBody())){
                        blog.setBody(blogData.getBody());
                    }
                    if(Utils.isNotEmpty(blogData.getCreatedAt())){
                        blog.setDate(blogData.getCreatedAt());
                    }

                    result.add(blog);
                }
            }
        }
        return result;
    }
}
