/*
 * Pulls new suggestion messages for the current user and community since a stored time mark. Each
 * one not already saved is stored as a local message, and the rows that were inserted are
 * broadcast. The mark lives in preferences and is keyed by user token and community id, so each
 * pair resumes independently.
 */
package hk.taldazo.vanke;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.QueryNewSuggestlistRespVO;
import hk.taldazo.vanke.network.vo.SuggestMessageVO;
import hk.taldazo.vanke.util.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

final class MessageSyncTask implements Runnable {
	final ChatStatusPollTask owner;
	MessageSyncTask(ChatStatusPollTask owner){
		this.owner=owner;
	}
	public final void run() {
		String userId = owner.service.app.getUserToken();
		String communityid  = owner.service.app.getCommunityId();
		QueryNewSuggestlistRespVO resp = VankeApi.getInstance()
				.queryNewSuggestList(userId,communityid, owner.service.app.preferences
						.getQuerySuggestList(userId,communityid, owner.service.presentTime));

		if (resp == null || !resp.resultStatus())
			return;
		// Seeds the stored mark with presentTime when the lookup with 0 returns 0 or less, so
		// later runs do not start from nothing.
		if (owner.service.presentTime > 0
				&& owner.service.app.preferences.getQuerySuggestList(userId,communityid,0) <= 0)
			owner.service.app.preferences.setQuerySuggestList(userId,communityid,
					owner.service.presentTime);
		if (resp.getSuggestList() != null && resp.getSuggestList().size() > 0) {
			List<Message2> msList = new ArrayList<Message2>();
			
			// The mark moves to the createtime of the list's last element, before any row is
			// inserted; the loop below then walks from that element back to the first.
			owner.service.app.preferences.setQuerySuggestList(userId,communityid, resp
					.getSuggestList().get(resp.getSuggestList().size() - 1)
					.getCreatetime());
			List<SuggestMessageVO> list = resp.getSuggestList();
			for (int i =list.size()-1; i>=0; i --) {
				SuggestMessageVO vo = list.get(i);
				// Skips server ids that are already stored, so overlapping results from repeated
				// polls do not duplicate rows.
				if (DaoManager.getMessageDao().existsByNid(vo.getId()))
					continue;
				Message2 m = new Message2();
				m.setLocalDate(DateUtil.format(new Timestamp(System
						.currentTimeMillis())));
				m.setCommunityid(vo.getCommunityId());
				m.setUserAccount(owner.service.app.getUserAccount());
				// The sender is compared with the same user token that was sent as userId in the
				// query.
				if (vo.getSender().equals(owner.service.app.getUserToken()))
					m.setOrientation(Direction.OUT);
				else
					m.setOrientation(Direction.IN);
				m.setSendStatus(SendStatus.SENDED);
				m.setChannel(1);

				if (vo.getType().equals("voice")) {

					m.setFileType(MessageType.VOICE);
					m.setFilePath(vo.getSource_content());
					// The voice size is narrowed from its wider type to int for the duration.
					m.setDuration((int)vo.getSize());
				} else if (vo.getType().equals("pic")) {
					m.setFileType(MessageType.PHOTO);
					m.setContent(vo.getNew_content());
					m.setFilePath(vo.getSource_content());
				} else {
					m.setContent(vo.getSource_content());
					m.setFileType(MessageType.MESSAGE);
				}
				m.setServerDate(vo.getCreatetime());
				m.setNid(vo.getId());
				m.setCommunityid(vo.getCommunityId());
				Log.v(owner.service.tag, "message: "+m);
				// Only rows with a positive insert id are counted and broadcast, so a failed
				// insert is silently dropped.
				long id = DaoManager.getMessageDao().insertMessage(m);
				if(id>0)
					msList.add(m);
			}
			if(msList.size()>0){
				// counted before the broadcast, whose receivers show the count
				owner.service.updateUnreadCount(3,msList.size());
				Intent intent = new Intent("cc.anr.vanke.NEW_MSG_RECEIVED");
				intent.putExtra("msgType", 2);
				Bundle b = new Bundle();
				// ArrayList implements Serializable, so the list can travel in the extras under
				// the key data.
				b.putSerializable("data", (Serializable)msList);
				intent.putExtras(b);
				owner.service.sendBroadcast(intent);
			}

		}
	}
}
