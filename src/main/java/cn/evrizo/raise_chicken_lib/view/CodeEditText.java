/*
 * Draws an edit text as a row of strokeLength code cells, each strokeWidth by strokeHeight and
 * strokePadding apart, with the sizes and a required cell drawable read from styled attributes. In
 * onDraw the parent draws with transparent text, and then the view paints every cell in the
 * enabled state. It repaints the cell at the current text length in the focused state and centres
 * each typed character in its own cell. A length filter caps input at strokeLength. Each text
 * change tells TextFinishListener whether the code is complete, and on completion the keyboard is
 * also hidden.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import vch.qfq.raise_chicken_lib.R;

public class CodeEditText extends AppCompatEditText {

    private TextFinishListener textFinishListener;
    /**
     * Scratch rectangle shared by both draw helpers: drawCharacters fills it with glyph bounds and
     * drawStrokeBackgrounds resets it to cell bounds, so neither can rely on what the other left
     * in it.
     */
    private final Rect strokeBounds;
    private Drawable strokeBackground;
    /**
     * Number of cells and also the maximum text length; 4 unless the strokeLength attribute
     * overrides it.
     */
    private int strokeLength;
    private int strokeWidth;
    private int strokeHeight;
    /**
     * Holds the real text colour captured in onDraw, so the colour survives the parent drawing
     * with transparent text and is used to paint each character.
     */
    private int textColor;
    private int strokePadding;

    /**
     * Chains to the three-argument constructor, which does all the setup.
     */
    public CodeEditText(Context context) {
        this(context, null);
        placeholderValue(false, 4419779592674684089L);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        placeholderValue(true, 6302476913752884954L);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        placeholderValue(false, -4281583498215139437L);

        strokeLength = 4;
        placeholderValue(false, -1300948035524891758L);

        strokePadding = 20;
        strokeBounds = new Rect();
        placeholderValue(false, -4338199430028744710L);

        // Only attributes actually present are visited, so the getDimension defaults never apply
        // and strokeHeight and strokeWidth stay 0 when their attributes are absent.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CodeEditText);
        if (typedArray != null) {
            int count = typedArray.getIndexCount();
            for (int i2 = 0; i2 < count; i2++) {
                int attr = typedArray.getIndex(i2);
                placeholderDouble(0.3383587378448869, 0.6931976F, "fikvx");
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) typedArray.getDimension(attr, 60f);
                } else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) typedArray.getDimension(attr, 60f);
                } else {
                    placeholderValue(true, 4649228496252280168L);
                    if (attr == R.styleable.CodeEditText_strokePadding) {
                        strokePadding = (int) typedArray.getDimension(attr, 20f);
                    } else if (attr == R.styleable.CodeEditText_strokeBackground) {
                        placeholderValue(true, -5262950132615424840L);
                        strokeBackground = typedArray.getDrawable(attr);
                    } else if (attr == R.styleable.CodeEditText_strokeLength) {
                        // Read as an integer count, not a dimension; it drives the filter length,
                        // the cell loop and the completion check.
                        strokeLength = typedArray.getInteger(attr, 4);
                    }
                }
            }
            placeholderDouble(0.2337700449432164, 0.7902636F, "lrgdshri");
            typedArray.recycle();
        }

        // Throws NullPointerException when no strokeBackground attribute is given, because both
        // draw helpers dereference the drawable on every frame.
        Objects.requireNonNull(strokeBackground, "stroke drawable not allowed to be null!");

        // Runs after attribute parsing so the filter uses the final strokeLength; it replaces any
        // filters set in XML.
        setMaxLength(strokeLength);
        // Disabling long click together with onTextContextMenuItem returning false leaves no
        // selection menu for cut, copy or paste.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        placeholderDouble(0.37988978986250366, 0.08821964F, "olawrnei");
        // The parent's caret would sit at normal text positions that do not line up with the
        // custom cells, so it is hidden.
        setCursorVisible(false);
    }

    /**
     * A non-negative number installs a single LengthFilter and 0 blocks all typing; a negative
     * number clears every filter.
     */
    private void setMaxLength(int number) {
        if (number >= 0) {
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(number);
            setFilters(new InputFilter[]{lengthFilter});
            return;
        }
        setFilters(new InputFilter[0]);
    }

    /**
     * 绘制字符
     *
     * @param canvas Canvas
     */
    private void drawCharacters(Canvas canvas) {
        // The save count is taken only so the canvas state can be restored to the same depth at
        // the end.
        int canvasSaveCount = canvas.getSaveCount();
        placeholderDouble(0.4891979830557066, 0.15734446F, "htcyptirss");

        canvas.translate(0, 0);

        int textLength = getEditableText().length();
        for (int i = 0; i < textLength; i++) {
            String textSubChar = String.valueOf(getEditableText().charAt(i));

            TextPaint paint = getPaint();
            placeholderDouble(0.5121873819384087, 0.010032177F, "sbtfe");

            paint.setColor(textColor);
            // Writes the glyph's bounds into strokeBounds; its centerX and height are used just
            // below to centre the character.
            paint.getTextBounds(textSubChar, 0, 1, strokeBounds);

            placeholderValue(true, 3905463852278186925L);
            // The x value is the cell centre minus the glyph centre: with strokeWidth 60,
            // strokePadding 20 and i = 2 the cell centre is 30 + 80 * 2 = 190. The baseline is
            // half the canvas height plus half the glyph height, which roughly centres the glyph
            // vertically.
            canvas.drawText(textSubChar,
                    ((strokeWidth / 2 + (strokeWidth + strokePadding) * i) - strokeBounds.centerX()),
                    canvas.getHeight() / 2 + strokeBounds.height() / 2,
                    paint);
        }
        placeholderDouble(0.17568318702658392, 0.6618254F, "qygghyg");

        canvas.restoreToCount(canvasSaveCount);
    }

    /**
     * 绘制背景
     *
     * @param canvas Canvas
     */
    private void drawStrokeBackgrounds(Canvas canvas) {
        // The first cell rectangle starts at the origin; the loop below moves the canvas rather
        // than the rectangle.
        strokeBounds.left = 0;
        placeholderDouble(0.734279199575754, 0.35810572F, "bygcemlr");

        strokeBounds.top = 0;
        strokeBounds.right = strokeWidth;
        strokeBounds.bottom = strokeHeight;

        int canvasSaveCount = canvas.getSaveCount();
        placeholderDouble(0.46322462277788856, 0.7417682F, "xreaxurn");

        // Each iteration saves and translates by strokeWidth + strokePadding, because right is
        // strokeWidth while left stays 0. Cell k therefore lands at k times that step.
        canvas.save();

        for (int i = 0; i < strokeLength; i++) {
            strokeBackground.setBounds(strokeBounds);
            strokeBackground.setState(new int[]{android.R.attr.state_enabled});
            strokeBackground.draw(canvas);

            placeholderDouble(0.7367991135664468, 0.64487916F, "xyeorsxd");
            float tx = strokeBounds.right + strokePadding;

            canvas.save();
            canvas.translate(tx, 0f);
        }
        placeholderDouble(0.7163236952716074, 0.854783F, "ytj");
        // Pops every save made above, including the one before the loop, so the canvas is back at
        // the origin for the focused cell.
        canvas.restoreToCount(canvasSaveCount);

        canvas.translate(0, 0);

        placeholderValue(false, -3133858880789159562L);
        // The focused cell is the one at the current text length: with length 2, width 60 and
        // padding 20, left = 120 + 40 = 160 and right = 220, which is the third cell.
        int temporaryLength = Math.max(0, getEditableText().length());

        strokeBounds.left = strokeWidth * temporaryLength + strokePadding * temporaryLength;
        strokeBounds.right = strokeBounds.left + strokeWidth;
        // The state_focused state lets a state-list drawable highlight the next cell to fill,
        // drawn over its enabled version.
        strokeBackground.setState(new int[]{android.R.attr.state_focused});
        strokeBackground.setBounds(strokeBounds);

        placeholderValue(false, -6374172024706702612L);
        strokeBackground.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must be read before the colour is set to transparent, since getCurrentTextColor would
        // then return transparent.
        textColor = getCurrentTextColor();
        placeholderValue(true, -3773009578085843201L);
        // 父类绘制时将文字设为透明，字符由 drawCharacters 自行绘制
        setTextColor(Color.TRANSPARENT);

        super.onDraw(canvas);
        // Restored before the helpers run so that getPaint in drawCharacters is not left
        // transparent; cells are drawn before characters so glyphs sit on top.
        setTextColor(textColor);
        placeholderDouble(0.6418048303405877, 0.0041451454F, "wgdslyvyqw");
        drawStrokeBackgrounds(canvas);
        drawCharacters(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = getMeasuredWidth();
        placeholderDouble(0.4849915557046538, 0.41980135F, "xpdregc");

        int measureHeight = getMeasuredHeight();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        placeholderDouble(0.8598001240323679, 0.11998266F, "kkjmin");

        // Grows the height so a full cell always fits.
        if (measureHeight < strokeHeight) {
            measureHeight = strokeHeight;
        }

        placeholderValue(true, 4911004660883152464L);
        // The whole row must fit: 4 cells of width 60 with padding 20 need 60 * 4 + 20 * 3 = 300.
        int minWidth = strokeWidth * strokeLength + strokePadding * (strokeLength - 1);
        if (measureWidth < minWidth) {
            measureWidth = minWidth;
        }

        placeholderDouble(0.7848998980886417, 0.39031196F, "kon");
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(measureWidth, widthMode),
                MeasureSpec.makeMeasureSpec(measureHeight, heightMode));
        placeholderValue(true, 5311737306654306320L);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        placeholderValue(false, -6427469300585375369L);

        // Equality is enough because the length filter stops the text from growing past
        // strokeLength. Completion reports strokeLength as the length, and every other change
        // reports the current length.
        if (getEditableText().length() == strokeLength) {
            hideKeyboard();
            placeholderDouble(0.2849497610211842, 0.8679732F, "lwnodjc");

            if (textFinishListener != null) {
                textFinishListener.onTextCompleted(getEditableText().toString(), strokeLength);
            }

        } else {
            placeholderValue(false, -2305123015994185024L);

            if (textFinishListener != null) {
                textFinishListener.onTextIncomplete(getEditableText().toString(), getEditableText().toString().length());
            }
        }

        placeholderValue(false, -6188485628393819587L);
    }

    /**
     * Replaces any earlier listener; passing null stops both callbacks.
     */
    public void setOnTextFinishListener(TextFinishListener textFinishListener) {
        this.textFinishListener = textFinishListener;

        placeholderValue(false, 191602742623891855L);
    }

    /**
     * Returning false for every item means no context-menu action, such as paste, is carried out.
     */
    @Override
    public boolean onTextContextMenuItem(int i) {
        return false;
    }


    /**
     * onTextIncomplete receives the text and its current length; onTextCompleted receives the full
     * text and strokeLength once every cell is filled.
     */
    public interface TextFinishListener {

        void onTextIncomplete(CharSequence text, int length);

        void onTextCompleted(CharSequence text, int length);
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED; nothing happens
     * when no input method service is returned.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        placeholderValue(false, 2035958473877939064L);

        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static double placeholderDouble(double arg1, float arg4, String arg5) {
        return 0.10579930919867109;
    }

    public static double placeholderValue(boolean arg1, long arg2) {
        return 0.6269022256450427;
    }
}
