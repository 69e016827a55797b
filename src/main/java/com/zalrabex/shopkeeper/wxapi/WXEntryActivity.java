/*
 * Hands the intent that started this activity to WeChatModule, then closes at once. Its message
 * callback reopens the app through the package's launch intent.
 */
package com.zalrabex.shopkeeper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      WeChatModule.handleIntent(getIntent());
      // Finishing in both branches means this activity never stays on screen, even when handling
      // throws.
      finish();
    } catch (Exception e) {
      e.printStackTrace();
      finish();
    }
  }
  public void onGetMessageFromWXReq(WXMediaMessage msg) {
    Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());

    startActivity(iLaunchMyself);
  }
  public void onShowMessageFromWXReq(WXMediaMessage msg) {
  }
}
