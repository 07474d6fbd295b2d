package hk.taldazo.vanke.view.slidingmenu.app;

import android.os.Bundle;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.BaseFragmentActivity;
import hk.taldazo.vanke.view.slidingmenu.lib.SlidingMenu;

/**
 * 带侧滑菜单的 FragmentActivity：页面内容放在侧滑菜单的内容层上
 * 
 */
public class SlidingFragmentActivity extends BaseFragmentActivity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = (SlidingMenu) getLayoutInflater().inflate(R.layout.slidingmenumain, null);
	}

	@Override
	public void setContentView(int layoutResID) {
		slidingMenu.setContent(getLayoutInflater().inflate(layoutResID, null));
		super.setContentView(slidingMenu);
	}

	/**
	 * 设置菜单视图
	 */
	public void setBehindContentView(View view) {
		slidingMenu.setMenu(view);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/**
	 * 打开或关闭菜单
	 */
	public void toggle() {
		slidingMenu.toggle();
	}
}
