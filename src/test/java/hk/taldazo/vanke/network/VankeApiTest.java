package hk.taldazo.vanke.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hk.taldazo.vanke.network.vo.user.LoginRespVO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VankeServer;

@RunWith(RobolectricTestRunner.class)
public class VankeApiTest {

	@BeforeClass
	public static void startServer() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void loginTakesTheRegisteredPasswordOnly() {
		VankeApi.init(0, RuntimeEnvironment.getApplication());
		VankeApi api = VankeApi.getInstance();
		assertTrue(api.register("13912345678", "secret8", "小周", "device-1").resultStatus());

		LoginRespVO login = api.login("13912345678", "secret8", "device-1");
		assertTrue(login.resultStatus());
		assertEquals("小周", login.getNickname());
		assertFalse(api.login("13912345678", "secret9", "device-1").resultStatus());
	}
}
