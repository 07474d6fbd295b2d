/*
 * Starts SpreadVerificationActivity when its action fires, using the home fragment's activity both
 * to build and to start the intent, so it must fire while the fragment is attached.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;

import hk.taldazo.vanke.view.ActionListener;

/**
 * 打开推广验证页面的回调
 * */
final class VerificationCallback implements ActionListener {
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	VerificationCallback(HomeFragment fragment) {
		this.homeFragment = fragment;
	}
	
	@Override
	public final void onAction() {
		Intent intent = new Intent();
		intent.setClass(homeFragment.getActivity(), SpreadVerificationActivity.class);
		homeFragment.getActivity().startActivity(intent);
	}
	
}
