/*
 * Models a single path within a shape: its name, an index, the animated path data and a hidden
 * flag. toContent creates a ShapePathContent that receives this model with the drawable and layer.
 */
package render.shape;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.animation.content.Content;
import content.ShapePathContent;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * 表示单个路径。
 */
public class ShapePath implements ShapeContent {
    private final String name;
    private final int index;
    private final AnimatableShapeValue options;
    private final boolean hidden;

    /**
     * Values are stored as given, with no check on the index and none on a null options value.
     */
    public ShapePath(String name, int index, AnimatableShapeValue options, boolean hidden) {
        this.name = name;
        this.index = index;
        this.options = options;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }
    public AnimatableShapeValue getOptions() {
        return options;
    }

    @Override
    public Content toContent(AnimationDrawable drawable, BaseLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }
}
