/*
 * Shows the repair orders for the user's current house in a pull-to-refresh list. The list is
 * seeded from the file cache when the fragment is created and then paged in from the server
 * through the app's task loader. The refresh and load-more listeners set page and call loadPage,
 * and RepairListHandler merges the results into pageOrders, passes them to the adapter and calls
 * refreshView. onResume chooses between a login prompt, an unrecognised-house warning and the
 * list, and reloads page 1 whenever the app's refresh flag is set.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderListRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.adapter.RepairOrderAdapter;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairListFragment extends BaseFragment implements View.OnClickListener {
    private final String tag = RepairListFragment.class.getName();
    private View rootView;
    PullToRefreshListView listView;
    RepairOrderAdapter adapter;
    /**
     * After a later page is appended, this field refers to the same list object as pageOrders.
     * onMessageReceived copies it back into pageOrders.
     */
    List<RepairOrderVO> orders;
    private LinearLayout warningLayout;
    private TextView warningContent;
    private TextView loginLink;
    Button plusButton;

    private final String userType = "User";
    private final int pageSize = 1;
    private final int listType = 2;
    /**
     * This is the list the adapter shows. The handler can replace the object when page 1 arrives,
     * so code must read the field each time rather than keep a reference.
     */
    List<RepairOrderVO> pageOrders = new ArrayList<>();
    /**
     * One-based page counter. Load-more stops once it reaches totalPages, which starts at 1 and is
     * seeded from the cache.
     */
    int page = 1;
    int totalPages = 1;

    /**
     * Created with the no-argument Handler constructor during field setup, so it is bound to the
     * looper of the thread that builds the fragment.
     */
    final Handler handler = new RepairListHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cache is read only when a house is selected. A house id of 0 or less leaves the list
        // empty and totalPages at 1.
        int houseId = this.app.getHouseId();
        if (houseId > 0) {
            GetRepairOrderListRespVO resp = VankeFileCache.loadRepairOrderList(houseId, app.getUserToken());
            if (resp != null && resp.getRepairOrderList() != null) {
                pageOrders.clear();
                totalPages = resp.getTotalPage();
                pageOrders.addAll(resp.getRepairOrderList());
            }
        }
        // The adapter gets pageOrders at creation. Later changes reach it through setOrders.
        adapter = new RepairOrderAdapter(getActivity(), this.app, pageOrders);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_repairs, null);

        rootView.findViewById(R.id.back_but).setOnClickListener(this);

        plusButton = (Button) rootView.findViewById(R.id.bt_plus_repair_order);
        plusButton.setOnClickListener(this);

        listView = (PullToRefreshListView) rootView.findViewById(R.id.repairorder_list_view);
        warningLayout = (LinearLayout) rootView.findViewById(R.id.ll_warming);
        warningContent = (TextView) rootView.findViewById(R.id.tv_warming_content);
        loginLink = (TextView) rootView.findViewById(R.id.tv_warming_login);
        loginLink.setOnClickListener(this);

        listView.setOnRefreshListener(new RefreshListener4(this));
        listView.setOnLoadMoreListener(new LoadMoreListener6(this));
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any login state other than 1 clears the list and shows the login prompt with a visible
        // login link.
        if (app.getLoginState() != 1) {
            clearOrders();

            listView.setVisibility(View.GONE);
            warningLayout.setVisibility(View.VISIBLE);
            warningContent.setText(R.string.tv_warming_content_login);
            loginLink.setVisibility(View.VISIBLE);
        } else {
            if (this.app.getCurrentHouse() == null
                    || this.app.getHouseId() == 0) {
                clearOrders();
                // With no current house or a house id of 0, the stored house id for this user
                // token is reset to 0 and a warning without a login link is shown.
                this.app.preferences.setHouseId(app.getUserToken(), 0);

                listView.setVisibility(View.GONE);
                warningLayout.setVisibility(View.VISIBLE);
                warningContent
                        .setText(R.string.tv_warming_content_unrecognized);
                loginLink.setVisibility(View.GONE);
            } else {
                plusButton.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                warningLayout.setVisibility(View.GONE);

                // Page 1 is reloaded only when the refresh flag is set. onClick clears the flag
                // before opening the new-order screen, and RepairListHandler sets it again on
                // message 1.
                if (this.app.isRefreshEnabled()) {

                    page = 1;
                    loadPage(page);
                }
            }
        }
    }

    private void clearOrders() {
        plusButton.setVisibility(View.GONE);

        // The adapter is only notified when there were orders to remove.
        if (pageOrders != null && pageOrders.size() > 0) {
            pageOrders.clear();
            if (adapter != null) {
                adapter.setOrders(pageOrders);
            }
        }
    }

    /**
     * The argument is the page number to fetch. When offline, message 2 is sent directly, so the
     * handler steps page back and ends the refresh.
     */
    public final void loadPage(int pageCount) {
        if (app.isNetworkAvailable()) {
            Log.v(tag, "repair_order_list:" + app.getTaskLoader().toString());
            app.getTaskLoader().execute(new RepairOrderLoader(this, pageCount));
        } else {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void onMessageReceived(String invokeMethod, Object result) {
        // Reloads the current page only while refresh is enabled. For pages after 1, it first puts
        // the orders list back into pageOrders.
        if (app.isRefreshEnabled()) {
            if (page == 1) {
                loadPage(page);
            } else {
                pageOrders = orders;
                loadPage(page);
            }
        }
    }

    public final void refreshView() {
        if (listView != null) {
            listView.onRefreshFinished();
        }
        // The footer is built from the number of loaded orders, the current page and the total
        // page count.
        listView.updateFooterText(pageOrders.size(), page, totalPages);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_plus_repair_order) {
            if(app.isNetworkAvailable()){
                // The plus button does nothing while offline. Otherwise refresh is turned off
                // before the new-order screen opens, so onResume skips reloading unless the flag
                // is set again.
                app.setRefreshEnabled(false);
                Intent it = new Intent(getActivity(), PlusRepairOrderActivity.class);
                startActivity(it);
            }
        } else if (v.getId() == R.id.back_but) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.tv_warming_login) {
            Intent it = new Intent(getActivity(), LoginActivity.class);
            startActivity(it);
        }
    }
}
