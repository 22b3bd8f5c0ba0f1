package executors;

import qualifiers.BackgroundExecutor;
import qualifiers.BlockingExecutor;
import qualifiers.LightweightExecutor;
import qualifiers.UiExecutor;

import components.ComponentFactory;
import components.Qualified;

import container.ComponentContainer;

import java.util.concurrent.Executor;

import coroutines.ExecutorDispatcher;

/**
 * Component factory that hands out a dispatcher over one of four qualified executors. The shared
 * instances cover each kind, but their codes are not in declaration order: BLOCKING is 2 and
 * LIGHTWEIGHT is 1.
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
   * Looks the executor up in the container on every call, so each call builds a new dispatcher.
   * Any kind other than 0, 1 or 2 falls through to the UI executor.
   */
  public ExecutorDispatcher createDispatcher(final ComponentContainer c) {
    if (this.kind == 2) {
      final Executor executor = (Executor) c.get(
          new Qualified(BlockingExecutor.class, Executor.class));
      return new ExecutorDispatcher(executor);
    }
    if (this.kind == 1) {
      final Executor executor = (Executor) c.get(
          new Qualified(LightweightExecutor.class, Executor.class));
      return new ExecutorDispatcher(executor);
    }
    if (this.kind == 0) {
      final Executor executor = (Executor) c.get(
          new Qualified(BackgroundExecutor.class, Executor.class));
      return new ExecutorDispatcher(executor);
    }
    final Executor executor = (Executor) c.get(
        new Qualified(UiExecutor.class, Executor.class));
    return new ExecutorDispatcher(executor);
  }

  @Override
  public Object create(final ComponentContainer c) {
    return createDispatcher(c);
  }
}
