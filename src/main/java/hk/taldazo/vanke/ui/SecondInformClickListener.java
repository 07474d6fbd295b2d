/*
 * Opens InformInfoActivity for the second of the home fragment's news slots, passing the bound
 * message as the "inform" extra. The handler is kept only to reach its fragment, whose activity
 * builds the intent and which starts it.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.InformMessagesVO;

final class SecondInformClickListener implements View.OnClickListener {
	
	
	/**
	 * 点击的第二个广播
	 */
	private final InformMessagesVO inform;
	
	/**
	 * 所属的Handler
	 */
	final InformMessageHandler informHandler;
	
	SecondInformClickListener(InformMessageHandler handler, InformMessagesVO vo) {
		informHandler = handler;
		inform = vo;
	}
	
	@Override
	public final void onClick(final View view) {
		Intent intent = new Intent(informHandler.homeFragment.getActivity(), InformInfoActivity.class);
		intent.putExtra("inform", inform);
		informHandler.homeFragment.startActivity(intent);
	}
	
}
