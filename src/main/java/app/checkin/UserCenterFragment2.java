/*
 * Builds the base user-center screen from a subclass layout. A RecyclerView lists setting items,
 * taken from the subclass cache or observed from shared app state, and each tap is routed by the
 * item's type. Up to two server-provided task entries are filled into a panel. A feed ad and an
 * interaction ad are shown, each throttled by a gap timer that a Handler resets by posting flag
 * re-enables. Gap times and ad codes come from the fragment arguments on first creation and from
 * saved state on restore. onCreateView reads this configuration before it sets up the list, the
 * subclass views, the ads and the tabs.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.checkin.model.ActionInfo;
import app.ui.info.InfoViewHolder;
import app.home.ads.AdLauncher;
import app.file.provider.HttpRequestBuilder;
import app.ui.settings.PermissionActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import app.home.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import interstitial.InterstitialManager;

import appstate.ImageLoader;
import common.ApiEnvironment;
import models.BannerItem;
import appstate.AppStateHolder;

import app.adcache.WebPageLauncher;

import app.ads3.RewardAdLoader;

import app.ads4.AdUtils;
import app.ads4.AdRegistry;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment2 extends QfqBaseFragment {

    /**
     * These four keys are used both to read the fragment arguments and to write and restore the
     * saved instance state.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    /**
     * Root view inflated in onCreateView; findViewById reads from it and returns null while it is
     * unset.
     */
    private View contentView;
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Together with clickCount, this tracks rapid successive taps on the "version" item.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    private List<BannerItem> items = new ArrayList<>();
    /**
     * Both gaps hold milliseconds once onCreateView has run; a negative dialogAdGapTime means
     * dialog ads stay off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private boolean feedAdEnabled = true;
    private boolean dialogAdEnabled = true;
    /**
     * Posts the delayed re-enable callbacks; onDestroyView clears every pending one.
     */
    private Handler handler = new Handler();
    private String feedAdCode;
    private String interactionAdCode;

    /**
     * Runs after the interaction ad is dismissed or fails, re-enabling it after the gap, e.g.
     * 90000 ms later. With a negative gap it returns early, so the flag that showAds cleared stays
     * false.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdEnabled = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    private void enableFeedAd() {
        feedAdEnabled = true;
    }

    /**
     * Receives the observed shared-state list. A null value keeps the current list; otherwise the
     * reference is replaced and the whole adapter refreshed.
     */
    private void updateItems(List list) {
        if (list == null) {
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Blocks further feed loads until the posted callback runs feedAdGapTime ms later, so showAds
     * loads at most one feed ad per gap.
     */
    private void disableFeedAdTemporarily() {
        feedAdEnabled = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    /**
     * Runs only while the ad registry reports ads enabled. It sends a GET to v1/OtherTabs with
     * flags=usercenter, then reads the array at model.tabs.usercenter into ActionInfo entries.
     */
    private void loadTabs() {
        if (!AdRegistry.getManager().isAdEnabled()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestBuilder.ofGet(ApiEnvironment.getBaseUrl(), "v1/OtherTabs")
            .setParams(params).execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onResponse(JSONObject data) {
                    super.onResponse(data);
                    // Any exception while parsing or building the views is caught and printed, so
                    // a bad response leaves the panel as far as it got.
                    try {
                        JSONObject node = null;
                        if (data != null) {
                            node = data.optJSONObject("model").optJSONObject("tabs");
                        }
                        if (node == null || !node.has("usercenter")) {
                            return;
                        }
                        ArrayList<ActionInfo> items = QfqStringUtil.fromJson(node.opt("usercenter").toString(), new TypeToken<ArrayList<ActionInfo>>() {
                        }.getType());
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // Clears earlier entries so that a repeated load replaces the panel
                        // instead of stacking onto it.
                        taskPnl.removeAllViews();
                        for (ActionInfo obj : items) {
                            // Caps the panel at two entries, and skipped entries don't count; for
                            // [installed app, A, B, C] only A and B are shown.
                            if (taskPnl.getChildCount() >= 2) {
                                return;
                            }
                            int action = obj.action;
                            // An action-4 entry is dropped when its package is already installed
                            // on the device.
                            if (action == 4//第三方app
                                && obj.actionSetting != null
                                && AdUtils.isAppInstalled(getActivity(), obj.actionSetting.packageName, "{}")) {
                                continue;
                            }
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(obj.title);
                            ((TextView) view.findViewById(R.id.descTv)).setText(obj.desc);
                            ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            ImageLoader.load(getActivity(), obj.icon, (ImageView) view.findViewById(R.id.imageIv));
                            // Without actionSetting the tap does nothing and sends no statistic.
                            // An action other than 4, 6 or 7 opens nothing but still reports
                            // usercenter_<id>.
                            view.setOnClickListener((v) -> {
                                if (obj.actionSetting == null) {
                                    return;
                                }

                                switch (action) {
                                    case 4:
                                        AdUtils.showAd(getActivity(), obj.actionSetting.url, obj.actionSetting.name, "", "{}");
                                        break;

                                    case 6:
                                        WebPageLauncher.openPageWithTitle(getActivity(), obj.actionSetting.url, obj.title);
                                        break;

                                    case 7:
                                        AdUtils.openPage(1, obj.actionSetting.url, null, getActivity());
                                        break;
                                }
                                sendStatistic("usercenter_" + obj.id, "");
                            });
                            taskPnl.addView(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    private void enableDialogAd() {
        dialogAdEnabled = true;
    }

    /**
     * Called on creation and each time the fragment becomes visible. It returns early when the
     * fragment isn't added, the layout has no advertIv container, or ads are disabled. All
     * exceptions are caught and printed.
     */
    private void showAds() {
        try {
            if (!isAdded() || contentView == null) {
                return;
            }
            if (findViewById(R.id.advertIv) == null || !AdRegistry.getManager().isAdEnabled()) {
                return;
            }
            // The feed ad reloads on every call while its flag is set, then stays blocked for
            // feedAdGapTime.
            if (feedAdEnabled) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdLauncher.loadFeedWithGroup(getActivity(), adContainer, feedAdCode, null);
                disableFeedAdTemporarily();
            }
            // Clearing the flag before loading stops repeated visibility changes from requesting a
            // second dialog ad. Only onDismiss or onError re-arms it, through scheduleDialogAd;
            // e.g. with a 60000 ms gap, a dismissal at t allows the next ad on the first visible
            // call after t+60s.
            if (isVisible && dialogAdEnabled) {
                dialogAdEnabled = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new RewardAdLoader.RewardAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget report to home/Recommend2Summary0602. An empty id sends nothing, and the
     * response is handed to the base callback without further use.
     */
    private void sendStatistic(String statisticid, String event) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticid);
            params.put("eventName", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequestBuilder.ofGet(ApiEnvironment.getBaseUrl(), "home/Recommend2Summary0602").setParams(params).execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject data) {
                super.onResponse(data);
            }
        });
    }

    /**
     * The adapter always reads the current items field, so replacing that reference and notifying
     * is enough to refresh the list.
     */
    private void initRecyclerView() {
        AppStateHolder appState = AppStateHolder.getInstance();
        RecyclerView listView = (RecyclerView) findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                BannerItem any = items.get(position);
                holder.bindInfo(any.title, any.iconRes, any.subtitle);
                // The more-arrow shows only when moreText is empty; otherwise the text replaces
                // it.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(any.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(any.moreText) ? "" : any.moreText);
                holder.itemView.setOnClickListener((v) -> {
                    AppStateHolder.ItemClickHandler mutator = appState.getItemClickHandler();
                    // The shared click handler gets first chance, and returning true consumes the
                    // tap; the switch below runs only when there is no handler or it declines.
                    if (mutator == null || !mutator.handleClick(position, any)) {
                        switch (any.type) {
                            case "withdraw":
                            case "beanDetail":
                                WebPageLauncher.openCashOutList(getActivity());
                                break;
                            case "person":
                                WebPageLauncher.openBindProfile(getActivity());
                                break;
                            case "settings":
                                startActivity(new Intent(getContext(), UserSettingActivity.class));
                                break;
                            case "permission":
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                            case "privacy":
                                WebPageLauncher.openPrivacyPolicy(getActivity());
                                break;
                            case "feedback":
                                WebPageLauncher.openFeedback(getActivity());
                                break;
                            case "agreement":
                                WebPageLauncher.openProtocol(getActivity());
                                break;
                            case "version":
                                // A tap more than 800 ms after the previous one starts a new run
                                // at count 1 and shows an interstitial. Quicker taps count up, and
                                // lastClickTime moves on every tap, so the gap is measured between
                                // neighbouring taps. Seven quick taps open the debug page and
                                // reset the count: tap1 gives 1, tap2 gives 2, …, tap7 gives 7.
                                if (System.currentTimeMillis() - lastClickTime > 800) {
                                    clickCount = 1;
                                    InterstitialManager.getInstance().show(getActivity(), true);
                                } else {
                                    clickCount++;
                                    if (clickCount == 7) {
                                        clickCount = 0;
                                        WebPageLauncher.openDebugPage(getActivity());
                                    }
                                }
                                lastClickTime = System.currentTimeMillis();
                                break;

                            default:
                                onUnknownAction(any.type);
                                break;
                        }
                    }
                });
                // Runs after the default binding, so a subclass override can change anything set
                // above.
                onBindItem(holder, any);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }
        });
        // A non-empty subclass cache is used as is, and the shared list is then not observed.
        // Otherwise the observer is tied to the view lifecycle and is removed when the view is
        // destroyed.
        ArrayList<BannerItem> cachedItems = getCachedItems();
        if (cachedItems == null || cachedItems.isEmpty()) {
            appState.getItems().observe(getViewLifecycleOwner(), this::updateItems);
        } else {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        }
    }


    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Configuration must be loaded before showAds reads the gaps and ad codes. The layout
        // needs a recyclerView, which initRecyclerView casts and uses without a null check.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAds();
        loadTabs();
        return contentView;
    }

    public abstract int getContentLayoutId();

    /**
     * This removes every pending re-enable, so no callback runs against a destroyed view, and
     * re-arms the ads that those callbacks would have re-enabled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        feedAdEnabled = true;
        // A negative gap means dialog ads are configured off, so they are not re-armed in that
        // case.
        dialogAdEnabled = dialogAdGapTime >= 0;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            showAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle state) {
        // These values are already in milliseconds, so the restore path copies them back without
        // converting again.
        state.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        state.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        state.putString(FEED_AD_CODE_KEY, feedAdCode);
        state.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(state);
    }

    /**
     * Takes configuration from one of three sources. Saved state is copied directly. Arguments are
     * in seconds, with a minimum of 60, then multiplied by 1000. With no arguments, both gaps are
     * 60000 ms and the default ad codes are used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            if (dialogAdGapTime < 0) {
                dialogAdEnabled = false;
            }
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // A feed argument of 30 becomes 60000 and 120 becomes 120000; a missing value
                // reads as 0 and so becomes 60000.
                feedAdGapTime = Math.max(args.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                dialogAdGapTime = args.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = args.getString(FEED_AD_CODE_KEY);
                interactionAdCode = args.getString(INTERACTION_AD_CODE_KEY);
                // Only exactly -1, which is also the default when the key is missing, turns dialog
                // ads off. Any other value such as -5 or 0 is raised to 60, giving 60000.
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    //-1则不显示弹窗广告
                    dialogAdEnabled = false;
                }
            } else {
                feedAdGapTime = dialogAdGapTime = 60000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Receives any item type that the switch doesn't handle; it does nothing unless a subclass
     * overrides it.
     */
    public void onUnknownAction(String action) {
    }

    public void onBindItem(InfoViewHolder holder, BannerItem any) {
    }

    /**
     * Returning null or an empty list makes the fragment observe the shared app-state items
     * instead.
     */
    public abstract ArrayList<BannerItem> getCachedItems();

    /**
     * Called after the list is set up and before the ads and tabs load.
     */
    public abstract void initViews();
}
