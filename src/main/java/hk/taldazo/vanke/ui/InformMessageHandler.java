/*
 * Fills the home fragment's three news slots from a message list posted with what 1. Each filled
 * slot gets the message title, a relative time text and its own click listener holding that
 * message; other what values are ignored.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.TextUtil;

import java.sql.Timestamp;
import java.util.List;

final class InformMessageHandler extends Handler {
	
	/**
	 * 表示该Handler所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	InformMessageHandler(HomeFragment fragment) {
		homeFragment = fragment;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		switch(msg.what){
			case 1:
				// The count is refreshed and all slots cleared first, so with fewer than three
				// messages the unused slots keep their cleared state; e.g. two messages fill slots
				// one and two and leave the third as cleared.
				homeFragment.refreshNewsCount();
				homeFragment.clearNewsViews();
				// obj must be a non-null List; element types are not checked until get returns
				// them.
				List<InformMessagesVO> messages = (List<InformMessagesVO>)msg.obj;
				if(messages.size() > 0){
					final InformMessagesVO message = messages.get(0);
					homeFragment.layoutNewOne.setVisibility(View.VISIBLE);
					homeFragment.newsOneTitle.setText(message.getTitle());
					// getCreateTime is wrapped in a Timestamp and formatted by DateUtil before
					// the relative text is built.
					String createTime = DateUtil.format(new Timestamp(message.getCreateTime()));
					String timeStr = TextUtil.formatRelativeTime(createTime);
					homeFragment.newsOneTime.setText(timeStr);
					homeFragment.layoutNewOne.setOnClickListener(new FirstInformClickListener(this, message));
				}
				if(messages.size() >= 2){
					final InformMessagesVO message = messages.get(1);
					homeFragment.layoutNewTwo.setVisibility(View.VISIBLE);
					homeFragment.newsTwoTitle.setText(message.getTitle());
					String createTime = DateUtil.format(new Timestamp(message.getCreateTime()));
					String timeStr = TextUtil.formatRelativeTime(createTime);
					homeFragment.newsTwoTime.setText(timeStr);
					homeFragment.layoutNewTwo.setOnClickListener(new SecondInformClickListener(this, message));
				}
				// Entries past the third are ignored.
				if(messages.size() >= 3){
					final InformMessagesVO message = messages.get(2);
					homeFragment.layoutNewThree.setVisibility(View.VISIBLE);
					homeFragment.newsThreeTitle.setText(message.getTitle());
					String createTime = DateUtil.format(new Timestamp(message.getCreateTime()));
					String timeStr = TextUtil.formatRelativeTime(createTime);
					homeFragment.newsThreeTime.setText(timeStr);
					homeFragment.layoutNewThree.setOnClickListener(new ThirdInformClickListener(this, message));
				}
				break;
		}
	}
	
}
