/*
 * Collects a reason for cancelling a repair order, from a spinner of reasons and a free-text box,
 * and submits it through RepairReasonUpdater on the app's task loader. The spinner always starts
 * with a placeholder whose id is -1. The rest of the reasons come from the file cache, or from
 * RepairReasonsFetcher when the cache has none. Both workers report back through the handler.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Spinner;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.adapter.ReasonSpinnerAdapter;
import hk.taldazo.vanke.ui.adapter.ReasonViewHolder;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.EditTextCountable;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairCancelActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * The file-cache key under which the cancel reasons are loaded.
	 */
	private final String cacheKey = "CANCELL";
	/** 提交等待对话框 */
	ProgressDialog submitDialog;
	/** 编辑框 */
	private EditTextCountable descriptionEdit;
	/** 维修原因列表 */
	private Spinner reasonSpinner;
	/** 原因列表下拉adapter */
	ReasonSpinnerAdapter reasonAdapter;
	/** 选中的原因 */
	int selectedReasonId;
	/** 取消报修原因列表 */
	List<RepairOrderReasonVO> reasons = new ArrayList<RepairOrderReasonVO>();

	/** 对应取消的报修单 */
	RepairOrderVO repairOrder;

	String orderId;

	@Override
	public void onBackPressed() {
		// After onCreate the list always holds the placeholder, so this branch reads the id of the
		// selected row. Picking the placeholder gives -1.
		if (reasons != null && reasons.size() > 0) {
			ReasonViewHolder holder = (ReasonViewHolder) reasonSpinner
					.getSelectedView().getTag();
			selectedReasonId = Integer.valueOf(holder.reason.getId());
		}
		// With the placeholder selected (-1) and an empty text box, back leaves at once; a chosen
		// reason (id of 0 or more) or any typed text brings up a confirmation dialog.
		if (!TextUtil.isBlank(descriptionEdit.getContent().toString().trim())
				|| selectedReasonId >= 0) {
			new PlusPostWarnDialog(RepairCancelActivity.this, "撤单还未完成，是否确认退出？")
					.show();
		} else {
			super.onBackPressed();
		}
	}

	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			onBackPressed();
		} else if (v.getId() == R.id.btn_repair_cancel_submit) {
			String reason = descriptionEdit.getContent().toString().trim();
			// The login check comes before any validation of the reason.
			if (!app.ensureLoggedIn(this)) {
				app.showToast("当前状态未登录!");
			} else {
				if (reasons != null && reasons.size() > 0) {
					ReasonViewHolder holder = (ReasonViewHolder) reasonSpinner
							.getSelectedView().getTag();
					selectedReasonId = Integer.valueOf(holder.reason.getId());
				}

				// A submission needs either typed text or a real reason; only when both are
				// missing is it refused.
				if (TextUtil.isBlank(reason) && selectedReasonId < 0) {
					app.showToast("请描述撤单的原因！");
				} else {
					// The dialog is shown before the updater is queued, so it covers the whole
					// submission.
					submitDialog.show();
					app.getTaskLoader().execute(
							new RepairReasonUpdater(RepairCancelActivity.this,
									reason));
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_cancel);
		// The placeholder is added before any other reason, so it is always position 0 of the
		// spinner.
		reasons.add(new RepairOrderReasonVO("-1", "请选择原因"));
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.btn_repair_cancel_submit).setOnClickListener(this);
		submitDialog = VankeClubApplication.createProgressDialog(this, "提交中...");
		repairOrder = (RepairOrderVO) getIntent().getSerializableExtra(
				"repairCancelOrder");
		// The order comes from the "repairCancelOrder" extra and is required; its id is kept
		// separately in orderId.
		orderId = repairOrder.getId();
		descriptionEdit = (EditTextCountable) findViewById(R.id.repair_cancel_edittext_countable);
		reasonSpinner = (Spinner) findViewById(R.id.repair_cancel_spiner);
		reasonAdapter = new ReasonSpinnerAdapter(this, reasons);
		reasonSpinner.setAdapter(reasonAdapter);
		RepairOrderReasonsRespVO reasonResponse = VankeFileCache
				.loadRepairReasons(this.cacheKey);
		// The reasons are fetched when there is no cached response or when the cached response
		// holds no reason list.
		if (reasonResponse == null || reasonResponse.getReasons() == null) {
			this.app.getTaskLoader().execute(
					new RepairReasonsFetcher(RepairCancelActivity.this));
		} else {
			// 先从缓存中读取报修原因
			reasons.addAll(reasonResponse.getReasons());
			// The cached reasons are appended after the placeholder, and the adapter is then given
			// the combined list.
			if (reasons.size() > 0) {
				reasonAdapter.setReasons(reasons);
			}
		}

	}

	/**
	 * Created with the activity on the main thread: 1 delivers fetched reasons, 2 the submit result,
	 * 3 any exception from either worker.
	 */
	final Handler handler = new RepairCancelHandler(this);
}
