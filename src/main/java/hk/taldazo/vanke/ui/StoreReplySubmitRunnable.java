/*
 * Uploads one image for a store reply, given its reply id and image path; the call's result is
 * ignored.
 */
package hk.taldazo.vanke.ui;

final class StoreReplySubmitRunnable implements Runnable {
	final AddStoreReplyActivity activity;
	private final String imagePath;
	private final String replyId;
	StoreReplySubmitRunnable(AddStoreReplyActivity addStoreReplyActivity, String s,String img)
	{
		activity=addStoreReplyActivity;
		replyId = s;
		imagePath=img;
	}

	public final void run()
	{
		activity.networkClient.addShopReplyImg(replyId, imagePath);
	}
}
