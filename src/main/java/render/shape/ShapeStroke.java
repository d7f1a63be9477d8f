/*
 * Describes a stroke for shapes under a name: animated opacity and width, a dash pattern, and a
 * hidden flag. toContent creates a StrokeContent that receives this model with the drawable and
 * layer.
 */
package render.shape;

import animatable.AnimatableDashPattern;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.animation.content.Content;
import content.StrokeContent;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapeStroke implements ShapeContent {
    private final String name;
    private final AnimatableFloatValue opacity;
    private final AnimatableFloatValue strokeWidth;
    private final AnimatableDashPattern dashPattern;
    private final boolean hidden;

    /**
     * Opacity and width have the same type, so swapping those two arguments still compiles. The
     * order is opacity first, then width.
     */
    public ShapeStroke(String name, AnimatableFloatValue opacity, AnimatableFloatValue strokeWidth, AnimatableDashPattern dashPattern, boolean hidden) {
        this.name = name;
        this.opacity = opacity;
        this.strokeWidth = strokeWidth;
        this.dashPattern = dashPattern;
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    public AnimatableFloatValue getStrokeWidth() {
        return strokeWidth;
    }

    public AnimatableDashPattern getDashPattern() {
        return dashPattern;
    }

    @Override
    public Content toContent(AnimationDrawable lottieDrawable, BaseLayer layer) {
        // A new StrokeContent is built on every call.
        return new StrokeContent(lottieDrawable, layer, this);
    }
}
