package render.shape;

import com.airbnb.lottie.animation.content.Content;
import drawable.AnimationDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * A shape model that creates the content drawn for a given layer.
 */
public interface ShapeContent {
    /**
     * Creates the drawable content for this model, bound to the given drawable and layer.
     */
    Content toContent(AnimationDrawable drawable, BaseLayer layer);
}
