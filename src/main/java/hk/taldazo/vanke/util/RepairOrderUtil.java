/*
 * Turns a repair order's status code into display text and into button and panel visibility on an
 * order view. getStatusText maps a code to its Chinese label. bindActionButtons picks the action
 * button's label and click handler by status, then hides the buttons for orders that are not the
 * current user's. bindStatusView shows either a value panel or a placeholder panel.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;

public final class RepairOrderUtil {

	//将对应的字段转换为中文显示
	public static String getStatusText(String status){
			// Null, empty or unrecognised codes all yield the empty string.
			if(status!=null && !status.isEmpty()){
				if(status.equals("NEW")){
					return "待受理";
				}
				if(status.equals("ACCEPTED")){
					return "待维修";
				}
				if(status.equals("REPAIRED")){
					return "待确认";
				}
				if(status.equals("CANCELED")){
					return "已撤单";
				}
				if(status.equals("COMPLETED")){
					return "已结束";
				}
				if(status.equals("REJECTED")){
					return "已退单";
				}
			}
			return "";
	}

	public static void bindActionButtons(Context context, VankeClubApplication application, RepairOrderVO vo, Button buttonFinish, Button buttonCancel) {
		// With a null or empty status nothing is changed, not even the ownership check below.
		// Statuses other than the six named leave visibility as it was.
		if (vo.getStatus() != null && !vo.getStatus().isEmpty()) {
			if (vo.getStatus().equals("NEW")) {
				buttonFinish.setVisibility(View.VISIBLE);
				buttonFinish.setText("撤单");
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.VISIBLE);
				}
				// NEW and ACCEPTED both show the cancel label but attach different listener
				// classes; each opens the cancel screen with request code 2.
				buttonFinish.setOnClickListener(new RepairCancelClickListener(context, vo));
			}else if (vo.getStatus().equals("ACCEPTED")) {
				buttonFinish.setVisibility(View.VISIBLE);
				buttonFinish.setText("撤单");
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.VISIBLE);
				}
				buttonFinish.setOnClickListener(new RepairCancelActivityListener(context, vo));
			} else if (vo.getStatus().equals("REPAIRED")) {
				buttonFinish.setVisibility(View.VISIBLE);
				buttonFinish.setText("完成");
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.VISIBLE);
				}
				// REPAIRED opens the value screen with request code 1 instead.
				buttonFinish.setOnClickListener(new RepairValueClickListener(context, vo));
			} else if (vo.getStatus().equals("CANCELED")) {
				buttonFinish.setVisibility(View.GONE);
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.GONE);
				}
			} else if (vo.getStatus().equals("COMPLETED") || vo.getStatus().equals("REJECTED")) {
				buttonFinish.setVisibility(View.GONE);
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.GONE);
				}
			}
			// Runs after the status branch, so it overrides it: the buttons stay only when the
			// user token equals the order's user id. getUserToken() must not return null.
			if (!application.getUserToken().equals(vo.getUserId())) {
				buttonFinish.setVisibility(View.GONE);
				if (buttonCancel != null) {
					buttonCancel.setVisibility(View.GONE);
				}
			}
		}
	}

	public static void bindStatusView(String status, String value, LinearLayout linearLayoutHasValue, TextView textView, LinearLayout linearLayoutNoValue) {
		// A blank value shows the placeholder panel. A NEW status does the same even when a value
		// exists, so the value appears only for other statuses. linearLayoutNoValue may be null,
		// and it is left untouched when the value is shown.
		if (TextUtil.isBlank(value)) {
			linearLayoutHasValue.setVisibility(View.GONE);
			if (linearLayoutNoValue != null) {
				linearLayoutNoValue.setVisibility(View.VISIBLE);
			}
		} else {
			if ("NEW".equals(status)) {
				linearLayoutHasValue.setVisibility(View.GONE);
				if (linearLayoutNoValue != null) {
					linearLayoutNoValue.setVisibility(View.VISIBLE);
				}
			} else {
				linearLayoutHasValue.setVisibility(View.VISIBLE);
				textView.setText(value);
			}
		}
	}
}
