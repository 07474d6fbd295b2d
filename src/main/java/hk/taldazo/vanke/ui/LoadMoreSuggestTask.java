/*
 * Loads one more page of chat history into ChatFragment.messages and reports through
 * fragment.handler: message 7 with arg1 set to the number of items added, or message 6 after 1000
 * ms when nothing was added. While hasMore is true, pages come from the local message DAO; once
 * pageNo reaches pageCount, hasMore is switched off and paging resets so that later runs query the
 * server.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.network.vo.QuerySuggestListRespVO;

import java.util.Collections;
import java.util.List;

final class LoadMoreSuggestTask implements Runnable {

		LoadMoreSuggestTask(ChatFragment fragment) {
			this.fragment = fragment;
		}
		
		final ChatFragment fragment;

		@Override
		public final void run() {
			List<Message2> nextPageMessages = null;
			// Example: with pageCount 3 and pageNo 3 nothing is read, hasMore turns false, pageNo
			// becomes 0 and pageCount 1, so the next run increments to 1 and asks the server for
			// page 1.
			if (fragment.pageNo < fragment.pageCount) {
				fragment.pageNo++;
				if (fragment.hasMore) {
					nextPageMessages = DaoManager.getMessageDao().queryMessagesPage(fragment.chatType, fragment.app.getCommunityId(), fragment.app.getUserAccount(), fragment.pageNo).items;
				} else {
					// paging from the server starts over at the oldest loaded message
					if (fragment.messages.size() > 0 && fragment.lastClickTime <= 0) {
						fragment.pageNo = 1;
						fragment.lastClickTime = fragment.messages.get(0).getServerDate();
					}
					final QuerySuggestListRespVO respVO = fragment.networkClient.querySuggestList(fragment.app.getUserAccount(), fragment.app.getCommunityId(), fragment.pageNo, fragment.lastClickTime);
					if (respVO == null || !respVO.resultStatus())
						nextPageMessages = null;
					else {
						// The server's total replaces pageCount, so later runs stop at the
						// server's last page.
						fragment.pageCount = respVO.getTotalPage();
						nextPageMessages = fragment.toMessageList(respVO);
					}
				}
			} else {
				if (fragment.hasMore) {
					fragment.hasMore = false;
					fragment.pageNo = 0;
					fragment.pageCount = 1;
				}
			}
			if (nextPageMessages != null && nextPageMessages.size() > 0) {
				final int count = nextPageMessages.size();
				fragment.messages.addAll(nextPageMessages);
				// Re-sorts by Message2's natural order after the new page is appended.
				Collections.sort(fragment.messages);
				Message message = new Message();
				message.what = 7;
				message.arg1 = count;
				fragment.handler.sendMessage(message);
			} else
				fragment.handler.sendEmptyMessageDelayed(6, 1000);
		}
	}
