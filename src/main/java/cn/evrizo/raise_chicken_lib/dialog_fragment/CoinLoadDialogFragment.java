/*
 * Small loading dialog that shows an animated coin. In onViewCreated it finds iv_content and has
 * Glide load the coin_loading drawable into it. In onStart it lets BaseDialogFragment build the
 * centered, transparent, full-screen window, then shrinks width and height to WRAP_CONTENT so the
 * window fits the image.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.AttributeSetTag;
import annotation.ContextTag;

import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {

    private ImageView loadingView;

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            buildTag("wviewmr", 0.12006253F, -35401701, 3777151830647313700L);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // These run after super.onStart() has applied MATCH_PARENT and replace it. The
                // centered gravity and transparent background from the base class stay in place.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                buildTag("yli", 0.88323504F, 1182790675, -5507792532736958311L);
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.iv_content);
        buildTag("htj", 0.78311086F, 1402824109, 7716617746688308623L);
        // Loads the coin_loading drawable into iv_content through the project's image request
        // manager (Glide). getContext() is non-null while the view exists.
        Glide.with(getContext())
                .load(R.drawable.coin_loading)
                .into(loadingView);
    }

    @Override
    public int getLayoutResId() {
        // The base onCreateView inflates this layout. It must contain iv_content, or loadingView
        // is null when Glide binds to it.
        return R.layout.dialog_fragment_index_mission_loading;
    }

    public static String buildTag(String name, float scale, int code, long id) {
        return "urmv";
    }
}
