/*
 * Shows water, electricity and gas usage reports, each as a HouseBillReportFragment under its own
 * tab. Each onResume runs BillReportRunnable on the task loader. bindReport sorts each report by
 * its type, keeps it only if it has degree data, and enables the matching tab. The first report
 * with data is checked and shown once, guarded by firstLoad; later tab changes build a fragment
 * from the stored report.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillListVO;

import java.util.List;

public class HouseBillInfoActivity extends BaseFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private RadioGroup radioGroup;
	private RadioButton waterRadio, electricRadio, gasRadio;
	private FragmentManager fragmentManager;
	private HouseBillReportFragment waterFragment, electricFragment, gasFragment;
	private ReportHouseBillListVO waterReport, electricReport, gasReport;
	private final int WHAT_WATER = 1, WHAT_ELECTRIC = 2;
	private boolean firstLoad = true;
	List<ReportHouseBillListVO> reportList;
	
	final Handler handler = new BillReportHandler(this);

	private ReportHouseBillListVO showReport(ReportHouseBillListVO report,
			RadioButton radioButton) {
		// A report with a null or empty degree list leaves its tab's enabled state unchanged and
		// is returned as null, so selecting that tab shows nothing new.
		if (report.getDegreeList() != null && report.getDegreeList().size() > 0) {
			radioButton.setEnabled(true);
			HouseBillReportFragment fragment = new HouseBillReportFragment(
					report);
			if (firstLoad) {
				// Checking the tab fires onCheckedChanged, but the report field for this type is
				// assigned only after this method returns. This explicit transaction is therefore
				// what shows the first report.
				radioButton.setChecked(true);
				FragmentTransaction t = fragmentManager.beginTransaction();
				t.replace(R.id.housebill_info_report_view, fragment);
				t.commit();
				// Nothing here sets firstLoad back to true, so later resumes keep the current tab.
				firstLoad = false;
			}
			return report;
		}
		return null;
	}
	
	private static void replaceReportView(FragmentTransaction t, HouseBillReportFragment fragment, ReportHouseBillListVO report)
	{
		// A given fragment wins; otherwise a fragment is built from a report that has data. With
		// neither, the transaction replaces nothing and the shown report stays.
		if(fragment!=null)
			t.replace(R.id.housebill_info_report_view, fragment);
		else if(report!=null && report.getDegreeList() != null
				&& report.getDegreeList().size() > 0) {
			HouseBillReportFragment f = new HouseBillReportFragment(
					report);
			t.replace(R.id.housebill_info_report_view, f);
		}
	}

	public final void bindReport(ReportHouseBillListVO reportBill) {
		// Types other than WATER, ELECTRICITY and GAS are ignored.
		if ("WATER".equals(reportBill.getType())) {
			waterReport = showReport(reportBill, waterRadio);
		} else if ("ELECTRICITY".equals(reportBill.getType())) {
			electricReport = showReport(reportBill, electricRadio);
		} else if ("GAS".equals(reportBill.getType())) {
			gasReport = showReport(reportBill, gasRadio);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		FragmentTransaction t = fragmentManager.beginTransaction();
		t.setCustomAnimations(R.anim.slide_right_in,
				R.anim.slide_left_out);
		if (checkedId == R.id.rBtn_housebill_info_water) {
			replaceReportView(t, waterFragment, waterReport);
		} else if (checkedId == R.id.rBtn_housebill_info_electric) {
			replaceReportView(t, electricFragment, electricReport);
		} else if (checkedId == R.id.rBtn_housebill_info_gas) {
			replaceReportView(t, gasFragment, gasReport);
		}
		t.commit();
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.back_but) {
			onBackPressed();
		} 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill_info);
		this.findViewById(R.id.back_but).setOnClickListener(this);
		radioGroup = (RadioGroup) findViewById(R.id.housebill_info_radio_group);
		radioGroup.setOnCheckedChangeListener(this);
		waterRadio = (RadioButton) findViewById(R.id.rBtn_housebill_info_water);
		electricRadio = (RadioButton) findViewById(R.id.rBtn_housebill_info_electric);
		gasRadio = (RadioButton) findViewById(R.id.rBtn_housebill_info_gas);
		fragmentManager = getSupportFragmentManager();
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.getTaskLoader().execute(new BillReportRunnable(this));
	}

}
