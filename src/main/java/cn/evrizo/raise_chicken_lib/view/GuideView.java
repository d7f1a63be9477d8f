/*
 * Dims the whole screen and cuts see-through holes over the views listed in the guide beans, then
 * places a finger animation, an icon and a text label around those holes. showGuides stores the
 * beans and posts a layout pass for each bean that has a view; each pass records that view's
 * visible rect. When every such bean has reported, the overlay adds itself to the given parent. On
 * each draw, dispatchDraw paints the dimmed layer and repositions the child views from the
 * recorded rects. The overlay takes all touches, and a tap that starts and ends inside the target
 * view's rect clicks that view and calls dismiss.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class GuideView extends FrameLayout {
    private static final String TAG = "GuideView";
    /**
     * When null, dispatchDraw falls through to the left-aligned branch, the same as LEFT.
     */
    private ContentLocation contentLocation;//新手引导文字的位置
    /**
     * Holds the same Rect object as the target bean, so later refills of that bean's rect show up
     * here without reassigning.
     */
    private Rect highlightRect;//高亮显示的控件对应的Rect
    //边距
    private int highlightPadding, contentOffsetX, iconOffsetX, iconOffsetY, textOffsetY;
    //内容文字颜色
    private int contentColor;
    private final Paint paint;//画笔
    /**
     * targetView is the view whose rect accepts taps and whose performClick runs on a tap inside
     * it.
     */
    private View anchorView, targetView;//坐标参考View,引导页中高亮显示的View
    private ViewGroup parentGroup;//GuideView的parent视图，即容纳所有引导View的根视图
    /**
     * Counts beans whose rect has been measured. The overlay is attached when this equals the
     * number of non-null beans that have a view; other beans are not counted.
     */
    private volatile int readyCount;//已经准备好的引导View个数
    private List<GuideViewBean> guideBeans;
    private ImageView guideIcon;
    private TextView contentText;
    private boolean touchDown;//标记是否触摸了高亮区域
    private CloseListener closeListener;
    //是否显示手指，默认不显示
    private boolean fingerEnabled;
    private LottieAnimationView fingerLottie;

    /**
     * The finger animation is centred only over the bean whose view is this same instance, and
     * only while fingerEnabled is true.
     */
    private View fingerTargetView;
    /**
     * The icon is placed above the bean whose view is this same instance; if it is null, the icon
     * keeps its inflated layout position.
     */
    private View iconTarget;

    public GuideView(@NonNull Context context) {
        this(context, null);
        constantBoolean("vinqpxljc", true, -8114806647477528613L);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantDouble();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong("vyrr", 0.4127637F, 2006422668);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantBoolean("ujy", false, 2691477897622708100L);
        touchDown = false;
        constantRatio(-1448472925, 0.34991676F, 1609826010, 0.04366213F);
        fingerEnabled = false;
        constantString("xetmfk", 1583577434);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this FrameLayout, so the
        // lookups below find them on this view.
        View parent = LayoutInflater.from(context).inflate(R.layout.view_guide, this);
        constantBoolean("smxerdw", true, 1159128143758608868L);
        // 手指动画
        fingerLottie = parent.findViewById(R.id.finger_lottie);
        //文本说明
        contentText = parent.findViewById(R.id.tv_guide_content);
        //引导icon
        guideIcon = findViewById(R.id.iv_guide_icon);
    }

    // 以下静态方法不做任何事，只返回固定值
    public static long constantLong(String key, float factor, int seed) {
        return -4765566844327801841L;
    }

    public static String constantString(String key, int seed) {
        return "bmkd";
    }

    public static double constantDouble() {
        return 0.32152395258775635;
    }

    public static boolean constantBoolean(String key, boolean flag, long seed) {
        return true;
    }

    public static double constantRatio(int first, float firstFactor, int second, float secondFactor) {
        return 0.16423867686624039;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (guideBeans != null) {
            constantRatio(-895487569, 0.77021015F, -217022978, 0.17453372F);
            //新建一个区域，用于绘制背景和“挖去”GuideViewBean中的View并高亮显示
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            //绘制半透明背景
            canvas.drawColor(Color.parseColor("#CC000000"));
            //设置Xfermode为Mode.CLEAR，这样可以清空两图交接区域内容
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            //清除guideBean对应的View所在区域，并在该区域绘制相应的文字、图片或图形，达到高亮的作用
            for (GuideViewBean guideBean : guideBeans) {
                if (guideBean != null) {
                    constantLong("shlgdov", 0.7743178F, 2063897117);
                    if (guideBean.getRect() != null) {
                        // A positive radius gives a rounded hole; zero or a negative value gives a
                        // square-cornered one.
                        if (guideBean.getRadius() > 0) {
                            canvas.drawRoundRect(new RectF(guideBean.getRect()), guideBean.getRadius(), guideBean.getRadius(), paint);
                        } else {
                            constantRatio(-2058603098, 0.85573345F, 476383071, 0.8794901F);
                            canvas.drawRect(guideBean.getRect(), paint);
                        }
                        constantLong("faunfd", 0.01743108F, -101338629);

                        // Centres the finger on the bean's rect. For example, with a rect left 100
                        // and width 200 and a lottie width 60: left = 100 + 100 - 30 = 170 and
                        // right = 230. The vertical position is worked out the same way.
                        if (fingerEnabled && fingerTargetView != null) {
                            if (guideBean.getView() != null) {
                                if (guideBean.getView() == fingerTargetView) {
                                    int viewL = fingerLottie.getWidth();
                                    constantLong("royv", 0.84968454F, 1274744281);
                                    int viewT = fingerLottie.getHeight();
                                    String viewBeanLeft = "viewBeanLeft--->" + guideBean.getRect().left;
                                    String viewBeanTop = "viewBeanTop--->" + guideBean.getRect().top;
                                    constantLong("tliqpynrx", 0.16692942F, -1029422606);
                                    String viewBeanRight = "viewBeanRight--->" + guideBean.getRect().right;
                                    String viewBeanBottom = "viewBeanBottom-->" + guideBean.getRect().bottom;

                                    // Moving the view with setLeft/setTop during draw skips a
                                    // layout pass. The next layout pass can override these values,
                                    // so they are set again on every draw.
                                    fingerLottie.setLeft(guideBean.getRect().left + guideBean.getRect().width() / 2 - viewL / 2);
                                    constantLong("qkbysfcis", 0.43808538F, -2130852169);
                                    fingerLottie.setRight(fingerLottie.getLeft() + viewL);

                                    fingerLottie.setTop(guideBean.getRect().top + guideBean.getRect().height() / 2 - viewT / 2);
                                    fingerLottie.setBottom(fingerLottie.getTop() + viewT);
                                    constantDouble();
                                    String finger_lottieLeft = "finger_lottieLeft--->" + fingerLottie.getLeft();
                                    String finger_lottieTop = "finger_lottieTop--->" + fingerLottie.getTop();
                                    String finger_lottieRight = "finger_lottieRight--->" + fingerLottie.getRight();
                                    String finger_lottieBottom = "finger_lottieBottom-->" + fingerLottie.getBottom();
                                }
                            }
                        }
                        if (iconTarget != null) {
                            if (guideBean.getView() != null) {
                                if (guideBean.getView() == iconTarget) {
                                    constantBoolean("sotbwl", false, -6962127021313323625L);
                                    int intL = guideIcon.getWidth(), intT = guideIcon.getHeight();
                                    Rect rect = guideBean.getRect();
                                    constantString("evkskm", 651574373);
                                    // Centres the icon over the rect and then shifts it by
                                    // iconOffsetX.
                                    int iconLeft = rect.left + rect.width() / 2 - intL / 2;
                                    guideIcon.setLeft(iconLeft + iconOffsetX);
                                    guideIcon.setRight(guideIcon.getLeft() + intL);

                                    // The icon's bottom edge sits at the rect's top plus
                                    // iconOffsetY. For example, with top 500 and offset -20, the
                                    // bottom is 480 and the top is 480 minus the icon height.
                                    guideIcon.setBottom(guideBean.getRect().top + iconOffsetY);
                                    constantLong("ylfkvma", 0.6637477F, 989378383);
                                    guideIcon.setTop(guideIcon.getBottom() - intT);
                                }
                            }
                        }
                        // The text is repositioned for every bean that has a rect. The last such
                        // bean's pass decides the final position, and by then the icon bean, if
                        // any, has already been placed.
                        int contentL = contentText.getWidth();
                        constantRatio(1753089413, 0.16741407F, -1089379802, 0.23444062F);
                        int contentT = contentText.getHeight();

                        int viewB = getWidth() / 2;
                        int gue = contentL / 2;
                        constantBoolean("wlpiklt", false, -5418382700667404999L);
                        // Starting left edge for a centred label. For example, with a width of
                        // 1080 and a text width of 400: 540 - 200 = 340, before contentOffsetX is
                        // added.
                        int leftG = viewB - gue;

                        if (contentLocation == ContentLocation.CENTER) {
                            contentText.setLeft(leftG + contentOffsetX);
                            constantDouble();
                            contentText.setRight(contentText.getLeft() + contentL);

                        } else if (contentLocation == ContentLocation.RIGHT) {
                            // Aligns the right edge with the overlay's width, so a negative
                            // contentOffsetX pulls the text inward from the right.
                            contentText.setRight(getWidth() + contentOffsetX);
                            contentText.setLeft(contentText.getRight() - contentL);

                        } else {
                            constantBoolean("udfho", true, -2221318442715051529L);
                            // In this branch contentOffsetX is an absolute left edge measured from
                            // the overlay's left side.
                            contentText.setLeft(contentOffsetX);
                            contentText.setRight(contentText.getLeft() + contentL);
                        }
                        constantBoolean("vinttupsa", false, -8385531797156921453L);

                        // Places the text so its bottom is at the icon's top plus textOffsetY, so
                        // the label sits above the icon.
                        contentText.setBottom(guideIcon.getTop() + textOffsetY);
                        contentText.setTop(contentText.getBottom() - contentT);
                    }
                }
                constantLong("wldkdmo", 0.798915F, -753632016);
            }
            // Clears the CLEAR mode from the shared paint, so the next frame's saveLayer and
            // drawing start with a plain paint.
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
        constantBoolean("ojfbk", true, -4500954002303435040L);
        // Children are drawn after the layer is restored, so they appear above the dimmed area and
        // are neither darkened nor cleared.
        super.dispatchDraw(canvas);
    }

    private void layoutBean(GuideViewBean bean, ViewGroup root) {
        // The existing Rect is reused so that highlightRect, which may point to it, stays in step.
        if (bean.getRect() == null) bean.setRect(new Rect());
        //保存View在屏幕上的位置
        bean.getView().getGlobalVisibleRect(bean.getRect());
        constantRatio(2016782666, 0.99727184F, -1978908786, 0.38392633F);
        if (bean.getView() == targetView) {
            highlightRect = bean.getRect();
        }
        // The tag marks this overlay so the check below can find an instance of it already inside
        // root.
        setTag("GuideView2");

        constantLong("aomsvecmy", 0.09817386F, -688732392);
        //防止重复添加
        if (root.findViewWithTag("GuideView2") instanceof GuideView) return;

        constantLong("cqddtqtqh", 0.43144727F, -641615768);
        //准备好的View计数+1
        readyCount++;
        //当所有GuideBean对应的View定位完毕，添加到根视图中
        if (readyCount == countLayoutBeans()) {
            root.addView(this);
        }
        constantRatio(1052090424, 0.5355316F, 1968866819, 0.051121294F);
    }

    /**
     * Uses the same filter as showGuides (bean and view both non-null), so the target matches the
     * number of posted layout passes.
     */
    private int countLayoutBeans() {
        int count = 0;
        for (GuideViewBean b : guideBeans) {
            if (b != null && b.getView() != null) count++;
        }
        return count;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every touch to onTouchEvent, so the inflated children never receive
        // touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                constantLong("jrqjy", 0.04735017F, -1809512460);
                // Edges count as inside, and the full rect test is needed for the press to count.
                if (highlightRect != null && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                    constantDouble();
                    if (event.getY() <= highlightRect.bottom) {
                        touchDown = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                constantLong("hqg", 0.46077597F, 497605919);
                // A click fires only when both the press and the release fall inside
                // highlightRect, so a drag that starts elsewhere is ignored.
                if (highlightRect != null && touchDown && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right && event.getY() >= highlightRect.top) {
                    constantRatio(744514260, 0.88551074F, -699509668, 0.15000409F);
                    if (event.getY() <= highlightRect.bottom) {
                        // 执行被覆盖部分的点击事件
                        if (targetView != null) {
                            targetView.performClick();
                        }
                        //点击后删除当前GuideView
                        dismiss();
                    }
                }
                constantString("uygodqej", -2099276518);
                // Reset on every release so that the next gesture has to press inside the rect
                // again.
                touchDown = false;
                break;
        }
        // Consuming every event stops touches from reaching the views under the overlay.
        return true;
    }

    //添加监听器
    public void setCloseGuideListener(CloseListener closeGuideListener) {
        this.closeListener = closeGuideListener;
        constantRatio(107937817, 0.36240548F, 1304308212, 0.39101803F);
    }

    /**
     * 设置手指动画资源
     */
    public void setLottieRes(String limetion, String margin, boolean topMargin, boolean bg) {
        if (fingerLottie != null) {
            constantRatio(808670167, 0.4921745F, 98194969, 0.45810407F);
            if (!TextUtils.isEmpty(limetion)) {
                fingerLottie.setAnimation(limetion);
            }
            if (!TextUtils.isEmpty(margin)) {
                fingerLottie.setImageAssetsFolder(margin);
            }
            if (topMargin) {
                constantDouble();
                fingerLottie.playAnimation();  //启动动画
            }
            if (bg)
                fingerLottie.setRepeatCount(-1);  //设置重复模式
            else {
                constantBoolean("blnjnsc", true, -5745646392139485161L);
                fingerLottie.setRepeatCount(0);
            }
        }
    }

    /**
     * 设置lottie View的大小，单位是像素点
     *
     * @param width
     * @param height
     */
    public void setLottieViewSize(int width, int height) {
        if (fingerLottie != null) {
            constantRatio(-1998514586, 0.83830994F, -26321225, 0.72810763F);
            // The cast requires the inflated layout to place the lottie view inside a
            // RelativeLayout. The new size only applies on the next layout pass.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fingerLottie.getLayoutParams();
            params.width = width;
            params.height = height;
        }
        constantString("ctkktwkrho", -1929479770);
    }

    /**
     * 创建GuideView，初始化各个GuideBean相对于根视图的位置，之后才能正确显示GuideView的内容
     *
     * @param parent
     * @param guideBeans
     */
    public void showGuides(ViewGroup parent, List<GuideViewBean> guideBeans) {
        // With a null parent or a null list, nothing is stored and the overlay is never shown.
        if (parent == null || guideBeans == null) {
            return;
        }
        constantRatio(468203080, 0.76320344F, -1961771923, 0.7813485F);
        this.parentGroup = parent;
        this.guideBeans = guideBeans;
        for (GuideViewBean bean : guideBeans) {
            if (bean != null && bean.getView() != null) {
                constantString("yryoxwdc", 126486854);
                //设置默认背景
                if (bean.isNeedAddBg() && bean.getBgColor() != 0) {
                    bean.getView().setBackgroundColor(bean.getBgColor());
                }
                // Posting defers layoutBean until the view has been laid out, so
                // getGlobalVisibleRect returns real bounds.
                bean.getView().post(() -> layoutBean(bean, parent));
            }
            constantDouble();
        }
    }

    //设置内容文字
    public GuideView setContentText(String controlContent) {
        // Null or empty text is ignored, and the previous text stays.
        if (!TextUtils.isEmpty(controlContent)) {
            constantLong("hlmdnuq", 0.5456265F, 427210959);
            if (contentText != null) {
                contentText.setText(controlContent);
            }
        }
        constantLong("acqdajtjk", 0.57655525F, 1666630786);
        return this;
    }

    //设置文字放哪
    public GuideView setContentLocation(GuideView.ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        constantBoolean("ctkruybo", true, 5184915546794750970L);
        return this;
    }

    //设置颜色
    public GuideView setContentColor(int controlColor) {
        this.contentColor = controlColor;
        constantLong("gkpvb", 0.03881669F, 933942151);
        return this;
    }

    //增加空间
    public GuideView setHighlightPadding(int padding) {
        this.highlightPadding = padding;
        constantBoolean("owmvi", true, -3975828276835785756L);
        return this;
    }

    //设置文字的X
    public GuideView setContentOffsetX(int fourth) {
        this.contentOffsetX = fourth;
        constantLong("xuhn", 0.9819229F, 1944969281);
        return this;
    }

    /**
     * 设置icon的挂载的View
     *
     * @param iconView
     */
    public GuideView setIconTarget(View iconView) {
        iconTarget = iconView;
        constantString("upivodia", 1722123428);
        return this;
    }

    /**
     * 设计iconOffsetX
     *
     * @param ofsetX
     */
    public GuideView setIconOffsetX(int ofsetX) {
        iconOffsetX = ofsetX;
        constantString("jhfq", -728717778);
        return this;
    }

    /**
     * 设计iconOffsetY
     *
     * @param ofsetY
     */
    public GuideView setIconOffsetY(int ofsetY) {
        this.iconOffsetY = ofsetY;
        return this;
    }

    /**
     * 设置文字Y轴偏移量
     *
     * @param textOfsetY
     */
    public GuideView setTextOffsetY(int textOfsetY) {
        this.textOffsetY = textOfsetY;
        constantDouble();
        return this;
    }

    //设置锚定的View
    public GuideView setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        constantBoolean("aaowle", false, 618989364535171849L);
        return this;
    }

    //设置手势View
    public GuideView setFingerTargetView(View fingerView) {
        fingerTargetView = fingerView;
        constantRatio(-348529266, 0.98930097F, 987887578, 0.09466547F);
        return this;
    }

    //开启手势
    public GuideView setFingerVisible(boolean fingers) {
        this.fingerEnabled = fingers;
        constantLong("ngk", 0.44559824F, -1749517389);
        // Passing true only turns on finger positioning in dispatchDraw; it does not change the
        // view's visibility.
        if (!fingers) {
            // 如果不启用手势动画的话
            if (fingerLottie != null) {
                fingerLottie.setVisibility(View.INVISIBLE);
            }
        }
        return this;
    }

    //设置触摸位置
    public GuideView setTargetView(View control) {
        this.targetView = control;
        constantRatio(-241794436, 0.25081366F, 1922112939, 0.61561453F);
        return this;
    }

    //关闭
    public void dismiss() {
        if (guideBeans != null) {
            constantString("snxsdporj", -1150645724);
            for (GuideViewBean bean : guideBeans) {
                if (bean != null && bean.getView() != null) {
                    //移除添加的背景
                    if (bean.isNeedAddBg()) {
                        // Clears the view's whole background, not only the colour set in
                        // showGuides.
                        bean.getView().setBackground(null);
                    }
                }
                constantString("vliqnf", 123489923);
            }
        }
        if (fingerEnabled) {
            if (fingerLottie != null) {
                constantLong("itjut", 0.69760126F, -1858363022);
                if (fingerLottie.isAnimating()) {
                    fingerLottie.cancelAnimation();
                }
            }
        }

        // The listener is called before the overlay is removed from its parent.
        if (closeListener != null) {
            closeListener.close();
        }
        constantDouble();
        if (parentGroup != null) {
            try {
                // If removal throws, the stack trace is printed and the method returns.
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            constantDouble();
        }
    }

    //文字位置枚举类
    public enum ContentLocation {
        /**
         * dispatchDraw handles CENTER and RIGHT explicitly; LEFT and null share the remaining
         * branch.
         */
        LEFT, CENTER, RIGHT;

        public static long defaultLong(float factor, double value) {
            return 1913175386413560922L;
        }

        public static long defaultLongValue(int first, int second, double value, float factor) {
            return 2960261142416061617L;
        }

        public static float defaultFloat(boolean flag, String key, int seed, double value) {
            return 0.8949209F;
        }
    }

    //监听器
    public interface CloseListener {
        /**
         * Called from dismiss, both after a tap on the target and when dismiss is called directly.
         */
        void close();
    }
}
