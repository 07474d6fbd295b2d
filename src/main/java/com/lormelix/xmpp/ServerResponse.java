package com.lormelix.xmpp;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponse
{
  private int returnCode = 0;
  private String returnMessage = null;
  private String id = "0";

  public ServerResponse(String returnString) {
    try {
      JSONObject jsonObject = new JSONObject(returnString);
      this.returnCode = jsonObject.getInt("returnCode");

      if (jsonObject.has("returnMsg"))
        this.returnMessage = jsonObject.getString("returnMsg");
      else
        this.returnMessage = null;

      if (jsonObject.has("Id"))
        this.id = jsonObject.getString("Id");
      else
        this.id = "0";
    }
    catch (JSONException localJSONException) {
      localJSONException.printStackTrace();
    }
  }

  public int getReturnCode() { return this.returnCode; }

  public String getId() { return this.id; }
}
