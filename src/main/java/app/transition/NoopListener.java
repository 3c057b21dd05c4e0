/*
 * Supplies a do-nothing transition. The shared factory's build ignores its data source and
 * first-resource flag and returns one shared NoopListener, whose onLoadFailed just returns false.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public class NoopListener<R> implements Transition<R> {
    static final NoopListener<?> INSTANCE = new NoopListener<>();
   private static final TransitionFactory<?> EMPTY_FACTORY = new NoopTransitionFactory<>();

    /**
     * The unchecked cast holds because neither the factory nor the listener uses values of type R.
     */
    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> emptyFactory() {
        return (TransitionFactory<R>) EMPTY_FACTORY;
    }
    @Override
    public boolean onLoadFailed(Object e, Transition.Target target) {
        return false;
    }
    public static class NoopTransitionFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NoopListener.INSTANCE;
        }
    }
}
