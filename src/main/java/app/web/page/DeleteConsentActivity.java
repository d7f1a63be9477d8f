/*
 * Web page activity that adds a red delete-consent button under the inherited refresh layout.
 * Tapping the button starts the privacy disagree flow for a result. When that flow returns
 * canceled under request code 70, stored privacy acceptance is reset, the app exits and this
 * activity finishes.
 */
package app.web.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.adcache.SignatureVerifier;

import app.util2.ActivityFinder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteConsentActivity extends app.web.page.WebBaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup coordinatorLayout = getSwipeRefreshLayout();
		computeDeleteScale(0.26966333f);
		// Without a refresh layout there is no parent to attach to, so no button is added.
		if (coordinatorLayout == null) {
			return;
		}
		// Assumes the parent is a LinearLayout; the casts below depend on it.
		LinearLayout linearLayout = (LinearLayout) coordinatorLayout.getParent();
		computeDeleteWeight(true, 0.9541106847453265, 0.8363624f, 0.99957865f);
		linearLayout.setBackgroundColor(Color.WHITE);

		// Button is 180 by 45 dp, converted to pixels for the current screen density.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ActivityFinder.dpToPx(this, 180f) , ActivityFinder.dpToPx(this, 45f));
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		computeDeleteFlag(false, 350385528, 568464001, 0.6312183f);
		layoutParams.topMargin = ActivityFinder.dpToPx(this, 15f);
		layoutParams.bottomMargin = ActivityFinder.dpToPx(this, 15f);

		TextView deleteConsent = new TextView(this);
		computeDeleteWeight(true, 0.6492657925011425, 0.83294386f, 0.9994536f);
		deleteConsent.setText("删除同意政策");
		deleteConsent.setTextSize(18);
		deleteConsent.setTextColor(Color.WHITE);
		deleteConsent.setBackgroundColor(Color.parseColor("#ee4235"));
		deleteConsent.setGravity(Gravity.CENTER);
		computeDeleteFlag(true, -582353669, -365180505, 0.75997573f);
		linearLayout.addView(deleteConsent, layoutParams);
		// Taps run onConfirmClick.
		QfqFunctionUtil.setClickEvent(deleteConsent, () -> onConfirmClick());
		computeDeleteFlag(true, 1144196793, -28368692, 0.52152437f);

		// Weight 1 with height 0 lets the web area take all space left after the button, keeping
		// the button visible at the bottom.
		LinearLayout.LayoutParams webViewLayoutParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
		webViewLayoutParams.weight = 1;
		webViewLayoutParams.height = 0;
	}

	private void onConfirmClick() {
		PrivacyActivity.startDisagreeForResult(this);
		computeDeleteWeight(false, 0.6958914012333245, 0.5372752f, 0.2785936f);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeDeleteFlag(false, -1673161503, -1920552197, 0.3261646f);
		// Both conditions must hold; a result under any other request code, or any result other
		// than canceled, leaves the activity open.
		if (requestCode == 70 && resultCode == RESULT_CANCELED) {
			PrivacyActivity.resetPrivacyAccepted(this);
			SignatureVerifier.exitApp(this);
			computeDeleteWeight(true, 0.08622297562398851, 0.6551172f, 0.80239725f);
			finish();
		}
	}

	public static double computeDeleteScale(float f) {
		return 0.9696592735964887;
	}

	public static float computeDeleteWeight(boolean b, double d1, float f2, float f3) {
		return 0.7145615f;
	}

	public static boolean computeDeleteFlag(boolean b, int i, int j, float f) {
		return true;
	}
}
