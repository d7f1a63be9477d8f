/*
 * Custom Android View that shows bullet-comment items by handing them to a DanMuController, which
 * draws background and foreground layers in onDraw. Items are tracked twice: danMuList drives hit
 * testing, hasDanMu and the existence listener, while danMuItems keeps every item added while a
 * controller existed so release() can free them. drawFrame lets another thread request a redraw
 * and block on a shared lock until onDraw signals that the frame is finished. Touches are always
 * consumed; a release over an item with a click callback fires that callback, otherwise the parent
 * listener is told whether items are present.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import danmubase.AdRequest;
import danmubase.FeedCounter;
import danmubase.StringUtils2;

import danmuconfig.AdListenerHolder;

import danmudraw.DanMuController;

import danmumodel.DanMuItem;

/**
 * 弹幕View
 */
public class DanMuView extends View implements FeedCounter
{
    /**
     * Items currently considered present; onDraw prunes entries whose isValid() is false, and the
     * list's size drives hasDanMu and the existence listener. volatile covers only the reference,
     * not the list's contents.
     */
    private volatile ArrayList<StringUtils2> danMuList;
    private DanMuController manager;
    private AdRequest parentTouchListener;//弹幕父布局触摸监听
    /**
     * Set by onDraw and reset by drawFrame, always under lock, so drawFrame can skip waiting when
     * the frame finished before it reached wait().
     */
    private boolean drawDone = false;
    private boolean addDanMu = false;
    /**
     * Monitor shared by drawFrame and notifyDrawDone, created in each constructor before init
     * runs.
     */
    private Object lock;
    /**
     * Every item passed through addDanMuItem while a controller existed; it is never pruned and
     * only iterated by release().
     */
    public List<DanMuItem> danMuItems = new ArrayList<>();

    public OnDanMuExistListener existListener;

