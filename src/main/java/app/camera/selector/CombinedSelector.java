/*
 * Chains several lens selectors into one.
 */
package app.camera.selector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks each selector in turn; the first that finds a lens wins.
 */
public final class CombinedSelector extends Lambda implements Function1 {
    public final Function1[] selectors;

    public CombinedSelector(Function1[] selectors) {
        super(1);
        this.selectors = selectors;
    }

    @Override
    public Object invoke(Object available) {
        // Order decides. With a Front selector before a Back selector and only a back camera,
        // Front yields null and Back's lens is returned. An empty array, or no match at all, gives
        // null.
        for (Function1 selector : selectors) {
            Object lens = selector.invoke(available);
            if (lens != null) {
                return lens;
            }
        }
        return null;
    }
}
