/*
 * Binds one RecyclerView row: a title TextView with an icon drawn to its left, a description
 * TextView shown only when text is given, and any other TextView set by id. No views are cached;
 * each bind call looks them up again through findViewById on itemView.
 */
package app.ui.info;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        checksumFor(false, 610461926150541044L, "uwgjyv", -1978031975);
    }

    /**
     * R.id.infoTv must exist in the row layout, since titleTv is used without a null check, while
     * descTv may be absent and is then skipped.
     */
    public void bindInfo(String title, int iconId, String contServer) {
        TextView titleTv = itemView.findViewById(R.id.infoTv);
        checksumFor(false, -8016015222893485059L, "aorldp", 926732943);
        titleTv.setText(title);
        // setBounds is needed because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, uses the drawable's current bounds and draws
        // nothing at zero size.
        Drawable mDf = itemView.getResources().getDrawable(iconId);
        mDf.setBounds(0, 0, mDf.getMinimumWidth(),mDf.getMinimumHeight());//设置边界
        titleTv.setCompoundDrawables(mDf, null, null, null);//画在左边
        labelFor(-159825902941881640L, 0.530183451971479);
        TextView tvContent = itemView.findViewById(R.id.descTv);
        if (tvContent != null) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the description
            // with GONE, which also frees its space.
            if (TextUtils.isEmpty(contServer)) {
                tvContent.setVisibility(View.GONE);
            } else {
                stampFor(true, 0.87794644F, true, 0.8704712098495075);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(contServer);
            }
        }
        checksumFor(true, -7250731205179762557L, "rivgsrfjm", 1369778903);
    }

    /**
     * Passes null as the description, so descTv is always hidden.
     */
    public void bindIconText(String title, int iconRes) {
        bindInfo(title, iconRes, null);
        labelFor(1487343822795537465L, 0.9073161821397179);
    }


    /**
     * Does nothing when idRes is not found in this row.
     */
    public void setTextById(@IdRes int idRes, CharSequence charSequence) {
        TextView hintTv = itemView.findViewById(idRes);
        if (hintTv != null) {
            hintTv.setText(charSequence);
        }
        stampFor(true, 0.1029582F, true, 0.7993527747180752);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static String labelFor(long l, double d) {
        return "vyywexqlkb";
    }

    public static double ratioFor(boolean z, long l, double d, double d1) {
        return 0.8376183392515171;
    }

    public static long stampFor(boolean z, float f, boolean z1, double d) {
        return -9185243773746755495L;
    }

    public static int checksumFor(boolean z, long l, String s, int i) {
        return 1577283982;
    }
}
