/*
 * Holds the name, animated position and size, and direction flags of an ellipse shape. toContent
 * passes this model to a new EllipseContent, together with the drawable and layer it draws for.
 */
package render.shape;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.content.Content;
import content.EllipseContent;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class EllipseShape implements ShapeContent {
    private final String name;
    private final AnimatablePointValue size;
    private final AnimatableValue<PointF, PointF> position;
    private final boolean clockwise;
    private final boolean reversed;

    /**
     * The parameter order differs from the field order: position comes before size here.
     */
    public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean clockwise, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.clockwise = clockwise;
        this.reversed = reversed;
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

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    @Override
    public Content toContent(AnimationDrawable drawable, BaseLayer layer) {
        // A new EllipseContent is created on each call, and it receives this model itself rather
        // than copies of its values.
        return new EllipseContent(drawable, layer, this);
    }
}
