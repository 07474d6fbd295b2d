package hk.taldazo.vanke.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.model.Attachment;
import hk.taldazo.vanke.data.model.Contact;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Group;
import hk.taldazo.vanke.data.model.Member;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.util.DateUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The DAOs against DbHelper's schema, the way their callers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoRoundTripTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static Message2 suggestion(String nid, String content) {
		Message2 m = new Message2();
		m.setChannel(1);
		m.setOrientation(Direction.IN);
		m.setFileType(MessageType.MESSAGE);
		m.setSendStatus(SendStatus.SENDED);
		m.setCommunityid("c1");
		m.setUserAccount("u1");
		m.setContent(content);
		m.setServerDate(System.currentTimeMillis());
		m.setNid(nid);
		return m;
	}

	/** MessageSyncTask / ChatFragment: store a synced message, skip it the next time, page the list. */
	@Test
	public void messagesAreStoredFoundByServerIdAndPaged() {
		MessageDao dao = new MessageDao(new DbHelper(context));
		Message2 m = suggestion("s-1", "it's leaking");
		int id = dao.insertMessage(m);
		assertTrue(id > 0);
		assertTrue(dao.existsByNid("s-1"));
		assertFalse(dao.existsByNid("s-2"));

		PagedResult<Message2> page = dao.queryMessagesPage(1, "c1", "u1", 1);
		assertEquals(1, page.total);
		Message2 back = page.items.get(0);
		assertEquals(id, back.getId());
		assertEquals("it's leaking", back.getContent());
		assertEquals(Direction.IN, back.getOrientation());
		assertEquals(SendStatus.SENDED, back.getSendStatus());
		assertEquals("s-1", back.getNid());
		// the table default for local_date is read by the same parser the list sorts with
		assertNotNull(DateUtil.toTimestamp(back.getLocalDate()));

		// a sent message gets its server id and status afterwards (SendMessageTask, SuggestSendTask)
		Message2 out = suggestion(null, "hello");
		out.setSendStatus(SendStatus.SENDING);
		int outId = dao.insertMessage(out);
		dao.updateServerDate(outId, "s-9", 1234L);
		dao.updateSendStatus(outId, SendStatus.FAILED.ordinal());
		assertTrue(dao.existsByNid("s-9"));

		for (int i = 0; i < 10; i++) {
			dao.insertMessage(suggestion("p-" + i, "m" + i));
		}
		page = dao.queryMessagesPage(1, "c1", "u1", 2);
		assertEquals(12, page.total);
		assertEquals(2, page.pageCount);
		assertEquals(2, page.items.size());
		assertEquals(0, dao.queryMessagesPage(1, "c1", "other", 1).items.size());
	}

	/** ChatActivity: both directions of a conversation, and the audio-played flag set by SQL. */
	@Test
	public void chatMessagesOfAConversation() {
		MessageDao2 dao = new MessageDao2(new DbHelper(context));
		MessageRecord sent = new MessageRecord();
		sent.setTitle("bob");
		sent.setSourceId("alice");
		sent.setExtra("hi bob");
		sent.setCreateTime(DateUtil.format(new java.util.Date()));
		assertTrue(dao.insertMessage(sent));
		MessageRecord got = new MessageRecord();
		got.setTitle("alice");
		got.setSourceId("bob");
		got.setExtra("hi alice");
		assertTrue(dao.insertMessage(got));
		MessageRecord other = new MessageRecord();
		other.setTitle("carol");
		other.setSourceId("alice");
		assertTrue(dao.insertMessage(other));

		PagedResult<MessageRecord> page = dao.queryMessages("alice", "bob", 1);
		assertEquals(2, page.items.size());
		MessageRecord newest = page.items.get(0);
		assertEquals("hi alice", newest.getExtra());
		assertFalse(newest.isImportant());
		dao.executeUpdate("update im_message set audio_played=1 where _id=" + newest.getSequence() + ";");
		page = dao.queryMessages("alice", "bob", 1);
		assertTrue(page.items.get(0).isImportant());
	}

	/** ChatActivity / HomeActivity: a conversation row is created, updated, its unread count cleared and summed. */
	@Test
	public void dialogueIsCreatedUpdatedAndCounted() {
		DialogueDao dao = new DialogueDao(new DbHelper(context));
		assertNull(dao.queryDialogue("alice", "bob"));
		dao.insertDialogue(new Member("alice", "bob", "Bob", "", "hi", DateUtil.format(new java.util.Date()), 0));
		dao.updateDialogueUnread("alice", "bob", "Bob", "new one", 0, 3);
		dao.insertDialogue(new Member("alice", "carol", "Carol", "", "yo", DateUtil.format(new java.util.Date()), 0));
		dao.updateDialogueUnread("alice", "carol", "Carol", "yo", 0, 2);
		assertEquals(5, dao.queryInt("select sum(unread_count) from im_dialogue where sender='alice'"));

		dao.updateDialogue("alice", "bob", "Bobby", "[图片]", MessageType.PHOTO.ordinal());
		Member m = dao.queryDialogue("alice", "bob");
		assertEquals("Bobby", m.getEmail());
		assertEquals("[图片]", m.getRemark());
		assertEquals(MessageType.PHOTO.ordinal(), m.getLevel());
		assertEquals(3, m.getUnreadCount());
		assertNotNull(DateUtil.toTimestamp(m.getAvatar()));

		dao.updateDialogueUnread(m.getName(), m.getPhone(), m.getEmail(), m.getRemark(), m.getLevel(), 0);
		assertEquals(0, dao.queryDialogue("alice", "bob").getUnreadCount());
		assertEquals(2, dao.queryInt("select sum(unread_count) from im_dialogue where sender='alice'"));
	}

	/** AdLoader / HomeFragment: ads are replaced and read back per community. */
	@Test
	public void adsArePerCommunityAndReplaced() {
		AdDao dao = new AdDao(new DbHelper(context));
		dao.insertAd(new Contact("http://localhost:18088/a.png", "http://localhost:18088/a", "", "c1"));
		dao.insertAd(new Contact("http://localhost:18088/b.png", "http://localhost:18088/b", "", "c2"));
		List<Contact> ads = dao.queryByCommunity("c1");
		assertEquals(1, ads.size());
		assertEquals("http://localhost:18088/a.png", ads.get(0).getName());
		assertEquals("http://localhost:18088/a", ads.get(0).getPhone());

		assertTrue(dao.executeUpdate("delete from ad_info"));
		assertEquals(0, dao.queryByCommunity("c1").size());
	}

	/** PlusPostActivity: a draft and its accessories are stored, uploaded ones marked. */
	@Test
	public void postDraftAndAccessories() {
		PostDao dao = new PostDao(new DbHelper(context));
		assertTrue(dao.insertDraft(new Attachment("post-1", 2, "Title", "Body")));
		List<Attachment> drafts = dao.queryList(
				"select _id,post_id,post_status,post_type,post_title,post_content,create_date from post_drafts",
				new DraftRowMapper(dao));
		assertEquals(1, drafts.size());
		assertEquals("post-1", drafts.get(0).getUrl());
		assertEquals("Title", drafts.get(0).getMimeType());
		assertEquals("Body", drafts.get(0).getThumbnailUrl());

		dao.insertAccessory(new Group("post-1", "/sdcard/a.jpg"));
		dao.insertAccessory(new Group("post-1", "/sdcard/b.jpg"));
		dao.insertAccessory(new Group("post-2", "/sdcard/c.jpg"));
		List<Group> groups = dao.queryAccessoryByPost("post-1");
		assertEquals(2, groups.size());
		assertEquals("/sdcard/a.jpg", groups.get(0).getDescription());
		assertEquals(0, groups.get(0).getCount());
		dao.executeUpdate("update  post_accessory_upload set upload_status=1 where _id=" + groups.get(0).getId());
		assertEquals(1, dao.queryAccessoryByPost("post-1").get(0).getCount());
	}
}
