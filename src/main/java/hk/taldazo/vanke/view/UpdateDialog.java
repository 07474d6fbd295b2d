package hk.taldazo.vanke.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.DownloadService;

public class UpdateDialog extends Dialog implements
View.OnClickListener {
	
	/**
	 * The log tag is the fully qualified class name.
	 */
	private final String tag = UpdateDialog.class.getName();

	private TextView messageView;
	private String url;
	private Context context;

	public UpdateDialog(Context context, final String message, final String url, final int forceUpdate) {
		super(context);
		
		setCancelable(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		switch (forceUpdate) {
			case 0://是
				setContentView(R.layout.dialog_update_force_version);
				findViewById(R.id.btn_update_now).setOnClickListener(this);
				break;
			case 1://否
				setContentView(R.layout.dialog_update_general_version);
				findViewById(R.id.btn_update_later).setOnClickListener(this);
				findViewById(R.id.btn_update_now).setOnClickListener(this);
				break;
			default:
				setContentView(R.layout.dialog_update_general_version);
				findViewById(R.id.btn_update_later).setOnClickListener(this);
				findViewById(R.id.btn_update_now).setOnClickListener(this);
				break;
		}
		messageView = (TextView) findViewById(R.id.tv_content);

		this.url = url;
		this.context = context;
		// A null or empty message keeps the layout's default text.
		if (message != null && !message.equals("")) {
			messageView.setText(message);
		}
	}

	public void onClick(View v) {
		final int id = v.getId();

		// Later has no action of its own and only reaches cancel() below.
		if (id == R.id.btn_update_later) {

		} else if (id == R.id.btn_update_now) {
			// A null url does nothing beyond closing the dialog.
			if (url != null) {
				Log.v(tag, "url: " + url);
				// Only http and https links start the download; any other scheme, such as ftp,
				// shows a toast instead.
				if (url.startsWith("http://") || url.startsWith("https://")) {
					Intent intent = new Intent();
					intent.putExtra("url", url);
					intent.setClass(context, DownloadService.class);
					context.startService(intent);
				} else {
					Toast.makeText(context, "无效的更新链接", Toast.LENGTH_SHORT).show();
				}
			}
		}

		cancel();
	}

}
