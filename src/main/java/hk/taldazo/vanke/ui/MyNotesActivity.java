/*
 * Shows either the user's posts or their replies in a PostListFragment, chosen by the "notetype"
 * extra: 1 gives posts with mode "mynotes", and 2 gives replies with mode "myreplynotes". The
 * fragment is replaced on every resume, so coming back to this screen builds a new list.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;

// 我的帖子&回复
public class MyNotesActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private TextView titleText;
	private int noteType;

	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_notes);
		findViewById(R.id.back_but).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.tv_my_notes_title);
		noteType = this.getIntent().getIntExtra("notetype", 0);
		fragmentManager = this.getSupportFragmentManager();
	}

	@Override
	protected void onResume() {
		super.onResume();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// The animations are set before replace so that they apply to it.
		fragmentTransaction.setCustomAnimations(R.anim.slide_right_in,
				R.anim.slide_left_out);
		// Any other notetype commits an empty transaction and leaves the title as the layout sets
		// it.
		if (noteType == 1) {
			titleText.setText(R.string.bt_menu_my_postnote_text);
			PostListFragment fragment = new PostListFragment(
					new QueryPostTypeRespVO.PostTypeVO(), "mynotes");
			fragmentTransaction.replace(R.id.mynote_list, fragment);
		} else if (noteType == 2) {
			titleText.setText(R.string.tv_my_replynote_title_text);
			PostListFragment fragment = new PostListFragment(
					new QueryPostTypeRespVO.PostTypeVO(), "myreplynotes");
			fragmentTransaction.replace(R.id.mynote_list, fragment);
		}
		fragmentTransaction.commit();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			this.onBackPressed();
		}
	}

}
