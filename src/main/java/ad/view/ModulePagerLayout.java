/*
 * Wraps an inflated pager layout and exposes its bottom tab bar, which holds the module list and
 * tracks the current page. init must run first: it loads the modules through the shared
 * ModuleManager and hands them to the tab bar. After that, every lookup by index, name or URL
 * reads from the tab bar. Page selection and its listener are passed straight through to the tab
 * bar.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.sdk.home.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerLayout extends RelativeLayout {

    private final BottomTabLayout tabBar;
    private final ModuleManager moduleManager = ModuleManager.getInstance();

    public ModulePagerLayout(Context ctxt) {
        this(ctxt, null);
    }

    public ModulePagerLayout(Context ctxt,
                             @Nullable AttributeSet attrs) {
        this(ctxt, attrs, 0);
    }

    public ModulePagerLayout(Context ctxt, @Nullable AttributeSet attrs,
                             int defStyle) {
        this(ctxt, attrs, defStyle, 0);
    }

    public ModulePagerLayout(Context ctxt, AttributeSet attrs,
                             int defStyle, int defStyleRes) {
        super(ctxt, attrs, defStyle, defStyleRes);
        LayoutInflater.from(ctxt).inflate(R.layout.qfq_pager,
                this);
        // The inflated layout must contain a view with this id, because every other method works
        // through tabBar.
        this.tabBar = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabLayout getBottomTabView() {
        return this.tabBar;
    }

    public int getCurPageIndex() {
        return this.tabBar.getCurPageIndex();
    }

    public void setCurPage(int pageIndex) {
        this.tabBar.setCurPosition(pageIndex);
    }

    public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabBar.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(BottomTabLayout.OnTabSelectedListener listener) {
        this.tabBar.setOnTabSelectedListener(listener);
    }

    public void init(Context context) {
        moduleManager.loadModules(context);
        final List<IQfqModule> list = moduleManager.getModules();
        // With one module or none, the tab bar is hidden and the fragment container's padding is
        // set to zero on all sides.
        if (list == null || list.size() <= 1) {
            tabBar.setVisibility(GONE);

            final View container = findViewById(R.id.fragment_container);
            container.setPadding(0, 0, 0, 0);
        }
        // The modules are passed to the tab bar even when it is hidden, so lookups by index and
        // name keep working with a single page.
        tabBar.setData(moduleManager.getModules());
    }

    public int getPageSize() {
        return tabBar.getTabSize();
    }

    public IQfqModule getModule(int position) {
        return tabBar.getModule(position);
    }

    /**
     * Returns -1 when no module has that name or when the module has no config.
     */
    public int getModuleTmpPos(String name) {
        final IQfqModule module = tabBar.findModuleByName(name);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule findModule(String name) {
        return tabBar.findModuleByName(name);
    }

    /**
     * Returns the index of the first page whose URL ends with the given text, so a tail such as
     * "home.html" matches any longer URL that ends in it. Returns -1 for empty input or when
     * nothing matches.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        } else {
            int i, count = getPageSize();
            for (i = 0; i < count; i++) {
                final QfqModuleConfig config = getModule(i).getConfig();
                // Pages with an empty URL are skipped.
                if (!TextUtils.isEmpty(config.getUrl())) {
                    if (config.getUrl().endsWith(url)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * The home is on screen: the current page reports its first display.
     */
    public void onShown(Activity activity) {
        // Reports statistics with the argument false for the currently selected page, and does
        // nothing if no module is found at that index.
        final IQfqModule module = getModule(getCurPageIndex());
        if (module != null) {
            module.statistics(false);
        }
    }
}
