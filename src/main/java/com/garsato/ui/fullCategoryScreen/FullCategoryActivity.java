/*
 * Shows every category in a two-column grid and opens the subcategory screen for the tapped one.
 * onCreate inflates the layout, binds the views, sets up the toolbar and then calls init. init
 * builds the presenter and adapter and asks the presenter to load. The presenter later calls
 * showCategories, and the adapter reports taps back through onClicked.
 */
package com.garsato.ui.fullCategoryScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.adapters.CategoryAdapter;
import com.garsato.common.BaseActivity;
import com.garsato.model.Category;
import com.garsato.ui.subCategoryScreen.SubCategoryActivity;
import com.garsato.utils.ItemDecorationAlbumColumns;
import com.garsato.viewHolders.CategoryViewHolder;

import java.util.List;

public class FullCategoryActivity extends BaseActivity implements FullCategoryContract.View, CategoryViewHolder.Listener {

    private FullCategoryPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;

    private CategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_category);
        ButterKnife.bind(this);
        setToolbar(toolbar, "", true);
        overrideToolbarBackIcon(R.drawable.ic_back);
        init();
    }

    /**
     * The adapter and layout manager are attached before presenter.onViewCreated, so a categories
     * callback always finds an adapter to fill.
     */
    private void init() {
        presenter = new FullCategoryPresenter(this);
        adapter = new CategoryAdapter(this, R.layout.item_list_category_full);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvCategory.setLayoutManager(gridLayoutManager);
        rvCategory.setVisibility(View.VISIBLE);
        // The second argument matches the grid's two columns.
        rvCategory.addItemDecoration(new ItemDecorationAlbumColumns(32, 2));
        rvCategory.setAdapter(adapter);
        presenter.onViewCreated();
    }


    @Override
    public void showCategories(List<Category> categories) {
        adapter.setData(categories);
        // setData gives no per-item change, so notifyDataSetChanged redraws the whole grid.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClicked(Category category) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, SubCategoryActivity.class);
        // The tapped category travels as a JSON string under "category_data".
        intent.putExtra("category_data", gson.toJson(category));
        startActivity(intent);
        // finish removes this screen, so Back from the subcategory screen skips past it.
        finish();
    }
}
