/*
 * Shows the latest bill summary for a house and opens BillInfoActivity with water or electricity
 * details when those rows are tapped. onCreateView inflates the layout, keeps the progress bar and
 * text views in package-visible fields and routes clicks to this fragment. BillFragmentHandler
 * later fills those fields from the bill field when it gets message 1, so the view has to be
 * created before that message arrives.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.QueryBillRespVO;

/**
 * 我的账单信息
 */
public final class BillFragment extends BaseFragment
	implements View.OnClickListener
{
	/**
	 * Last loaded bill response, read by BillFragmentHandler and passed as a Serializable extra to
	 * BillInfoActivity; while null, the handler leaves the figures untouched and the detail screen
	 * receives null.
	 */
	QueryBillRespVO bill;
	ProgressBar loadingBar;
	TextView waterText;
	TextView electricityText;
	TextView managementText;
	TextView billMsgText;
	TextView totalText;
	TextView houseNameText;
	View rootView;
	
	/**
	 * Built along with the fragment, so it binds to the looper of the thread that creates the
	 * fragment.
	 */
	Handler handler = new BillFragmentHandler(this);	
	
	@Override
	final void onMessageReceived(String error, Object error2)
	{
		// Both arguments are ignored; the only effect is attaching the hosting activity to the
		// app.
		this.app.attachActivity(getActivity());
	}

	@Override
	public final void onClick(View v)
	{
		// The water and electricity branches build the same intent and differ only in the type
		// string, "water" or "electric".
		if (v.getId() == R.id.layout_water)
		{
			Intent intent = new Intent();
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("bill", bill);
			mBundle.putString("type", "water");
			intent.putExtras(mBundle);
			intent.setClass(getActivity(), BillInfoActivity.class);
			getActivity().startActivity(intent);
		}
		else if (v.getId() == R.id.layout_electricity)
		{
			Intent intent = new Intent();
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("bill", bill);
			mBundle.putString("type", "electric");
			intent.putExtras(mBundle);
			intent.setClass(getActivity(), BillInfoActivity.class);
			getActivity().startActivity(intent);
		}
		else if (v.getId() == R.id.open_menu_but)
			((HomeActivity) getActivity()).toggle();
		else if (v.getId() == R.id.back_but)
			getActivity().onBackPressed();
	}
	
    /**
     * 初始化布局
     */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
	   // Inflated without a parent, so the root view's layout parameters from the XML are not
	   // applied against a container.
	   rootView =  inflater.inflate(R.layout.fragment_bill, null);
	   loadingBar = (ProgressBar)rootView.findViewById(R.id.load_bill_bar);
	   waterText = (TextView)rootView.findViewById(R.id.tv_water);
	   electricityText = (TextView)rootView.findViewById(R.id.tv_electricity);
	   managementText = (TextView)rootView.findViewById(R.id.tv_management);
	   billMsgText = (TextView)rootView.findViewById(R.id.tv_bill_msg);
	   totalText = (TextView)rootView.findViewById(R.id.tv_bill_total);
	   houseNameText = (TextView)rootView.findViewById(R.id.tv_house_name);
	   rootView.findViewById(R.id.bill_layout).setOnClickListener(this);
	   rootView.findViewById(R.id.layout_water).setOnClickListener(this);
	   rootView.findViewById(R.id.layout_electricity).setOnClickListener(this);
	   rootView.findViewById(R.id.open_menu_but).setOnClickListener(this);
	   rootView.findViewById(R.id.back_but).setOnClickListener(this);
	   // Runs on every view creation, so the app is re-attached to the activity each time the
	   // fragment's view is rebuilt.
	   onMessageReceived("", null);
	   return rootView;
   }
}
