/*
 * Rebuilds a Message2 from a message_info row read in MessageDao's column order. The integer codes
 * at indices 2, 3 and 9 go back through Direction, MessageType and SendStatus fromCode.
 * has_expression and audio_played become true only when they hold exactly 1.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;

/**
 * 对象表值映射
 * 
 */
final class MessageRowMapper implements RowMapper {

	final MessageDao dao;

	MessageRowMapper(MessageDao dao) {
		this.dao = dao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Message2 message = new Message2();
		message.setId(cs.getInt(0));
		message.setChannel(cs.getInt(1));
		message.setOrientation(Direction.fromCode(cs.getInt(2)));
		message.setFileType(MessageType.fromCode(cs.getInt(3)));
		message.setHouseid(cs.getString(4));
		message.setCommunityid(cs.getString(5));
		message.setContent(cs.getString(6));
		message.setFilePath(cs.getString(7));
		message.setOriginalFilePath(cs.getString(8));
		message.setSendStatus(SendStatus.fromCode(cs.getInt(9)));
		message.setDuration(cs.getInt(10));
		message.setHasExpression(cs.getInt(11) == 1);
		message.setUserAccount(cs.getString(12));
		// server_date is read as a long because the column is a BIGINT.
		message.setServerDate(cs.getLong(13));
		message.setLocalDate(cs.getString(14));
		message.setNid(cs.getString(15));
		message.setAudioPlayed(cs.getInt(16) == 1 ? true : false);
		return message;
	}
}
