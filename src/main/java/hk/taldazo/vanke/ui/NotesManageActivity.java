/*
 * Menu of the user's posts and replies; each button opens MyNotesActivity with notetype 1 or 2. A
 * NoteManageTask runs with the user token on every resume, and each tap first sends message 3 or 4
 * to NotesManageHandler.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import hk.taldazo.vanke.R;

/**
 * 我的帖子&回复
 */
public class NotesManageActivity extends BaseActivity implements
		View.OnClickListener {

	Button postNoteButton;
	Button replyNoteButton;
	Drawable icon;

	private Intent noteIntent;

	Handler handler = new NotesManageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_postnote_manage);
		findViewById(R.id.back_but).setOnClickListener(this);
		postNoteButton = (Button) findViewById(R.id.bt_menu_my_postnote);
		replyNoteButton = (Button) findViewById(R.id.bt_menu_my_replynote);
		postNoteButton.setOnClickListener(this);
		replyNoteButton.setOnClickListener(this);
		icon = this.getResources().getDrawable(R.drawable.new_mypostnote);
		// One intent serves both buttons; putExtra overwrites notetype on each tap, so only the
		// latest value is sent.
		noteIntent = new Intent(this, MyNotesActivity.class);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each resume, including returns from MyNotesActivity.
		new NoteManageTask(NotesManageActivity.this).execute(new String[] { app.getUserToken() });
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			this.onBackPressed();
		} else if (v.getId() == R.id.bt_menu_my_postnote) {
			Message msg = new Message();
			msg.what = 3;
			handler.sendMessage(msg);
			noteIntent.putExtra("notetype", 1);
			startActivity(noteIntent);
		} else if (v.getId() == R.id.bt_menu_my_replynote) {
			Message msg = new Message();
			msg.what = 4;
			handler.sendMessage(msg);
			noteIntent.putExtra("notetype", 2);
			startActivity(noteIntent);
		}
	}

}
