/*
 * Presenter for the blog screen; it only keeps its view and reports the screen name "Blog Screen".
 */
package com.garsato.ui.blogScreen;

public class BlogPresenter extends BlogContract.Presenter {

    private BlogContract.View view;

    public BlogPresenter(BlogContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public String getScreenName() {
        return "Blog Screen";
    }
}
