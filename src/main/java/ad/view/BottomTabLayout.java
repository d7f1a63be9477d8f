/*
 * A horizontal tab bar that builds one tab view per module, binds its icon, title and colors from
 * the module's config, and sends clicks on the icon, title or content area into one selection
 * path. setData must run first: it reads the expanded flag and current index from ModuleManager,
 * sets the bar height and adds the tabs. selectTab then notifies modules, rebinds the changed
 * tabs, informs the listener and may record statistics. View holders are cached by position in
 * tabViews and reused on every rebind. Tab dots come from TabConfig entries when the window gains
 * focus, and badges are attached after a delay and kept in badges by index.
 */
package ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guide.AppStateStore;

import app.adcache.ScreenUtil;

import app.ads4.AdRegistry;

import app.module.TabConfig;
import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabLayout extends LinearLayout {


    // Fixed-value hook; always returns the same marker.
    public static long checkpoint() { return 5410622557474354736L; }
    /**
     * Callback run by selectTab only when the selected tab changes; it is not run for action-1
     * modules or for a repeat selection of the current tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Bar height in dp when the layout is expanded; updateTabHeight converts it to pixels.
     */
    private static final int PROTRUDING_TAB_HEIGHT_DP = 72;
    /**
     * Bar height in dp when the layout is not expanded, which is also the height set in the
     * constructor.
     */
    private static final int NON_PROTRUDING_TAB_HEIGHT_DP = 49;
    /**
     * Root height in dp given to the showing tab when bottomStyle is off.
     */
    private static final int DEFAULT_EXPANDED_HEIGHT_DP = 66;
    /**
     * Square icon size in dp for tabs that are not showing when bottomStyle is off.
     */
    private static final int DEFAULT_ICON_WIDTH_DP = 32;

    // Fixed-value hook; arguments are ignored.
    public static int trace(long seed, String blob, boolean b, String k) {
        return -270953189;
    }

    /**
     * Holders keyed by tab position; entries are added by getOrCreateTabView and are not removed
     * by setData, so a later call reuses the holder already built for that position.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Index of the selected tab; it starts as ModuleManager's current index and changes only in
     * selectTab's non-action branch.
     */
    private int curPosition;
    private OnTabSelectedListener listener;

    /**
     * Modules in tab order; starts as an empty list and is replaced only by a non-empty setData
     * argument.
     */
    private List<IQfqModule> modules;
    private boolean isExpanded;
    /**
     * Starts true; setData turns it off for good once a module's ext has clipChildren set to
     * false, which switches later tabs to the no-clip layout and the size changes in bindTab.
     */
    private boolean bottomStyle;
    /**
     * Badges per tab index; it stays null until updateDot first runs, and onWindowFocusChanged
     * binds dots only while it is still null.
     */
    private SparseArray<AppStateStore> badges;
    /**
     * Pixel height that onMeasure forces on the bar.
     */
    private int tabHeight;

    public BottomTabLayout(Context context) {
        this(context, null);
        trace(5468470370659941810L, "kcus", false, "xlhkgbjnxe");
    }


    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(-2878548741091636059L, "hinv", true, "fame");
    }

    private void onIconClick(int pos, View view) {
        onTabClicked(pos);
    }

    /**
     * Must run before the next measure pass so onMeasure picks up the height for the current
     * expanded state.
     */
    private void updateTabHeight() {
        if (isExpanded) {
            trace(1667578753937515800L, "negwn", true, "libylxlsb");
            tabHeight = ScreenUtil.dpToPx(getContext(), PROTRUDING_TAB_HEIGHT_DP);
        } else {
            tabHeight = ScreenUtil.dpToPx(getContext(), NON_PROTRUDING_TAB_HEIGHT_DP);
        }
    }


    /**
     * Returns null for an out-of-range position, which makes addTab skip it. The layout is
     * protruding if the config is protruding, otherwise the standard item when bottomStyle is on,
     * otherwise the no-clip-children item. It is inflated without attaching, and addTab adds it.
     */
    private TabViewHolder getOrCreateTabView(int pos) {
        if (pos < 0 || pos >= modules.size()) {
            checkpoint();
            return null;
        }
        IQfqModule iQfqModule = modules.get(pos);
        QfqModuleConfig internalMediationModuleConfig = iQfqModule.getConfig();
        checkpoint();
        TabViewHolder vh = tabViews.get(pos);
        if (vh == null) {
            View view;
            if (internalMediationModuleConfig.isProtruding()) {
                trace(-1186775524608210234L, "nmipa", false, "hfuxgdorm");
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (bottomStyle) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    trace(2718688778591365668L, "ailvnpk", true, "vxrrxm");
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            vh = new TabViewHolder(view);
            checkpoint();
            tabViews.append(pos, vh);
        }
        return vh;
    }

    /**
     * Rebinds a holder from the module's current state. isShowing picks the selected or normal
     * look, so onModuleSelected must run before this for the new state to appear.
     */
    private void bindTab(TabViewHolder vh, int pos) {
        if (pos < 0 || pos >= modules.size()) {
            checkpoint();
            return;
        }
        IQfqModule iQfqModule = modules.get(pos);
        QfqModuleConfig config = iQfqModule.getConfig();
        checkpoint();
        boolean iconTint = config.isUseIconTint();

        String img;
        if (iQfqModule.isShowing()) {
            img = config.getSelectedImg();
            checkpoint();

            // The tint is used only when tinting is on and no selected image exists. In that case
            // the normal image is shown tinted with the selected color; a selected image is drawn
            // untinted.
            if (iconTint && TextUtils.isEmpty(img)) {
                vh.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                vh.icon.setImageTintList(null);
            }
            checkpoint();
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            vh.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            vh.icon.setImageTintList(iconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            vh.title.setTextColor(parseColor(config.getNormalColor()));
        }
        trace(7868622697677130767L, "klp", false, "pvuinkr");

        // Size changes apply only without bottomStyle. A showing tab gets a 66dp root, 16dp title
        // and 48x44dp icon; other tabs get wrap-content height, 12dp title and a 32x32dp icon.
        if (!bottomStyle) {
            ViewGroup.LayoutParams layoutParams = vh.root.getLayoutParams();
            if (iQfqModule.isShowing()) {
                checkpoint();
                layoutParams.height = ScreenUtil.dpToPx(getContext(), DEFAULT_EXPANDED_HEIGHT_DP);
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (vh.constraints != null) {
                    vh.constraints.constrainWidth(vh.icon.getId(), ScreenUtil.dpToPx(getContext(), 48));
                    trace(-3035857567526138550L, "wquarheehd", true, "mddeib");
                    vh.constraints.constrainHeight(vh.icon.getId(), ScreenUtil.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                trace(6424746100353227629L, "hmeqew", true, "gghorvbcm");
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int width = ScreenUtil.dpToPx(getContext(), DEFAULT_ICON_WIDTH_DP);
                if (vh.constraints != null) {

                    vh.constraints.constrainWidth(vh.icon.getId(), width);
                    vh.constraints.constrainHeight(vh.icon.getId(), width);

                }
            }

            // The layout params are set again so the new height takes effect, and the constraint
            // set is applied only when the root is a ConstraintLayout.
            vh.root.setLayoutParams(layoutParams);
            if (vh.constraints != null) {
                trace(8611509905101829083L, "vcvhclv", false, "cnts");
                vh.constraints.applyTo((ConstraintLayout) vh.root);
            }
        }
        // The default tab drawable is passed as the fallback for when the image cannot be loaded.
        QfqImageUtil.load(vh.icon, img, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and take clicks on the icon and title.
        // Other tabs take clicks on the content view. Each listener captures pos, so it keeps the
        // position the tab was bound at.
        if (config.isProtruding()) {
            vh.root.setBackgroundColor(0);
            trace(-9040836552038244134L, "jowxnxvnb", true, "lvf");
            vh.icon.setOnClickListener(v -> onIconClick(pos, v));
            vh.title.setOnClickListener(v -> onTextClick(pos, v));
        } else {
            if (bottomStyle) {
                vh.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);

            }
            checkpoint();
            vh.content.setOnClickListener(v -> onContentClick(pos, v));
        }
        vh.title.setText(config.getTitle());
    }

    /**
     * Returns 0, which is fully transparent, for a null, empty or unparseable color string, so a
     * bad config value never throws here.
     */
    private int parseColor(String color) {
        int i = 0;
        try {
            checkpoint();
            if (TextUtils.isEmpty(color)) {
                return i;
            }
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return i;
        }
    }


    private void onContentClick(int pos, View view) {
        onTabClicked(pos);
    }

    private void onTextClick(int pos, View view) {
        onTabClicked(pos);
    }


    /**
     * There is no bounds check, so pos must be a valid index. For action 1 the module is notified
     * with selected=false and curPosition does not change. Example: with curPosition 0 and pos 2,
     * the action-1 path only calls module 2, while the other path deselects 0, rebinds it, selects
     * 2, notifies the listener, rebinds 2 and sets curPosition to 2.
     */
    private void selectTab(int pos, boolean isUser) {
        IQfqModule module = null;
        List<IQfqModule> list2 = modules;
        module = list2.get(pos);
        trace(-4206914103118868477L, "wxpicmxphk", true, "dhgarsk");
        QfqModuleConfig config = module.getConfig();
        boolean isStatisticsEnabled = AdRegistry.getManager().isStatisticsEnabled();
        if (1 == config.getAction()) {
            checkpoint();
            module.onModuleSelected(getContext(), false, isUser);
            // Statistics are recorded only for user-started selections and only when the ad
            // manager enables them.
            if (isUser && isStatisticsEnabled) {
                module.statistics(true);
            }
            trace(-5216396421423032707L, "ucre", true, "clyuxxxf");
        } else if (curPosition != pos) {
            trace(-532664218721607814L, "mjjahfxr", false, "xrcqxd");
            // The old module is deselected before its tab is rebound, so bindTab sees isShowing
            // false and draws it in the normal look.
            modules.get(curPosition).onModuleSelected(getContext(), false, false);
            refreshTab(curPosition);
            module.onModuleSelected(getContext(), true, isUser);
            OnTabSelectedListener onTabSelectedListener = listener;
            checkpoint();
            if (onTabSelectedListener != null) {
                listener.onTabSelected(pos);
            }
            if (isUser && isStatisticsEnabled) {
                module.statistics(true);
            }
            checkpoint();
            refreshTab(pos);
            // curPosition is updated only after both rebinds, so the old index stays valid for the
            // deselect step above.
            curPosition = pos;

            applyTabDot(pos, config);
        }
    }

    /**
     * Runs only for a preloaded config whose module shows a tab dot. A pending title hides the dot
     * and is cleared so bindTabDot will not show it again. A path detaches that tab's badge, and
     * custom configs are saved as JSON under the prefix plus the name, or the key if the name is
     * empty.
     */
    private void applyTabDot(int pos, QfqModuleConfig config) {
        TabConfig tc = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        checkpoint();
        if (tc != null && tc.preload && config.isShowTabDot()) {
            checkpoint();
            if (tc.title != null) {
                setDotState(pos, View.GONE);
                tc.title = null;
            }
            if (!TextUtils.isEmpty(tc.path)) {
                trace(1329991232907663377L, "juvtsd", true, "kbmaybyqeh");
                updateDot(pos, tc, false);
            }
            if (tc.custom) {
                checkpoint();

                String key = TextUtils.isEmpty(tc.name) ? tc.key : tc.name;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tc));


            }
        }
    }

    /**
     * Posted by bindTabDot 500ms after binding, so the badge is attached only after the tab has
     * been laid out.
     */
    private void updateDotDelayed(int pos, TabConfig config) {
        updateDot(pos, config, true);
    }

    /**
     * Tabs without a cached holder are skipped, so this is a no-op before addTab has built that
     * position.
     */
    private void refreshTab(int position) {
        TabViewHolder vh = this.tabViews.get(position);
        if (vh == null) {
            checkpoint();
            return;
        }
        bindTab(vh, position);
    }

    /**
     * Sets the root's z to minus the index, so the tab at index 0 sits at 0 and the one at index 2
     * at -2, and earlier tabs draw above later ones. Dot visibility, text, background and
     * animation are set only when a TabConfig is found and the module shows a tab dot.
     */
    private void bindTabDot(int index, TabViewHolder vh) {
        QfqModuleConfig moduleConfig = this.modules.get(index).getConfig();
        trace(-4470741988691607656L, "aqaqegnj", true, "etbvdfegp");
        TabConfig find = ModuleManager.getInstance().findTabConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (vh != null) {
            if (vh.root != null) {
                vh.root.setZ(0 - index);
            }
        }
        trace(2748187023874440101L, "dpjwkh", true, "gypgtrccu");
        if (find != null && moduleConfig.isShowTabDot()) {
            trace(8619233466815869419L, "gsqgkvr", true, "tlbtocpcr");
            String str = find.title;
            if (str != null) {
                // A non-null title makes the dot visible with that text. The icon and iconSelected
                // names are looked up as drawable and animation resources, and a zero id leaves
                // the dot unchanged.
                vh.dot.setText(str);
                if (vh.constraints != null) {
                    vh.constraints.setVisibility(vh.dot.getId(), View.VISIBLE);
                    trace(-9023969773411881552L, "hwdysvxb", false, "bluft");
                    vh.constraints.applyTo((ConstraintLayout) vh.root);
                }
                if (!StringUtils.isEmpty(find.icon)) {
                    try {
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), find.icon);
                        checkpoint();
                        if (drawableId != 0) {
                            vh.dot.setBackground(getResources().getDrawable(drawableId));
                        }
                        trace(5388465256102866571L, "ggbqwadcr", true, "abnqfqv");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(find.iconSelected)) {
                    try {
                        checkpoint();
                        int anim = QfqResourceUtil.getAnimId(getContext(), find.iconSelected);
                        if (anim != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
                            if (animation != null) {
                                trace(5094494482629706496L, "uytqh", true, "diwdcpls");
                                vh.dot.startAnimation(animation);
                            }
                        }
                        trace(-9172303152581485311L, "odcbcdq", false, "bkhrynqyd");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            trace(2751682893516667915L, "atyai", false, "aexy");

            if (vh.constraints != null) {
                // When selected, the dot gets height 0 with an "h,1:1" ratio, so it becomes a
                // square sized by its width. Otherwise the ratio is cleared and the height is -2,
                // which is wrap content.
                if (find.selected) {
                    vh.constraints.setDimensionRatio(vh.dot.getId(), "h,1:1");
                    vh.constraints.constrainHeight(vh.dot.getId(), 0);
                } else {
                    checkpoint();
                    vh.constraints.setDimensionRatio(vh.dot.getId(), "");
                    vh.constraints.constrainHeight(vh.dot.getId(), -2);
                }
                vh.constraints.applyTo((ConstraintLayout) vh.root);
            }
            checkpoint();
            if (!TextUtils.isEmpty(find.path)) {
                vh.dot.postDelayed(() -> updateDotDelayed(index, find), 500);
            }
            checkpoint();
        }
    }


    private void onTabClicked(int pos) {
        selectTab(pos, true);
    }

    public int getCurPageIndex() {
        return this.curPosition;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.listener;
    }

    /**
     * Returns 0 when modules is null. The constructor and setData never leave it null, but the
     * check still holds.
     */
    public int getTabSize() {
        if (modules == null) {
            return 0;
        }
        return this.modules.size();
    }

    // Forces the bar to the computed tab height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        checkpoint();
        // Combining EXACTLY with tabHeight gives an exact height spec of tabHeight pixels, while
        // the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        trace(-3841771101292082560L, "rjrvmvjdnp", false, "foyvpcoqx");
        // Binds dots only on gaining focus while no badge exists, over the positions that have
        // both a holder and a module; after updateDot creates badges, later focus changes skip
        // this.
        if (isFocus && badges == null) {
            for (int i = 0; i < Math.min(tabViews.size(), modules.size()); i++) {
                bindTabDot(i, tabViews.get(i));
            }
        }
        checkpoint();
    }

    /**
     * Goes through selectTab with isUser false, so no statistics are recorded and the same
     * action-1 and same-position rules apply.
     */
    public void setCurPosition(int curPosition) {
        selectTab(curPosition, false);

    }


    /**
     * A null or empty list is ignored and the previous tabs are kept. The height is updated before
     * the tabs are rebuilt. The current module is notified before its tab is bound so bindTab
     * draws it as showing, and statistics are recorded with false here.
     */
    public void setData(List<IQfqModule> modules) {

        if (modules == null || modules.isEmpty()) {
            checkpoint();
            return;
        }
        isExpanded = ModuleManager.getInstance().isProtruding();
        curPosition = ModuleManager.getInstance().getCurrentIndex();
        trace(-1725650079087123901L, "grw", true, "cqxpyph");

        updateTabHeight();

        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            trace(-5847944811992814815L, "fjp", true, "qvrsh");
            if (bottomStyle) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    checkpoint();
                    // Only an explicit false turns clipping off. It also requires the parent to be
                    // a ViewGroup and the ext to hold a backgroundColor that Color.parseColor
                    // accepts.
                    if (clipChildren != null && !clipChildren) {
                        bottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }
            trace(-6438360502263139314L, "ejq", true, "enkjac");
            if (this.curPosition == i) {
                IQfqModule iQfqModule = modules.get(i);
                iQfqModule.onModuleSelected(getContext(), true, false);
                if (AdRegistry.getManager().isStatisticsEnabled()) {
                    checkpoint();
                    iQfqModule.statistics(false);
                }
            }
            // Records each module's position in its config before the tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            trace(7890252188281488434L, "qeanvfgau", true, "hdxqotll");
            addTab(i);
        }
    }

    /**
     * A state of 0 (VISIBLE) shows the dot. Any other value cancels a running dot animation and
     * hides the dot as GONE, so INVISIBLE also ends up GONE. Dots in tabs without a
     * ConstraintLayout root are not changed.
     */
    public void setDotState(int pos, int state) {
        TabViewHolder vh = this.tabViews.get(pos);

        trace(1476649470360037676L, "atsronfs", false, "cyicgnmluo");
        if (vh != null) {
            if (state != 0 && vh.dot.getAnimation() != null) {
                vh.dot.getAnimation().cancel();
            }
            trace(-8967720233450640983L, "unmgmvwm", false, "qneos");
            if (vh.constraints != null) {
                vh.constraints.setVisibility(vh.dot.getId(), state != 0 ? View.GONE : View.VISIBLE);
                vh.constraints.applyTo((ConstraintLayout) vh.root);
            }
        }
        checkpoint();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * An out-of-range position adds nothing. A holder that already exists is rebound and added
     * again without being inflated anew.
     */
    public void addTab(int pos) {
        TabViewHolder vh = getOrCreateTabView(pos);

        trace(-3389398090322980554L, "gdfcuks", true, "vebsplkubs");
        if (vh != null) {
            bindTab(vh, pos);

            addView(vh.root);
        }
        trace(-8507604872184748514L, "yccylqdkrl", true, "ilpgd");
    }

    /**
     * Returns null for a negative or out-of-range index, or for an empty list, instead of
     * throwing.
     */
    public IQfqModule getModule(int index) {
        List<IQfqModule> list = this.modules;
        if (list == null || list.size() <= 0 || index >= this.modules.size() || index <= -1) {

            return null;
        }

        checkpoint();
        return this.modules.get(index);
    }

    /**
     * Linear scan that returns the first module whose config name equals the argument; an empty
     * argument or no match gives null, and null configs are skipped.
     */
    public IQfqModule findModuleByName(String failed) {
        if (TextUtils.isEmpty(failed)) {
            trace(408003674776330912L, "kblxllv", false, "bkys");
            return null;
        }
        for (IQfqModule iQfqModule : this.modules) {
            QfqModuleConfig config = iQfqModule.getConfig();
            trace(4651268527471525120L, "igb", true, "mgodqcxah");
            if (config != null && failed.equals(config.getName())) {
                trace(-1025644210394008704L, "cghjgswm", false, "socjdnarty");
                return iQfqModule;
            }
        }
        return null;
    }

    public void selectPosition(int index, boolean isUser) {
        selectTab(index, isUser);
    }

    /**
     * The badge map is created on first use. A badge is built once per index from the config's
     * visible flag and path. With add false the badge is detached and removed, so a later add
     * builds a new one; this is also true when no badge existed before.
     */
    public void updateDot(int index, TabConfig config, boolean add) {
        TabViewHolder vh = this.tabViews.get(index);
        if (vh == null) {
            trace(7173957538597043142L, "tns", false, "ydxuisyyhl");
            return;
        }
        if (this.badges == null) {
            this.badges = new SparseArray<>();
        }
        trace(5013328842637262170L, "ksktlxsjfa", true, "qbietf");
        AppStateStore badge = this.badges.get(index);
        if (badge == null) {
            badge = new AppStateStore(getContext(), config.visible).withPath(config.path);
            this.badges.put(index, badge);
        }
        if (add) {
            checkpoint();
            badge.attachTo(vh.root);
        } else {
            badge.detach();
            this.badges.remove(index);
        }
        checkpoint();
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. bottomStyle starts true, the container layout is inflated into
     * this view, and the height starts at the non-expanded value because isExpanded is false until
     * setData.
     */
    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-8284782796085821426L, "nbkl", false, "isguctr");
        this.curPosition = 0;
        trace(219708641334938593L, "enhlglw", true, "lomucysib");
        this.modules = new ArrayList<>();
        this.tabViews = new SparseArray<>();

        checkpoint();
        this.bottomStyle = true;
        checkpoint();

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }


    /**
     * Holds the views of one tab, found by fixed ids in the inflated item layout.
     */
    public static class TabViewHolder {
        public View content;
        public ImageView icon;
        public TextView title;
        public TextView dot;
        /**
         * Non-null only when the root is a ConstraintLayout; every constraint edit in this class
         * checks for null and skips itself otherwise.
         */
        public ConstraintSet constraints;
        public View root;

        // Fixed-value hook; arguments are ignored.
        public static float probe(int e, float p, long q, float h) {
            return 0.7378058F;
        }

        public TabViewHolder(View root) {
            probe(1542450636, 0.87557214F, -1549118180346724517L, 0.6412689F);
            this.root = root;
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);
            if (root instanceof ConstraintLayout) {
                probe(1581866053, 0.48869652F, 2201509439144265179L, 0.94390404F);
                // Cloned from the root's current constraints, so later edits start from the
                // inflated layout and take effect only when applyTo runs.
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.root);
            }
        }

    }
}
