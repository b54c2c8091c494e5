package util.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Provides factory methods for resettable {@link s3.d_2}s. */
public abstract class FactoryPools {
    /**
     * One shared raw instance serves every type through getNoOpResetter, because reset never
     * touches its argument.
     */
    public static final Resetter NO_OP_RESETTER =
            new Resetter() {

                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * The interface that allows resetting an instance of a class when it is returned to the pool.
     *
     * @param <T> The type of the object that will be reset.
     */
    public interface Resetter<T> {
        public void reset(T object);
    }

    /**
     * Implemented by pooled objects whose verifier is told when they are acquired from or
     * released to a pool.
     */
    public interface Poolable {
        /**
         * Returns the verifier that is notified whether this instance is currently released.
         */
        k8.c_2 getStateVerifier();
    }

    /**
     * The interface that allows creating an instance of type <T> when there are no instances left
     * in the {@link s3.d_2}.
     *
     * @param <T> The type of the object that will be created.
     */
    public interface Factory<T> {
        public T create();
    }

    /**
     * Implementation class for creating {@link s3.d_2} instances that wrap another
     * {@link s3.d_2} and {@link Resetter} instance, and call the {@link Resetter}
     * before individual instances are returned to the {@link s3.d_2}.
     *
     * @param <T> The type of the instances the {@link s3.d_2} will contain (and the type
     *            of the instances that will be reset).
     */
    public static final class ResettingPool<T> implements s3.d_2<T> {
        public final s3.d_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(s3.d_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            T result = pool.b();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().b(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().b(true /*isReleased*/);
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    /**
     * Returns a pool wrapping the given pool, with the given factory used to create new
     * instances when the pool is empty and with a no-op {@link Resetter} implementation.
     *
     * @param pool The pool that will actually hold the instances.
     * @param factory The factory that will be used to create new instances.
     * @param <T> The type of object that will be held in the pool.
     */
    public static <T> s3.d_2<T> createPool(s3.d_2<T> pool, Factory<T> factory) {
        return createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    /**
     * Returns a pool wrapping the given pool, with the given factory used to create new
     * instances when the pool is empty and with the given {@link Resetter} implementation used to
     * notify instances when they are returned to the pool.
     *
     * @param pool The pool that will actually hold the instances.
     * @param factory The factory that will be used to create new instances.
     * @param resetter The Resetter that will be called when instances are returned to the pool.
     * @param <T> The type of object that will be held in the pool.
     */
    public static <T> s3.d_2<T> createPoolWithResetter(s3.d_2<T> pool,
            Factory<T> factory, Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    /**
     * Returns a working no-op Resetter.
     *
     * @param <T> The type of object that will (not) be reset.
     */
    public static <T> Resetter<T> getNoOpResetter() {
        // Unchecked cast; it holds for any T because the shared resetter ignores its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Returns a pool backed by a {@link s3.f_2} of the given size, with the given factory used to
     * create new instances when the pool is empty.
     *
     * @param size The size of the backing {@link s3.f_2}.
     * @param factory The factory that will be used to create new instances.
     * @param <T> The type of object that will be held in the pool.
     */
    public static <T extends Poolable> s3.d_2<T> createBoundedPool(int size,
            Factory<T> factory) {
        // The T extends Poolable bound means every instance passes through the verifier calls in
        // b() and a(). Whenever the backing pool yields null, the factory creates a new instance.
        return createPool(new s3.f_2<T>(size), factory);
    }

    /**
     * Returns a list pool of size 20, see {@link #createListPool(int)}.
     *
     * @param <T> The type of object that will be held in the lists in the pool.
     */
    public static <T> s3.d_2<List<T>> createDefaultPool() {
        // Same as createListPool(20).
        return createListPool(20);
    }

    /**
     * Returns a pool backed by a {@link s3.f_2} of the given size whose factory creates new
     * {@link ArrayList}s when the pool is empty and whose {@link Resetter} calls
     * {@link List#clear()} on a list when it is returned to the pool.
     *
     * @param size The size of the backing {@link s3.f_2}.
     * @param <T> The type of object that will be held in the lists in the pool.
     */
    public static <T> s3.d_2<List<T>> createListPool(int size) {
        // Lists are cleared on release, so a reused list starts empty and the pool keeps no
        // references to old elements.
        return FactoryPools.createPoolWithResetter(new s3.f_2<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        object.clear();
                    }
                });
    }
}
