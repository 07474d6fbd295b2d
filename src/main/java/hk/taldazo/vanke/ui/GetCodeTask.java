/*
 * Requests a verification code in the background for RegisterActivity. It first hides the earlier
 * notice and shows the progress dialog. On success it starts dataLoader and shows the notice with
 * the entered phone number.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

public final class GetCodeTask extends AsyncTask {
	final RegisterActivity activity;
	public GetCodeTask(RegisterActivity registeractivity)
	{
		activity=registeractivity;
	}

	protected final Object doInBackground(Object aobj[])
	{
		// Expects a real String array with at least two entries; the cast fails for any other
		// array type.
		String param[] = (String[])aobj;
		return activity.networkClient.getAuthCode(param[0], param[1]);
	}

	protected final void onPostExecute(Object obj)
	{
		ResultRespVO result = (ResultRespVO)obj;
		if(activity.progressDialog.isShowing())
		{
			activity.progressDialog.cancel();
		}
		if(result != null)
		{
			if(result.resultStatus())
			{
				activity.dataLoader.start();
				activity.getCodeMsgLayout.setVisibility(View.VISIBLE);
				activity.getCodeTelNumberText.setText(activity.telNumberEdit.getText());
			}
			// The server text is shown whether or not the request succeeded; a null result gets
			// the generic failure string instead.
			activity.app.showToast(result.getText());
			return;
		} else
		{
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
			return;
		}
	}

	protected final void onPreExecute()
	{
		activity.getCodeMsgLayout.setVisibility(View.GONE);
		activity.getCodeTelNumberText.setText("");
		activity.progressDialog.show();
	}
}
