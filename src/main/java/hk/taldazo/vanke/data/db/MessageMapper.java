package hk.taldazo.vanke.data.db;

import android.database.Cursor;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.MessageRecord;

/**
 * Reads rows in messageColumns order. Each model field sits in the column that insertMessage wrote
 * it to, so the trailing comments name the column, not the field.
 */
final class MessageMapper implements RowMapper {
  final MessageDao2 dao;
  
  MessageMapper(MessageDao2 dao) {
    this.dao = dao;
  }
  
  @Override
  public final Object mapRow(Cursor cursor) {
    MessageRecord mesRec = new MessageRecord();

    mesRec.setSequence(cursor.getInt(0));
    mesRec.setCreateTime(cursor.getString(1));   //serverDate 消息生成时间
    mesRec.setCategory(cursor.getInt(2));   //orientation 消息的方向
    mesRec.setTitle(cursor.getString(3));  //receiver 消息接收者
    mesRec.setContent(cursor.getString(4));   //receiverName 消息接收者
    mesRec.setSender(cursor.getString(5));    //groupId
    mesRec.setSourceId(cursor.getString(6));   //sender 消息发送者
    mesRec.setSourceName(cursor.getString(7)); //senderName 消息发送者
    mesRec.setTargetId(cursor.getString(8));  //title 标题
    mesRec.setExtra(cursor.getString(9));   //content
    mesRec.setLink(cursor.getString(10));   //filePath 图片路径
    mesRec.setImageUrl(cursor.getString(11));   //originalFilePath 原始地址
    mesRec.setMessageType(cursor.getInt(12));   //fileType  消息的种类
    mesRec.setAction(cursor.getString(13));    //serverMessageId  消息ID

    mesRec.setPriority(cursor.getInt(14));   //type 消息的类型
    mesRec.setBadge(cursor.getInt(15));     //duration
    mesRec.setContentType(cursor.getString(16));   //textType
    mesRec.setDetail(cursor.getString(17));   //mReadDateTime   已阅时间
    mesRec.setExt(cursor.getString(18));    //mMediaPath 生成多媒体文件的路径
    mesRec.setStatus(cursor.getInt(19));    //sendStatus;// 0 未发送 1 发送成功 2 发送失败 3 发送中

    // Columns 20 to 24 are fileProgress, fileSize, videoImageFile, create_date and audio_played.
    mesRec.setReceiveTime(cursor.getLong(20));
    mesRec.setReadTime(cursor.getLong(21));
    mesRec.setRemark(cursor.getString(22));
    mesRec.setDigest(cursor.getString(23));
    // Only the value 1 counts as important. Any other value reads as false.
    mesRec.setImportant(cursor.getInt(24) == 1);
    return mesRec;
  }

}
