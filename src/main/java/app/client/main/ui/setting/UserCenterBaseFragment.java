/*
 * Builds the settings rows of the user center and shows them in a RecyclerView. Subclasses change
 * the row layout, divider and extra binding through overridable hooks. setupList first calls
 * buildItems to fill the shared items list, then installs an adapter whose count and binding read
 * that list. Taps on most rows go to handleItemClick, which opens the page or activity for the row
 * type. The version row instead uses a multi-tap listener that leads to a debug page.
 */
package app.client.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.ui.info.InfoViewHolder;
import app.ui.settings.PermissionActivity;

import java.util.ArrayList;

import app.ui.base2.BaseFragment;
import app.client.main.R;

import interstitial.InterstitialManager;

import models.BannerItem;

import app.adcache.WebPageLauncher;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class UserCenterBaseFragment extends BaseFragment {
    /**
     * Filled by buildItems and read by the adapter; it is null until setupList runs.
     */
    public ArrayList<BannerItem> items;

    /**
     * Subclasses override this to give rows another item layout; every row uses the same one.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Needs the fragment's view to exist, because it looks up R.id.recyclerView. buildItems runs
     * first so that items is set before the adapter asks for its count.
     */
    public void setupList() {
        buildItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scale(0.0069749355F, -3839073642046285685L, 591336059);
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                BannerItem item = items.get(position);
                bindWeight(0.0379185151461332, -1969224550, 0.8525336F);
                holder.bindInfo(item.title, item.iconRes, item.subtitle);
                // The arrow icon shows only when a row has no moreText. When a row has moreText,
                // the arrow hides and moreTv shows the text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                if ("version".equals(item.type)) {
                    isBindEnabled(true);
                    // blankj's multi-click listener calls onTriggerClick after seven taps, each
                    // within 800 ms of the last. Earlier taps go to onBeforeTriggerClick with
                    // their count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View view2) {
                            WebPageLauncher.openDebugPage(getActivity());
                            clickWeight(false, -1508028166, true, false);
                        }

                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Only the first tap of a sequence shows the interstitial, so tapping
                            // toward the debug page shows it once rather than on every tap.
                            if (triggerCount == 1) {
                                clickWeight(false, 1214664734, false, true);
                                InterstitialManager.getInstance().show(getActivity(), true);
                            }
                        }

                        public static float clickWeight(boolean first, int salt, boolean second, boolean third) {
                            return 0.91242933F;
                        }
                    });
                } else {
                    // Every row except version goes through handleItemClick, so a subclass can add
                    // row types by overriding that method.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
                }

                markBound(-631027724875926875L, -8106955751245347623L);
                // A subclass returns true from isDividerHidden to hide view_divider. The null
                // check skips row layouts that have no divider view.
                if (isDividerHidden()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }

                isBindEnabled(false);
                // Runs last, so a subclass can change anything set above for the row.
                onBindItem(holder, item);
            }

            private void onItemClicked(BannerItem item) {
                handleItemClick(item.type);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // These static helpers, and those at the end of the class, return fixed values or
            // nothing and do not read their arguments.
            public static void markBound(long first, long second) {
            }

            public static float bindWeight(double value, int salt, float factor) {
                return 0.6739894F;
            }

            public static boolean isBindEnabled(boolean flag) {
                return true;
            }
        });

        logView(1697923853, 764036426, 1398879192, -6536943387828971571L);
    }


    /**
     * Replaces items with a new list of five rows in display order: feedback, version, permission,
     * privacy, agreement.
     */
    public void buildItems() {
        items = new ArrayList<>();
        items.add(new BannerItem("联系客服", "feedback",
                R.drawable.user_coin_feedback, "", ServiceManager.getAppInfoService().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        items.add(new BannerItem("当前版本", "version",
                R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        ratio();
        items.add(new BannerItem("隐私权限管理", "permission",
                R.drawable.user_permission, ""));
        items.add(new BannerItem("隐私政策", "privacy",
                R.drawable.user_coin_privacy, ""));
        items.add(new BannerItem("用户协议", "agreement",
                R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the type was handled. "version" and unknown types return false and do
     * nothing, because version taps have their own listener.
     */
    public boolean handleItemClick(String type) {
        switch (type) {
            case "feedback":
                logClick(false);
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyProtocol(getActivity());
                logView(-799989670, 1709947206, -2045062871, 4432605459391823784L);
                return true;
            case "permission":
                logView(1658508538, -127176112, -510811588, -3729970475176479491L);
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            default:
                return false;
        }
    }

    public static float logClick(boolean flag) {
        return 0.62645584F;
    }

    public static void logState(boolean first, boolean second) {
    }

    public static String logView(int first, int second, int third, long salt) {
        return "jrysrg";
    }

    public static float scale(float value, long salt, int factor) {
        return 0.8216451F;
    }

    public static double ratio() {
        return 0.25760262805329104;
    }

    /**
     * Hook for subclasses, called at the end of each bind.
     */
    public void onBindItem(InfoViewHolder holder, BannerItem item) {
    }

    public boolean isDividerHidden() {
        return false;
    }
}
