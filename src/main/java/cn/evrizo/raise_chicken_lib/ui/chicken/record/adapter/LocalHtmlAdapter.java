/*
 * Lists bundled HTML pages as rows of title, text and icon, and opens the tapped page in a web
 * view. setBeans supplies the list, and each bind registers a click that passes that row's bean to
 * openLocalHtml. That method builds a CoinInfo pointing into the app's assets and hands it to
 * openWebPage. The Context needed to open the page is kept from construction in a weak reference.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ContextTag;

import config.CoinInfo;

import sdk.api.ServiceManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    private List<LocalHtmlBean> beans;
    /**
     * Weak so the adapter does not keep the Context alive; get() can return null once it has been
     * collected, and that value is passed on as it is.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @ContextTag
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(rootView);
    }

    /**
     * 打开本地内置服一个 html 文件；
     */
    private void openLocalHtml(LocalHtmlBean bean) {
        // A bean without a url does nothing when tapped.
        if (! StringUtils.isEmpty(bean.getUrl())) {

            CoinInfo coinInfo = new CoinInfo()
                       .setUrl("file:///android_asset/" + bean.getUrl())
                        .setShowTitleBar(true)
                        .setTitle("详情")
                        .setShowShare(false);

            // Refresh and full screen are switched off before the page is opened.
            openWebPage(coinInfo.setShowRefresh(false)
                    .setFullScreen(false));
        }
    }


    private void openWebPage(CoinInfo coinInfo) {

        // Without a splash service nothing opens and the tap is silently dropped.
        if (ServiceManager.getSplashService() == null)
            return;

        if (coinInfo != null)
            ServiceManager.getSplashService().openWebView(contextRef.get(), coinInfo);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean bean = beans.get(position);
        if (bean == null) {
            return;
        }

        // Each field is reset when its value is missing, so a recycled row does not keep the
        // previous bean's title, text or icon.
        if (! StringUtils.isEmpty(bean.getTitle())) {
            holder.getTitleView().setText(bean.getTitle());
        } else {
            holder.getTitleView().setText("");
        }

        if (! StringUtils.isEmpty(bean.getContent())) {
            holder.getContentView().setText(bean.getContent());
        } else {
            holder.getContentView().setText("");
        }

        if (bean.getIconDrawable() != null) {
            holder.getIconView().setImageDrawable(bean.getIconDrawable());
        } else {
            holder.getIconView().setImageDrawable(null);
        }

        // Registered again on every bind so the handler captures the bean now shown in this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openLocalHtml(bean));
    }

    /**
     * A null list is ignored; otherwise the list itself is stored and all rows are redrawn.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) {
            return;
        }

        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;


        public LocalHtmlViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        public TextView getContentView() {
            return contentView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
