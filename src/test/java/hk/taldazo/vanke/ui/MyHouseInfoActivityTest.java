package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** My houses: the owner's houses and members from the stand-in; adding and removing a member. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseInfoActivityTest {

	private MyHouseInfoActivity activity;

	@Before
	public void openMyHouses() {
		VankeServer.reset();
		Screens.login("13800000001");
		activity = Robolectric.buildActivity(MyHouseInfoActivity.class).setup().get();
		Wait.until(() -> Screens.shows(activity.houseList, "林小姐"));
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void listsTheOwnersHousesWithTheirTenants() {
		assertEquals(2, activity.houseAdapter.getGroupCount());
		assertTrue(Screens.shows(activity.houseList, "翠湖花园 3栋-2单元1502"));
		assertTrue(Screens.shows(activity.houseList, "碧桂苑 12栋-A座2203"));
		assertTrue(Screens.shows(activity.houseList, "2030-02-28"));
	}

	@Test
	public void addsATenantOnlyOnceARoleIsChosen() {
		Screens.row(activity.houseList, "翠湖花园 3栋-2单元1502").findViewById(R.id.houseinfolist_title_addbtn).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		AddTenantActivity add = Robolectric.buildActivity(AddTenantActivity.class, intent).setup().get();
		((EditText) add.findViewById(R.id.add_tenant_telphone)).setText("13900000009");
		((EditText) add.findViewById(R.id.add_tenant_name)).setText("张先生");

		add.findViewById(R.id.add_tenant_savebtn).performClick();
		Wait.run(300);
		assertTrue(ShadowToast.showedToast(""));
		assertFalse(add.isFinishing());
		assertEquals(null, member(101, "13900000009"));

		((Spinner) add.findViewById(R.id.add_tenant_role_spiner)).setSelection(1);
		((Spinner) add.findViewById(R.id.add_tenant_spiner)).setSelection(6);
		Wait.run(100);
		add.findViewById(R.id.add_tenant_savebtn).performClick();
		Wait.until(add::isFinishing);
		assertEquals("TENANT", member(101, "13900000009").getString("house_role"));
		assertEquals("张先生", member(101, "13900000009").getString("owner_called"));
	}

	@Test
	public void removesATenant() {
		Screens.row(activity.houseList, "林小姐").findViewById(R.id.houseinfo_eachtenant_delbtn).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Wait.until(() -> !Screens.shows(activity.houseList, "林小姐"));
		assertEquals(null, member(101, "13800000002"));
		assertNotNull(member(101, "13800000001"));
	}

	@Test
	public void renamesATenantAndExtendsTheLease() {
		Screens.row(activity.houseList, "林小姐").findViewById(R.id.rl_houseinfo_each_tenant_item).performClick();
		TenantInfoActivity info = Robolectric.buildActivity(TenantInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		((EditText) info.findViewById(R.id.tenant_info_name)).setText("林女士");
		((Spinner) info.findViewById(R.id.tenant_info_delaytime_spiner)).setSelection(3);
		Wait.run(100);

		info.findViewById(R.id.tenant_info_savebtn).performClick();
		Wait.until(info::isFinishing);
		assertEquals("林女士", member(101, "13800000002").getString("owner_called"));
		assertEquals(LocalDateTime.of(2030, 5, 28, 23, 59).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli(),
				member(101, "13800000002").getLongValue("end_time"));
	}

	/** The stand-in's member of this house with this phone, or null. */
	static JSONObject member(int houseId, String phone) {
		for (Object h : VankeServer.table("houses")) {
			JSONObject house = (JSONObject) h;
			if (house.getIntValue("houseId") == houseId) {
				for (Object m : (JSONArray) house.getJSONArray("members")) {
					if (phone.equals(((JSONObject) m).getString("telnumber"))) {
						return (JSONObject) m;
					}
				}
			}
		}
		return null;
	}
}
