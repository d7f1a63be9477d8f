/*
 * Wraps an inflated layout holding a QfqFloatLayout and an image, forwarding image clicks to an
 * optional listener and passing show, pause, resume and detach on to the float layout. Making the
 * float layout visible is what starts its motion, so show and the ON_RESUME observer in
 * bindLifecycle both restart movement after a detach.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p><b>悬浮红包
 */
public class QfqFloatPacketView extends FrameLayout {

    private final ImageView imageView;
    private final QfqFloatLayout floatLayout;
    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnPacketClickListener listener;

    /**
     * 可以随便滑动到屏幕任意位置<br>
     * 遇到边缘是碰壁式反射
     */
    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);

        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        imageView = findViewById(R.id.iv_float_view);
        // Click handling is attached to the image only, not to the whole view.
        QfqFunctionUtil.setClickEvent(imageView, () -> notifyClick());
    }

    private void notifyClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(OnPacketClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
    }

    public void pause() {
        floatLayout.pauseAnimation();
    }

    public void resume() {
        floatLayout.resumeAnimation();
    }

    public void detach() {
        floatLayout.detach();
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null && lifecycleOwner != null) {
            // Lets the float layout pause and resume its animator together with the owner.
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        // On each ON_RESUME both views are made visible, which restarts a detached float layout.
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                setVisibility(VISIBLE);
                if (floatLayout != null) {
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public interface OnPacketClickListener {

        void onClick();
    }
}
