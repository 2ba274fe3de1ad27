/*
 * The only factory callers need is the shared INSTANCE. Each get() on it still returns a new
 * TagViewModel.
 */
package app.ui.tag;

import javax.inject.Provider;

/**
 * Builds a new TagViewModel on every call; it needs nothing, so one shared instance serves all.
 */
public final class TagViewModelFactory implements Provider<TagViewModel> {

    @Override
    public TagViewModel get() {
        return new TagViewModel();
    }

    /**
     * The holder class is initialized on first use, so INSTANCE is created lazily and exactly
     * once.
     */
    public static final class InstanceHolder {
        public static final TagViewModelFactory INSTANCE = new TagViewModelFactory();
    }
}
