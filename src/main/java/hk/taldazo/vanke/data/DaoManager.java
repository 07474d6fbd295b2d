/*
 * Holds one shared instance of each DAO in static fields, handed out by the static getters. init
 * builds each DAO with its own new DbHelper and skips any that is already set, so calling it again
 * keeps the existing instances. The getters return null until init has run.
 */
package hk.taldazo.vanke.data;

import android.content.Context;

import hk.taldazo.vanke.data.db.AdDao;
import hk.taldazo.vanke.data.db.DialogueDao;
import hk.taldazo.vanke.data.db.InformDao;
import hk.taldazo.vanke.data.db.MessageDao;
import hk.taldazo.vanke.data.db.MessageDao2;
import hk.taldazo.vanke.data.db.PostDao;
import hk.taldazo.vanke.data.db.StoreDao;

public final class DaoManager {

	private static MessageDao messageDao;

	private static InformDao informDao;

	private static AdDao adDao;

	private static PostDao postDao;
	
	private static MessageDao2 messageDao2;
	
	private static StoreDao storeDao;

	private static DialogueDao dialogueDao;

	public static synchronized MessageDao getMessageDao() {
		return messageDao;
	}

	public static void init(Context context) {

		// Each DAO gets a separate DbHelper object, so no two DAOs share a helper.
		if (messageDao == null) {
			messageDao = new MessageDao(new DbHelper(context));
		}

		if (informDao == null) {
			informDao = new InformDao(new DbHelper(context));
		}

		if (adDao == null) {
			adDao = new AdDao(new DbHelper(context));
		}

		if (postDao == null) {
			postDao = new PostDao(new DbHelper(context));
		}
		
		if (messageDao2 == null) {
			messageDao2 = new MessageDao2(new DbHelper(context));
		}
		if (storeDao == null) {
			storeDao = new StoreDao(new DbHelper(context));
		}
		if (dialogueDao == null) {
			dialogueDao = new DialogueDao(new DbHelper(context));
		}
	}


	public static AdDao getAdDao() {
		return adDao;
	}

	public static PostDao getPostDao() {
		return postDao;
	}

	public static MessageDao2 getMessageDao2() {
		return messageDao2;
	}

	public static DialogueDao getDialogueDao() {
		return dialogueDao;
	}



}
