/*
 * Lists paid bills from the launching intent: onCreate reads the serializable "bill" response and,
 * when it holds at least one bill, binds those bills to the list view through BillListAdapter. A
 * null response or a null or empty bill list sets no adapter, so the list stays empty. The back
 * button is the only view wired to onClick.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.QueryBillRespVO;
import hk.taldazo.vanke.ui.adapter.BillListAdapter;

/**
 * 缴费历史列表页面
 */
public class BillListActivity extends SlideBackActivity implements View.OnClickListener {

	BillListAdapter adapter;
	
	ListView billListView;
	
	QueryBillRespVO bill;

	@Override
	public void onClick(View view) {
        if (view.getId() == R.id.back_but) {
            onBackPressed();
        }
    }

    /**
     * 进入页面时的动作 (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        Bundle b = getIntent().getExtras();
        String type = b.getString("type");
        bill = (QueryBillRespVO) b.getSerializable("bill");
        billListView = (ListView) findViewById(R.id.bill_list_view);
        findViewById(R.id.back_but).setOnClickListener(this);
        
        if (bill != null && bill.getBills() != null && bill.getBills().size()>0) {
            adapter = new BillListAdapter(this, bill.getBills());
            billListView.setAdapter(adapter);

        }

    }

}
