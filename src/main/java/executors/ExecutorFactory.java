/*
 * Supplies Kotlin coroutine dispatchers built from executors registered in a component container,
 * with one shared factory instance per executor qualifier. Each instance carries a kind code;
 * create hands off to createDispatcher, which looks up the Executor qualified by the matching
 * annotation and wraps it with ExecutorsKt.from.
 */
package executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The four constants cover kinds 0 to 3, so callers normally use them rather than the public
 * constructor.
 */
public final class ExecutorFactory implements ComponentFactory {
  public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
  public static final ExecutorFactory BLOCKING = new ExecutorFactory(2);
  public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(1);
  public static final ExecutorFactory UI = new ExecutorFactory(3);

  // Selects the qualified executor: 0 background, 1 lightweight, 2 blocking, anything else UI.
  public final int kind;

  public ExecutorFactory(int kind) {
    this.kind = kind;
  }

  /**
   * Checks kind in the order 2, 1, 0, and any other value, including 3 or a negative number, falls
   * through to the UI-thread executor. The executor is fetched from the container on every call,
   * so the result depends on what the container holds at that moment.
   */
  public CoroutineDispatcher createDispatcher(final ComponentContainer container) {
    if (this.kind == 2) {
      final Executor executor = (Executor) container.get(
          new Qualified(Blocking.class, Executor.class));
      return ExecutorsKt.from(executor);
    }
    if (this.kind == 1) {
      final Executor executor = (Executor) container.get(
          new Qualified(Lightweight.class, Executor.class));
      return ExecutorsKt.from(executor);
    }
    if (this.kind == 0) {
      final Executor executor = (Executor) container.get(
          new Qualified(Background.class, Executor.class));
      return ExecutorsKt.from(executor);
    }
    final Executor executor = (Executor) container.get(
        new Qualified(UiThread.class, Executor.class));
    return ExecutorsKt.from(executor);
  }

  /**
   * Entry point used by the container; it returns the dispatcher typed as Object, as the factory
   * interface requires.
   */
  @Override
  public Object create(final ComponentContainer container) {
    return createDispatcher(container);
  }
}
