/*
 * Holds a rectangle shape's name, animated position, size and corner radius, plus a reversed flag.
 * toContent builds a RectangleContent from this model for a given drawable and layer.
 */
package render.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.RectangleContent;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RectangleShape implements ShapeContent {
    private final String name;
    private final AnimatablePointValue size;
    private final AnimatableValue<PointF, PointF> position;
    private final AnimatableFloatValue cornerRadius;

    private final boolean reversed;
    /**
     * As in the ellipse model, position comes before size in the argument list, and cornerRadius
     * follows size.
     */
    public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
                          AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }


    /**
     * The text shows only position and size. The name, corner radius and reversed flag are left
     * out.
     */
    @Override public String toString() {
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }

    public boolean isReversed() {
        return reversed;
    }

    public String getName() {
        return name;
    }

    public AnimatablePointValue getSize() {
        return size;
    }

    public AnimatableFloatValue getCornerRadius() {
        return cornerRadius;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Override
    public Content toContent(AnimationDrawable drawable, BaseLayer layer) {
        // A new RectangleContent is built on each call, and it receives this model rather than
        // copies of its values.
        return new RectangleContent(drawable, layer, this);
    }
}
