/*
 * Gives a name to a list of child shape models and carries a hidden flag. toContent builds a
 * ContentGroup that receives this group, and the group's children are returned by getShapes.
 */
package render.shape;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import content.ContentGroup;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A named group of shapes.
 */
public class ShapeGroup implements ShapeContent {
    private final String name;
    private final List<ShapeContent> shapes;
    private final boolean hidden;

    public ShapeGroup(String name, List<ShapeContent> shapes, boolean hidden) {
        this.name = name;
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // through getShapes.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public List<ShapeContent> getShapes() {
        return shapes;
    }

    @Override
    public Content toContent(AnimationDrawable lottieDrawable, BaseLayer layer) {
        return new ContentGroup(lottieDrawable, layer, this);
    }
}
