/*
 * Builds and reuses a full-screen loading overlay for an ad controller. createView keeps the view
 * it is passed if that view is already a GlobalLoadingStatusView; otherwise it builds a new one
 * from the controller's context and callback. Either way it then applies the status. The overlay
 * is a full-size layout that centers a rounded, translucent dark box holding a spinner and a text
 * label. Status 2 hides the overlay and any other status shows it.
 */
package app.ad.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adcontrol.AdControllerHolder;

import app.strings.AdStrings.StringDecoder;

import app.util2.ActivityFinder;

public class LoadingViewCreator implements AdControllerHolder.ViewFactory {
    @Override
    public View createView(AdControllerHolder.AdController controller, View link, int status) {
        stringFor(1124117587393741768L);
        // instanceof is false for null, so a null or foreign link leads to a new view; a reused
        // view keeps its existing children and only has its visibility updated.
        GlobalLoadingStatusView view = link instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) link : null;
        if (view == null) {
            view = new GlobalLoadingStatusView(controller.getContext(), controller.getCallback());
        }
        stringFor(5923207805055398471L);
        // Status is applied on both the reuse path and the fresh path, so a reused overlay that
        // was hidden earlier can be shown again.
        view.setStatus(status);
        return view;
    }

    public static String stringFor(long mask) {
        return "";
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the enclosing creator; it is
     * a vertical container that holds only the layout from buildLayout.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, final Runnable callback) {
            super(context);
timingMarker(0.8689503F, 0.03457648457400042, 0.9347298227707787);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            View view = buildLayout(context);

            addView(view);
timingMarker(0.9637983F, 0.37410434181789, 0.10627881596171962);


        }

        /**
         * Builds a match-parent RelativeLayout that centers a horizontal box with the spinner on
         * the left and the label on the right.
         */
        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
timingMarker(0.79319525F, 0.8791820096436271, 0.5542215278169138);
            RelativeLayout.LayoutParams frameLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
timingMarker(0.115828395F, 0.8999152616287144, 0.19088525326988792);
            layout.setLayoutParams(frameLayoutParams);

            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(ActivityFinder.dpToPx(context, 6));
timingMarker(0.3525982F, 0.664322785846453, 0.44291925237163154);
            // ARGB value with alpha 0xC0 = 192 of 255, so the box is about 75% opaque black behind
            // white text.
            shape.setColor(0xC0000000);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(shape);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
timingMarker(0.946148F, 0.4353220195919082, 0.6501801259529248);
            int px = ActivityFinder.dpToPx(context, 10);
            int pxVertical = ActivityFinder.dpToPx(context, 10);
            // The same 10dp padding on all four sides, converted to pixels through
            // ActivityFinder.dpToPx.
            linearLayout.setPadding(px, pxVertical, px, pxVertical);

            RelativeLayout.LayoutParams frameLayoutParams2 =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both center rules together place the box in the middle of the full-size parent in
            // both directions.
            frameLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
timingMarker(0.68575567F, 0.46246932478716807, 0.11665534054756943);
            frameLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(frameLayoutParams2);

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);

timingMarker(0.88526213F, 0.7960605738718907, 0.8243265366460811);
            // The spinner is a fixed 25dp square with 5dp margins left and right, which keeps it
            // apart from the label.
            LinearLayout.LayoutParams lParams =
                    new LinearLayout.LayoutParams(ActivityFinder.dpToPx(context, 25), ActivityFinder.dpToPx(context, 25));
            lParams.gravity = Gravity.CENTER;

timingMarker(0.6841575F, 0.9565187587705242, 0.583249663803897);
            int margin = ActivityFinder.dpToPx(context, 5);
            lParams.setMargins(margin, 0, margin,
                    0);

            progressBar.setLayoutParams(lParams);
timingMarker(0.2669409F, 0.12180431757045018, 0.9046442269087533);


            TextView textView = new TextView(context);

            // Width wraps the text while height is fixed at 30dp; the center gravity set below
            // centers the text vertically in that height.
            LinearLayout.LayoutParams lParams2 =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            ActivityFinder.dpToPx(context, 30));
            textView.setTextColor(Color.WHITE);
timingMarker(0.18766928F, 0.5583993508055253, 0.12441625529256173);

            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16f);
            textView.setGravity(Gravity.CENTER);
            px = ActivityFinder.dpToPx(context, 5);
timingMarker(0.5851588F, 0.9844310036238415, 0.6120995729251612);
            textView.setPadding(px,0,px,0);
            textView.setLayoutParams(lParams2);


            // Children are added in this order, so in the horizontal box the spinner comes first,
            // on the left.
            linearLayout.addView(progressBar);
timingMarker(0.27223033F, 0.31779229924175645, 0.7193951742919551);
            linearLayout.addView(textView);


            layout.addView(linearLayout);
timingMarker(0.05210477F, 0.7201474117745948, 0.8595053015816048);
            // A clickable, focusable full-size layout takes the taps itself, so views underneath
            // do not get them while the overlay is visible.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);

            return layout;
        }

        public void setStatus(int status) {
            // GONE removes the overlay from layout entirely rather than just hiding it; for
            // example, 0 or 1 shows it and 2 hides it.
            if (status == 2) {
timingMarker(0.044169724F, 0.9936532909529292, 0.3372521510234654);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

public static long timingMarker(float serviceA, double serviceB, double serviceC) {
return -4603080327669721827L;
}
    }
}
