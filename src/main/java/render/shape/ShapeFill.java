/*
 * Describes a fill for shapes: an animated colour and opacity, a path fill type, an enabled flag
 * and a hidden flag. toContent creates a FillContent that takes this model along with the drawable
 * and layer.
 */
package render.shape;

import android.graphics.Path;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import animatable.AnimatableOpacityValue;
import com.airbnb.lottie.animation.content.Content;
import content.FillContent;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Fills content using a color and a given opacity
 */
public class ShapeFill implements ShapeContent {
    private final String name;
    private final boolean fillEnabled;
    private final AnimatableColorValue color;
    private final AnimatableOpacityValue opacity;
    private final Path.FillType fillType;
    private final boolean hidden;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null color or opacity
     * reaches FillContent unchanged.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
                     AnimatableColorValue color, AnimatableOpacityValue opacity,
                     boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatableOpacityValue getOpacity() {
        return opacity;
    }
    public AnimatableColorValue getColor() {
        return color;
    }

    /**
     * The fill type is a platform Path.FillType, such as WINDING or EVEN_ODD, which decides which
     * regions of overlapping subpaths count as inside.
     */
    public Path.FillType getFillType() {
        return fillType;
    }

    @Override
    public Content toContent(AnimationDrawable lottieDrawable, BaseLayer layer) {
        return new FillContent(lottieDrawable, layer, this);
    }
}