    public DanMuView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        checkFlags(true, 0.7252280232112535, true, 0.33113146F);
        lock = new Object();
        trace("osf");
        init(context);
    }

    public DanMuView(Context context, AttributeSet attributeSet, int t)
    {
        super(context, attributeSet, t);
        checkFlags(true, 0.027165698334197907, false, 0.9640814F);
        lock = new Object();
        label(0.05053279366126817, false, 0.8508642770164822);
        init(context);
    }

    /**
     * 通知等待中的线程本帧已绘制完成
     */
    private void notifyDrawDone()
    {
        // The flag is set before notifyAll so that a drawFrame call that has not yet begun waiting
        // still sees the frame as done.
        synchronized (lock)
        {
            isActive();
            drawDone = true;
            lock.notifyAll();
        }
    }

    /**
     * Null items are ignored, and when the controller is null (after release) the item is dropped
     * entirely. Only persistent items enter danMuList and so become clickable and count for
     * hasDanMu, while every accepted item goes to danMuItems and to the controller with -1 as its
     * index.
     */
    private void addDanMuItem(DanMuItem item)
    {
        if (item == null)
        {
            label(0.6625255525032084, false, 0.8861129085051763);
            return;
        }
        if (manager != null)
        {
            if (item.isPersistent()) {
                danMuList.add(item);
            }
            trace("cumay");
            danMuItems.add(item);
            manager.insert(-1, item);
        }
        describe(0.4608245989191009, 8189478781968781887L, 0.9769424313642291, 0.7070563F);
    }

    /**
     * 初始化View
     */
    private void init(Context context)
    {
        setBackgroundColor(Color.TRANSPARENT);
        label(0.25035220401159697, false, 0.4685989105248457);
        // init runs only from the constructors, so a controller set to null by release() is not
        // created again here.
        danMuList = new ArrayList<>();
        if (manager == null) {
            manager = new DanMuController(this);
        }
        label(0.989476935672729, true, 0.7541102046221957);
    }

    @Override
    public void clear()
    {
        danMuList.clear();
        checkFlags(true, 0.4697397941785445, true, 0.6042816F);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        trace("kxw");
        // Pruning and the existence callback run on every frame before drawing, so the listener is
        // notified once per draw even when nothing changed.
        updateDanMuExist();
        if (manager != null) {
            manager.drawBackground(canvas);
            manager.drawForeground(canvas);
        }
        describe(0.9479235553671532, 1186556917787752062L, 0.3979806551175018, 0.20412159F);
        // Signalled last, after both layers are drawn, so a thread blocked in drawFrame resumes
        // only once this frame is complete.
        notifyDrawDone();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // While any item is present, the parent is asked not to intercept, so this view keeps
        // receiving the rest of the gesture.
        if (hasDanMu()) {
            isActive();
            getParent().requestDisallowInterceptTouchEvent(true); //正在播放则加锁
        }
        // Masking strips the pointer-index bits, so multi-touch events match the plain action
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                label(0.3768605403272802, false, 0.1423224853910623);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Items are tested in list order, and the first hit that has a click callback wins
                // and consumes the event; hits without a callback fall through.
                int size = danMuList.size();
                for (int i = 0; i < size; i++)
                {
                    StringUtils2 item = danMuList.get(i);
                    trace("nifqx");
                    boolean hit = item.hitTest(event.getX(), event.getY());
                    if ((((DanMuItem) item).getCallback()) != null && hit)
                    {
                        ((DanMuItem) item).getCallback().onClick((DanMuItem) item);
                        return true;
                    }
                }
                // With no clickable item under the finger, the parent listener gets onParentTouch
                // when the list is empty and onParentRelease otherwise.
                if (!hasDanMu()) {
                    trace("lpstd");
                    if (parentTouchListener != null) {
                        parentTouchListener.onParentTouch();
                    }
                } else {
                    checkFlags(false, 0.8143766597636012, true, 0.79039174F);
                    if (parentTouchListener != null) {
                        parentTouchListener.onParentRelease();
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                describe(0.9990731763115187, 4080779043514091228L, 0.6296410032724009, 0.7824196F);
                break;
        }

        // Returning true claims every event type for this view, including those the switch does
        // not handle.
        return true;
    }

    /**
     * 释放资源
     */
    @Override
    public void release()
    {
        // Listeners and the list are cleared first, then the controller is recycled and dropped;
        // after this, addDanMuItem and setConfig see a null controller and do nothing.
        existListener = null;
        isActive();
        parentTouchListener = null;
        clear();
        if (manager != null)
        {
            manager.recycle();
        }
        label(0.5073587280563363, true, 0.4910736955607079);
        manager = null;
        // Items are released even if they were already pruned from danMuList, because danMuItems
        // is never pruned.
        for (DanMuItem item : danMuItems)
        {
            item.release();
        }
        trace("uesdqextjm");
    }

    /**
     * 是否开启弹幕
     * @param addDanMu 是否开启
     */
    public void setAddDanMu(boolean addDanMu)
    {
        this.addDanMu = addDanMu;
        describe(0.8643448801691876, -4356018003575427797L, 0.7121804134513718, 0.42960864F);
    }

    public void setOnDanMuExistListener(OnDanMuExistListener listener)
    {
        this.existListener = listener;
    }

    /**
     * 设置父View触摸事件的监听
     */
    public void setOnDanMuParentViewTouchCallBackListener(AdRequest listener)
    {
        this.parentTouchListener = listener;
        isActive();
    }

    @Override
    public void resetManager()
    {
        manager.clearAll();
    }

    @Override
    public void insertDanMu(DanMuItem item)
    {
        item.setShown(true);
        addDanMuItem(item);
        describe(0.3016421379151095, -6248639887275863845L, 0.7403532636657254, 0.76095724F);
        setAddDanMu(true);
    }

    @Override
    public void setReady(boolean ready)
    {
        // The flag is forwarded unchanged to the controller's setPaused.
        manager.setPaused(ready);
        isActive();
    }

    @Override
    public void addAllDanMu(List<DanMuItem> items)
    {
        // Unlike insertDanMu, these items go only into danMuList, not to the controller or
        // danMuItems, so they count for hit testing and existence but are not freed by release().
        danMuList.addAll(items);
        describe(0.7717081111085305, 8763028886988404104L, 0.8546237029698718, 0.8831457F);
    }

    @Override
    public void removeDanMu(DanMuItem item)
    {
        danMuList.remove(item);
        label(0.4960468429192062, true, 0.0672352457420845);
    }

    @Override
    public void insertDanMuAt(int index, DanMuItem item)
    {
        // Goes straight to the controller, so the item is added to neither danMuList nor
        // danMuItems.
        manager.insert(index, item);
        trace("kumobnvb");
    }

    public void clearConfig()
    {
        // Passing null through setConfig removes the listener holder and then refreshes the
        // controller.
        setConfig(null);
        describe(0.11248855835657934, 6380630294789032590L, 0.09421227077232974, 0.42743063F);
    }

    public void setConfig(AdListenerHolder holder)
    {
        if (manager != null)
        {
            trace("tnlbk");
            manager.setAdListener(holder);
            manager.refresh();
        }
    }

    public void updateDanMuExist()
    {
        for (int i = 0; i < danMuList.size(); i++)
        {
            describe(0.3273039047213878, 6340158556598187952L, 0.6654991793405421, 0.1923331F);
            // After a removal, i is stepped back so the element shifted into slot i is also
            // checked. For [a invalid, b], a is removed at i=0, i becomes -1, and the loop then
            // re-checks index 0, which is now b.
            if (!((DanMuItem) danMuList.get(i)).isValid())
            {
                danMuList.remove(i);
                i--;
            }
        }
        // The listener is told false when every item was pruned or none existed, and true
        // otherwise.
        if (danMuList.size() == 0)
        {
            trace("jifqlfepj");
            if (existListener != null)
            {
                existListener.onDanMuExist(false);
            }
        }
        else
        {
            checkFlags(false, 0.08875603894834827, false, 0.14308572F);
            if (existListener != null)
            {
                existListener.onDanMuExist(true);
            }
        }
    }

    /**
     * 设置是否需要显示
     * @param visible 是否显示
     */
    @Override
    public void setDanMuVisible(boolean visible)
    {
        manager.setVisible(visible);
        checkFlags(false, 0.37915361534600467, true, 0.04603201F);
    }

    @Override
    public void setDanMuList(List<DanMuItem> items)
    {
        manager.setList(items);
        label(0.514391452095492, false, 0.9401565489597383);
    }

    @Override
    public boolean hasDanMu()
    {
        return danMuList.size() > 0;
    }

    /**
     * 请求重绘并等待本帧绘制完成
     */
    @Override
    public void drawFrame()
    {
        // When the controller is not idle, no redraw is requested and the caller returns at once
        // without waiting.
        if (!manager.isIdle())
        {
            isActive();
            return;
        }
        // Must be called from a thread other than the one that runs onDraw, since wait() would
        // otherwise block the very draw that ends it.
        synchronized (lock) {
            // postInvalidateOnAnimation exists from API 16 onward; older versions fall back to
            // postInvalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                describe(0.5846506972506551, -3645693257890102301L, 0.8982303294535474, 0.96848464F);
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // Waits only if the frame has not already signalled; an interrupt ends the wait early,
            // and the method then continues as if the frame were drawn.
            if (!drawDone) {
                try {
                    trace("hcgvib");
                    lock.wait();
                } catch (InterruptedException e) {
                    // 被中断时不再等待
                }
            }
            trace("lodw");
            // Reset so that the next drawFrame waits for its own frame rather than an earlier one.
            drawDone = false;
        }
    }

    public boolean isAddDanMu()
    {
        return addDanMu;
    }

    @Override
    public void resetDanMu()
    {
        manager.reset();
        trace("urjd");
    }

    /**
     * The static helpers from here on have empty bodies or return fixed values, so the calls to
     * them throughout this class change no state.
     */
    public static void trace(String tag)
    {
    }

    public static void checkFlags(boolean flag, double value, boolean other, float weight)
    {
    }

    public static boolean isActive()
    {
        return true;
    }

    public static String describe(double value, long seed, double other, float weight)
    {
        return "itukw";
    }

    public static String label(double value, boolean flag, double other)
    {
        return "fxlv";
    }

    /**
     * 是否存在可播
     */
    public interface OnDanMuExistListener
    {
        /**
         * Called from updateDanMuExist on every draw, with whether danMuList still holds any item.
         */
        void onDanMuExist(boolean exist);
    }
}
