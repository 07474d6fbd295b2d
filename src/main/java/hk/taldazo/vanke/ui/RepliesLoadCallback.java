/*
 * Fetches one page of replies to a post and reports to the activity's handler after a 2000 ms
 * delay. It sends what 1 with the replies and the page in arg1, or what 2 when the call fails,
 * throws, or returns no replies.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.community.QueryReplysRespVO;

final class RepliesLoadCallback implements Runnable {
	final PostInfoActivity activity;
	private final int page;
	private final String postId;
	private final String replyType;
	private final String userId;
	RepliesLoadCallback(PostInfoActivity postInfoActivity, String s, int i, String s1, String s2)
	{
		activity=postInfoActivity;
		postId=s;
		page=i;
		userId=s1;
		replyType=s2;
		
	}

	public final void run()
	{
		try
		{
			QueryReplysRespVO queryreplysrespvo = VankeApi.getInstance().queryReplys(postId, page, userId,replyType);
			if(queryreplysrespvo != null)
			{
				// An empty page counts as failure, so a successful call with zero replies also
				// yields what 2.
				if(queryreplysrespvo.resultStatus() && queryreplysrespvo.getReplys() != null && queryreplysrespvo.getReplys().size() > 0)
				{
					// pageSize holds the total page count, which RefreshListener2 reads to decide
					// whether more pages exist.
					activity.pageSize = queryreplysrespvo.getTotalPage();
					Message msg = activity.handler.obtainMessage();
					msg.obj = queryreplysrespvo.getReplys();
					msg.arg1 = page;
					msg.what = 1;
					activity.handler.sendMessageDelayed(msg, 2000L);
					return;
				}else
				{
					activity.handler.sendEmptyMessageDelayed(2, 2000L);
					return;
				}
			}else
			{
				activity.handler.sendEmptyMessageDelayed(2, 2000L);
				return;
			}
		} catch(Exception e)
		{
			activity.handler.sendEmptyMessageDelayed(2, 2000L);
			e.printStackTrace();
			return;
		}
	}
}
