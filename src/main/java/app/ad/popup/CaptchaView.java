/*
 * Draws a fixed 246x67 dp rounded panel filled with rows of digit-tile images, plus an optional
 * prohibit icon and a wrapped tip text. The constructor loads the ten inject_view tiles once and
 * builds four rows in imageRows. The first two rows are shuffled copies of the tile set repeated
 * four times. The third row spells out the digits of AppRouter.getCurrentModelId(), and the fourth
 * is a shuffled copy of the third. onDraw lays the rows out left to right, clips each row near the
 * right edge, then centres the tip text from the ad config with a StaticLayout.
 */
package app.ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.reward.info.AdConfigResponse;
import app.sdk.main.R;

import app.ads.AdManager;

import app.strings.AdStrings;

import app.util2.ActivityFinder;
import app.util2.AppRouter;

public class CaptchaView extends View {

    /**
     * Rows of tiles in drawing order; onDraw gives index 0 the top line, indexes 1 and 2 the lines
     * below it, and continues index 3 on the same line as index 2.
     */
    private final List<List<Bitmap>> imageRows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private Bitmap prohibitBitmap;
    private final int cornerRadius;
    /**
     * Largest tile width and height among the loaded tiles; onDraw uses the height to space the
     * rows vertically.
     */
    private int maxTileWidth=0,maxTileHeight=0;

    public CaptchaView(Context context) { this(context, null); }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerRadius = ActivityFinder.dpToPx(context, 50); // 圆角半径
        int textSizeSp = 17;
        // Converts 17 sp into pixels for textPaint, so the int now holds a pixel size despite its
        // name.
        textSizeSp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics());

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // prohibitBitmap stays null when the resource is not a BitmapDrawable, and onDraw then
        // skips the icon and keeps the full width for text.
        if (drawable instanceof BitmapDrawable) {
            prohibitBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);
        // 在资源中查找 inject_view_0 ~ inject_view_9
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> bitmaps = new ArrayList<>();

        // Only BitmapDrawable tiles are kept, so the base list can hold fewer than ten entries,
        // and the max tile size counts only those.
        for (int k = 0; k < 10; k++) {
            Drawable d = drawables[k];
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                maxTileWidth = Math.max(maxTileWidth, bitmap.getWidth());
                maxTileHeight = Math.max(maxTileHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        // ArrayList.addAll copies the argument to an array before appending, so adding the list to
        // itself doubles it; two calls leave four copies of each tile, e.g. 10 tiles become 40.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        imageRows.add(bitmaps);
        // Row 1 is a new list over the same bitmaps, so shuffling it leaves row 0's order
        // untouched.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        imageRows.add(bitmaps);

        String modelId = AppRouter.getCurrentModelId();
        // When the model id is empty or null, bitmaps still points at row 1's list, so rows 2 and
        // 3 are built from row 1's tiles.
        if (!TextUtils.isEmpty(modelId)) {
            bitmaps= new ArrayList<>();
            for (int k = 0; k < modelId.length(); k++) {
                char c = modelId.charAt(k);
                try {
                    // Each character picks the tile with that digit's index; parseInt throws for
                    // any non-digit, which is caught, so such characters add nothing.
                    Drawable d = drawables[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                    // 跳过非数字字符
                }
            }
        }
        imageRows.add(bitmaps);
        // Copy before shuffling so row 2 keeps the model-id order while row 3 is scrambled.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        imageRows.add(bitmaps);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizeSp);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports 246x67 dp.
        int w = ActivityFinder.dpToPx(getContext(), 246);
        int h = ActivityFinder.dpToPx(getContext(), 67);
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 圆角背景
        paint.setColor(Color.parseColor(AdStrings.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        // 内部绘制区，左右内边距
        paint.setColor(Color.parseColor(AdStrings.decode(new byte[]{}, new byte[]{})));
        int innerLeftPadding = ActivityFinder.dpToPx(getContext(), 25);
        int innerRightPadding = 0;
        int drawableWidth = 0;
        int drawableHeight = 0;

        // drawableHeight accumulates the y position. Rows 1 and 2 each move down by margin +
        // maxTileHeight, e.g. height 67 and tile height 20 give margin (67-60)/2 = 3, so y = 0,
        // 23, 46. Row 3 keeps row 2's y.
        for (int i = 0; i < imageRows.size(); i++) {
            List<Bitmap> row = imageRows.get(i);
            int leftpadding = innerLeftPadding;
            if (i == 1 || i == 2) {
                // 计算上下居中的位置
                int totalHeight = maxTileHeight * 3;
                int remainingSpace = getHeight() - totalHeight;
                int margin = remainingSpace / 2;
                drawableHeight += margin + maxTileHeight;
                if (i == 1){
                    // Row 1 starts 10 px from the left instead of 25 dp.
                    leftpadding = 10;
                }
                // Resets the x carry for rows 1 and 2; row 3 instead inherits drawableWidth from
                // row 2's end, so it continues to the right of row 2.
                drawableWidth = innerRightPadding;
            }

            int offsetX =  leftpadding + drawableWidth;
            for (Bitmap bitmap : row) {
                // Stops the row once the next tile would start beyond width minus twice the left
                // padding. A tile starting exactly at that limit is still drawn, so it can extend
                // past it.
                if (offsetX > getWidth() - leftpadding * 2) break;

                srcRect.set(offsetX, drawableHeight, offsetX + bitmap.getWidth(), drawableHeight + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, srcRect, null);
                offsetX += bitmap.getWidth();
            }
            drawableWidth += offsetX;

        }

        int textStartX = (getWidth() - textBounds.width()) / 2;
        int textStartWidth = getWidth();

        // With the icon, it sits 30 px from the left, centred vertically; the text starts 20 px to
        // its right and wraps within width - 100 - iconWidth.
        if (prohibitBitmap != null) {
            float prohibitY = (getHeight() - prohibitBitmap.getHeight()) / 2f;
             canvas.drawBitmap(prohibitBitmap, 30, prohibitY, null);
            textStartX = 50 + prohibitBitmap.getWidth();
            textStartWidth = getWidth() - 100 - prohibitBitmap.getWidth();
        }
        canvas.save();
        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
        String refreshText = "";
        if (model != null) {
            refreshText = model.getTemplate().getRewardVideoTips();
        }

        // Falls back to a built-in string when no config is loaded or its tip text is empty.
        if (TextUtils.isEmpty(refreshText)) {
            refreshText = AdStrings.decode(new byte[]{}, new byte[]{});
        }

        StaticLayout staticLayout = StaticLayout.Builder.obtain(refreshText, 0, refreshText.length(), textPaint, textStartWidth).build();
        // Translates so the wrapped text block is vertically centred, and restores afterwards so
        // later drawing is not offset.
        canvas.translate(textStartX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
