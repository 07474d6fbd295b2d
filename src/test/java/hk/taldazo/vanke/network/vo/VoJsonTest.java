package hk.taldazo.vanke.network.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.store.GetShopInfoRespVO;
import hk.taldazo.vanke.network.vo.store.StoreDiscountVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.VankeServer;

/**
 * The request objects reach the stand-in backend with the fields it reads (JsonConverter), and its
 * answers come back through NetUtil into the objects the list screens read, nested lists included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoJsonTest {

	private VankeApi api;
	private LoginRespVO user;

	@Before
	public void setUp() {
		VankeServer.reset();
		VankeApi.init(0, RuntimeEnvironment.getApplication());
		api = VankeApi.getInstance();
		String phone = "13900000001";
		assertTrue(api.getAuthCode(phone, "register").resultStatus());
		assertTrue(api.checkAuthCode(phone, VankeServer.authCode(phone), "register").resultStatus());
		user = api.register(phone, "e10adc3949ba59abbe56e057f20f883e", "阿明", "imei-1");
		assertEquals(phone, user.getObj()[0]);
	}

	@Test
	public void postComesBackWithItsReplies() {
		String postId = api.addPost("车位出租", 2, "地下二层有空车位", user.getUserId(), "1").getPostid();
		assertTrue(api.addReply(postId, user.getUserId(), "还在吗").resultStatus());

		PostVO post = api.queryPostList(user.getUserId(), 2, 1).getNotelist().get(0);
		assertEquals("车位出租", post.getTitle());
		assertEquals(1, post.getReplynum());
		List<ReplyVO> replies = api.queryReplys(postId, 1, user.getUserId(), null).getReplys();
		assertEquals("还在吗", replies.get(0).getReply_content());
		assertEquals("阿明", replies.get(0).getNickname());

		ResultRespVO failed = api.addReply("no-such-post", user.getUserId(), "还在吗");
		assertFalse(failed.resultStatus());
		assertEquals("帖子不存在", failed.getText());
	}

	@Test
	public void shopComesBackWithItsOffers() {
		GetShopInfoRespVO shop = api.getShopInfo(user.getUserId(), "s1", "1");
		assertEquals("翠湖茶餐厅", shop.getShopInfo().getName());
		StoreDiscountVO offer = shop.getShopBuyList().get(0);
		assertEquals("早茶九折", offer.getName());
		assertEquals("2025-06-01至2025-08-31", offer.getActivity_time());
		assertTrue(offer.getImgs().get(0).getLarge_url().startsWith(VankeServer.BASE));
	}
}
