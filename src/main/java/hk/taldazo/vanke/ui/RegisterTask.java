/*
 * Registers a user in the background. On success it stores the credentials and login info and
 * swaps the register form for the finish screen. That screen shows the user's houses or a prompt
 * to choose a community. A portrait upload starts when both a user id and a picture path exist.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.util.TextUtil;

final class RegisterTask extends AsyncTask {
	final RegisterActivity activity;
	RegisterTask(RegisterActivity registeractivity)
	{
		activity=registeractivity;
	}

	protected final Object doInBackground(Object aobj[])
	{
		// Expects a String array of four values; the first two are kept with the result and later
		// saved as user name and password.
		String param[] = (String[])aobj;
		LoginRespVO result=activity.networkClient.register(param[0], param[1], param[2],param[3]);
		if(result != null && result.resultStatus())
		{
			result.setObj(param[0],param[1]);
		}
		return result;
	}

	protected final void onPostExecute(Object obj)
	{
		LoginRespVO result = (LoginRespVO)obj;
		if(activity.progressDialog.isShowing())
		{
			activity.progressDialog.cancel();
		}
		if(result != null)
		{
			if(result.resultStatus())
			{
				activity.app.preferences.setUserName(String.valueOf(result.getObj()[0]));
				activity.app.preferences.setPassword(String.valueOf(result.getObj()[1]));
				// Login info is stored before the upload runnable starts, because
				// LoginIconRunnable reads it back to set the icons.
				activity.app.setLoginState(1);
				activity.app.setLoginInfo(result);
				if(result.getHouseInfo() != null && result.getHouseInfo().size() > 0)
				{
					activity.houseInfoList.setAdapter(new HouseInfoAdapter(activity, result.getHouseInfo()));
					activity.findViewById(R.id.tv_select_community).setVisibility(View.VISIBLE);
				} else
				{
					activity.houseInfoLayout.setVisibility(View.GONE);
					activity.noHouseInfoText.setVisibility(View.VISIBLE);
					activity.selectCommunityText.setVisibility(View.GONE);
					activity.findViewById(R.id.bt_select_community).setVisibility(View.VISIBLE);
				}
				activity.registerLayout.setVisibility(View.GONE);
				activity.registerFinishLayout.setVisibility(View.VISIBLE);
				// Without a user id or a portrait path, no upload runs and the method simply ends.
				if(!TextUtil.isBlank(result.getUserId()) && !TextUtil.isBlank(activity.portraitFilePath))
				{
					String topstr = result.getUserId();
					activity.app.getTaskLoader().execute(new LoginIconRunnable(this, topstr));
					return;
				}
			} else
			{
				activity.app.showToast(result.getText());
				return;
			}
		} else
		{
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
			return;
		}
	}

	protected final void onPreExecute()
	{
		activity.progressDialog.show();
	}
}
