/*
 * Lists entries described in the asset chicken_verify/data.json. On an IO thread, the JSON is
 * parsed into LocalHtmlBean objects, and each entry that has an icon path gets a Drawable decoded
 * from assets. The resulting list then replaces the adapter's items on the main thread. Loading
 * runs once when the view is created and again on each button press.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DeviceUtils2;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.common2.AssetUtil;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LocalHtmlAdapter adapter;

    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    public void onCreateView(Bundle savedInstanceState) {
        DeviceUtils2.setStatusBarStyle(getActivity(), true, null, true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SizeUtils.dp2px converts 12dp to pixels for the spacing decoration.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);
        Button button = (Button) findViewById(R.id.btn);
        button.setOnClickListener(this::onButtonClicked);
        loadList();
    }

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    /**
     * Each call re-reads and re-parses the whole asset, so a reload replaces the entire list.
     */
    public void loadList() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String json = AssetUtil.readAssetText(getContext(), "chicken_verify/data.json");
                // A null parse result is returned unchanged, and onSuccess then leaves the list as
                // it was.
                List<LocalHtmlBean> beans = JSON.parseArray(json, LocalHtmlBean.class);
                if (beans != null) {
                    for (LocalHtmlBean bean : beans) {
                        // Null entries and entries without an icon path stay in the list, but
                        // without a drawable.
                        if (bean == null) {
                            continue;
                        }
                        if (StringUtils.isEmpty(bean.getIconUrl())) {
                            continue;
                        }
                        // Icons are decoded here on the IO thread, so the adapter receives ready
                        // drawables.
                        Drawable drawable = loadDrawableFromAssets(bean.getIconUrl());
                        if (drawable != null) {
                            bean.setIconDrawable(drawable);
                        }
                    }
                }
                return beans;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null) {
                    if (adapter != null) {
                        adapter.setBeans(result);
                    }
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable throwable) {
                // Any failure, such as a missing asset or malformed JSON, only shows this toast;
                // the current list is kept.
                ToastUtils.showShort("获取失败");
            }
        });
    }

    private void onButtonClicked(View view) {
        loadList();
    }

    /**
     * Returns null when the asset cannot be opened, and the caller then leaves the bean without an
     * icon; try-with-resources closes the stream on both paths.
     */
    private Drawable loadDrawableFromAssets(String filename) {
        try (InputStream is = getContext().getAssets().open(filename + "")) {
            Drawable drawable = Drawable.createFromStream(is, null);
            return drawable;
        } catch (IOException e) {
            return null;
        }
    }
}
