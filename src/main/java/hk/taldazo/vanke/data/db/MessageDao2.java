package hk.taldazo.vanke.data.db;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.MessageRecord;

public final class MessageDao2 extends BaseDao {

  private final int pageSize = 10;

  //------- im_message begin
  // "_id" MUST be the first column!!!
  private final String messageColumns = " _id,serverDate,orientation,receiver,receiverName,groupId,sender,senderName,title,content,filePath,originalFilePath,fileType,serverMessageId,type,duration,textType,mReadDateTime,mMediaPath,sendStatus,fileProgress,fileSize,videoImageFile,create_date,audio_played ";
  private RowMapper<MessageRecord> messageMapper = new MessageMapper(this);
  //------- im_message end



  public MessageDao2(DbHelper dbHelper) {
    super(dbHelper);
  }

  // Doubles single quotes so a value stays inside its SQL string literal.
  private static String escapeSql(Object value) {
    // String.valueOf turns a null argument into the text null, so a null field is stored as that
    // word rather than as SQL NULL.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Returns both directions of the conversation between the two accounts, highest _id first.
   * startPage is passed to queryPage unchanged.
   */
  public final synchronized PagedResult queryMessages(String fromAccount, String toAccount, int startPage) {
    String sql =
            "select " + messageColumns +
                    " from im_message" +
                    " where " +
                    " (sender='" + escapeSql(fromAccount) + "' and receiver='" + escapeSql(toAccount) + "') or (sender='" + escapeSql(toAccount) + "' and receiver='" + escapeSql(fromAccount) + "')" +
                    " order by _id desc";
    return queryPage(sql, messageMapper, startPage);
  }

  /**
   * Values go in by column position, not by model field name. For example, title is written to
   * receiver and content to receiverName, matching how MessageMapper reads them back. Numeric
   * fields are inlined without quotes. _id, create_date and audio_played are not written here.
   */
  public final synchronized boolean insertMessage(MessageRecord mesRec) {
    String sql = "INSERT INTO  im_message" +
            " (serverDate,orientation,receiver,receiverName,groupId,sender,senderName,title,content,filePath,originalFilePath,fileType,serverMessageId,"
            + "type,duration,textType,mReadDateTime,mMediaPath,sendStatus,fileProgress,fileSize,videoImageFile)values('"
            + escapeSql(mesRec.getCreateTime()) + "',"+ mesRec.getCategory()+",'" //serverDate orientation
            + escapeSql(mesRec.getTitle()) + "','"+ escapeSql(mesRec.getContent()) +"','"+ escapeSql(mesRec.getSender()) +"','"+ escapeSql(mesRec.getSourceId())+"','"  //receiver receiverName groupId sender
            + escapeSql(mesRec.getSourceName()) + "','"+ escapeSql(mesRec.getTargetId()) +"','"+ escapeSql(mesRec.getExtra())+"','"+ escapeSql(mesRec.getLink()) +"','"  //senderName title content filePath
            + escapeSql(mesRec.getImageUrl()) + "',"+ mesRec.getMessageType() +",'"+ escapeSql(mesRec.getAction())+"',"+ mesRec.getPriority() +","   //originalFilePath fileType serverMessageId type
            + mesRec.getBadge() + ",'"+ escapeSql(mesRec.getContentType()) +"','"+ escapeSql(mesRec.getDetail())+"','"+ escapeSql(mesRec.getExt()) +"',"   //duration textType mReadDateTime mMediaPath
            + mesRec.getStatus() + ","+ mesRec.getReceiveTime() +","+ mesRec.getReadTime()+",'"+ escapeSql(mesRec.getRemark()) +"');";   //sendStatus fileProgress fileSize videoImageFile
    boolean inserted = super.executeUpdate(sql);
    // the new row's _id, which later updates of the message go by
    mesRec.setSequence(queryInt("select max(_id) from im_message"));
    return inserted;
  }

  /**
   * Stores the outcome of sending the message with this _id: its status and the server's id.
   */
  public final boolean updateSendStatus(int id, int sendStatus, String serverMessageId) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    try {
      db.execSQL("update im_message set sendStatus=?, serverMessageId=? where _id=?",
              new Object[] { sendStatus, serverMessageId, id });
      return true;
    } catch (Exception e) {
      Log.e("updateSendStatus Error", e.getMessage(), e);
      return false;
    } finally {
      db.close();
    }
  }


}
