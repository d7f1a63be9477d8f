/*
 * Describes one target for a guide overlay: the View to point at, a Rect, a corner radius, whether
 * to add a background, and a background colour. The constructor fills every field but bgColor, and
 * each setter stores its value and then calls a static method that either does nothing or returns
 * a constant.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {

    private View view;
    private boolean needAddBg;
    private int radius;
    private Rect rect;
    private int bgColor;

    /**
     * Values are stored as given, with no null or range checks; bgColor is left at 0, which as an
     * Android ARGB colour int is fully transparent, until setBgColor is called.
     */
    public GuideViewBean(View view,boolean needAddBg,int radius,Rect rect){
        guideInitCode();
        this.view=view;
        this.needAddBg=needAddBg;
        this.radius=radius;
        this.rect=rect;
        guideBindCode();
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        refreshGuideLayout();
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        refreshGuideLayout();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        refreshGuideLayout();
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        refreshGuideLayout();
    }

    public void setView(View view) {
        this.view = view;
        guideBindCode();
    }

    public static int guideBindCode() {
        return -1158270637;
    }

    public static void refreshGuideLayout() {
    }

    public static int guideInitCode() {
        return -1473477801;
    }
}
