package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

// Helpers method for creating pools of objects.
public final class ObjectPools {

	/**
	 * Returns a {@link Pools.Pool} backed by a synchronized pool.
	 *
	 * @param <T>     The type of object to pool.
	 * @param maxSize The maximum number of instances to hold.
	 * @param factory The {@link ObjectPools.Factory} to use to instantiate new classes.
	 */
	@NonNull
	public static <T extends Poolable> Pools.Pool<T> create(int maxSize, @NonNull Factory<T> factory) {
		// Synchronized so acquire and release can run on several threads.
		Pools.Pool<T> pool = new Pools.SynchronizedPool<>(maxSize);
		// No-op resetter, so released objects keep their state unless the caller clears it.
		Resetter<T> resetter = (Resetter<T>) (Resetter<?>) ObjectPools.NO_OP_RESETTER;
		return new PoolWrapper<>(pool, factory, resetter);
	}

	/**
	 * An object that uses a pooling strategy and handles recycling of its state.
	 */
	public interface Poolable {
		@NonNull
		PoolState getPoolState();
	}

	/**
	 * Simple interface that is called to create a new instance when the pool is
	 * empty.
	 *
	 * @param <T> The type of object that will be created.
	 */
	public interface Factory<T> {
		T create();
	}

	/**
	 * Resetting mechanism to remove instance specific state before adding an
	 * instance back to the pool.
	 *
	 * @param <T> The type of object that will be reset.
	 */
	public interface Resetter<T> {
		void reset(@NonNull T object);
	}

	/**
	 * One shared instance serves every type, because reset ignores its argument and the cast in
	 * create has nothing to check.
	 */
	public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
		@Override
		public void reset(@NonNull Object object) {
		}
	};

	/**
	 * A wrapper that delegates to a user provided {@link Pools.Pool} and a
	 * {@link ObjectPools.Factory} to generate new instances if the pool is empty. When
	 * an instance is acquired, its pool state is marked as not released. When it is
	 * released, its pool state is marked as released and the instance is reset.
	 */
	public static final class PoolWrapper<T> implements Pools.Pool<T> {
		@NonNull
		public final Pools.Pool<T> pool;
		public final Factory<T> factory;
		@NonNull
		public final Resetter<T> resetter;

		public PoolWrapper(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public T acquire() {
			// A null from the pool means it is empty; the factory then makes a new instance, so
			// acquire returns null only if the factory does.
			T result = pool.acquire();
			if (result == null) {
				result = factory.create();
				if (Log.isLoggable("FactoryPools", 2)) {
					result.getClass().toString();
				}
			}
			// Marks the instance as in use; getPoolState must return a DefaultPoolState or this
			// cast throws ClassCastException.
			if (result instanceof Poolable) {
				((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).released = false;
			}
			return result;
		}

		@Override
		public boolean release(@NonNull T instance) {
			// The flag is set before reset and before pooling, so every pooled instance is marked
			// released.
			if (instance instanceof Poolable) {
				((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).released = true;
			}
			resetter.reset(instance);
			// False when the pool is full; the instance is then dropped, though already marked
			// released and reset.
			return pool.release(instance);
		}
	}
}
