/*
 * Screen that lists the activities of a category and opens the detail screen for a tapped one.
 * onCreate binds the views, creates the ActivityPresenter, starts loading with the category id
 * from the intent and then sets up the list; the presenter returns results through showActivities.
 */
package com.garsato.ui.activityScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.adapters.ActivityListAdapter;
import com.garsato.common.BaseActivity;
import com.garsato.model.Activity;
import com.garsato.ui.activityDetailScreen.ActivityDetailScreen;
import com.garsato.utils.RecyclerViewMargin;
import com.garsato.viewHolders.ActivityListHolder;

import java.util.List;

public class ListActivity extends BaseActivity implements ActivityContract.View, ActivityListHolder.Listener {

    @BindView(R.id.rv_activity_list)
    RecyclerView rvActivityList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ActivityPresenter presenter;
    private ActivityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_activity);
        ButterKnife.bind(this);
        presenter=new ActivityPresenter(this);
        // Sets up the toolbar and starts the load; the list's adapter is created only afterwards
        // in initView.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        setToolbar(toolbar,"",true);
        overrideToolbarBackIcon(R.drawable.ic_back);
        // A missing cat_id extra falls back to 0L.
        presenter.onViewCreated(getIntent().getLongExtra("cat_id",0L));
    }

    private void initView() {
        // Each row uses item_list_activity, and this screen receives row clicks as the holder
        // listener.
        adapter=new ActivityListAdapter(this,R.layout.item_list_activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvActivityList.setLayoutManager(layoutManager);
        rvActivityList.addItemDecoration(new RecyclerViewMargin(0, false));
        rvActivityList.setVisibility(View.VISIBLE);
        rvActivityList.setAdapter(adapter);
    }

    @Override
    public void showActivities(List<Activity> activities) {
        adapter.setData(activities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClicked(Activity activity) {
        Intent intent=new Intent(this,ActivityDetailScreen.class);
        // Only the activity's id is passed, under the key activity_data.
        intent.putExtra("activity_data",activity.getId());
        startActivity(intent);

    }
}
