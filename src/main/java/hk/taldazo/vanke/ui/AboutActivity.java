/*
 * An about screen whose three buttons share one click handler: back behaves like a normal back
 * press, check update marks the application for reload and starts a data load, and feedback opens
 * FeedbackActivity.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import hk.taldazo.vanke.R;

public class AboutActivity extends BaseActivity implements OnClickListener {

    /* (non-Javadoc)
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
   @Override
   public void onClick(View v) {
       if (v.getId() == R.id.back_but) {
           onBackPressed();
       } else if (v.getId() == R.id.bt_menu_check_udpate) {
           // The reload mark is set before loadData runs, so this load is requested with the mark
           // already in place; the handler passed is the application's own pollHandler, with both
           // numeric arguments zero.
           app.markReloadRequired();
           app.loadData(app.pollHandler, 0, 0);
       } else if (v.getId() == R.id.bt_menu_feedback) {
           Intent intent = new Intent();
           intent.setClass(AboutActivity.this, FeedbackActivity.class);
           startActivity(intent);
       }
   }

   /* (non-Javadoc)
    * @see android.app.Activity#onCreate(android.os.Bundle)
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_about);

       findViewById(R.id.back_but).setOnClickListener(this);
       findViewById(R.id.bt_menu_check_udpate).setOnClickListener(this);
       findViewById(R.id.bt_menu_feedback).setOnClickListener(this);
   }
}
