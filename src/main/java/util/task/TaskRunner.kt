/*
 * Runs each Operation's function on the executor, which is a single thread by default, and returns
 * its Future. Futures of cancellable operations are kept in a pending list, which drops finished
 * entries on every submit.
 */
package util.task

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class TaskRunner(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
  private val pending = LinkedList<Future<*>>()

  data class Operation<T>(val cancellable: Boolean, val function: () -> T)

  fun <T> submit(operation: Operation<T>): Future<T> {
    val future: Future<T> = executor.submit(OperationTask(operation))
    if (operation.cancellable) pending.add(future)
    // Drop futures that have already finished
    pending.removeAll { it.isDone }
    return future
  }

  /**
   * Wraps the function as a Callable so that the returned Future carries its result or exception.
   */
  private class OperationTask<T>(private val operation: Operation<T>) : Callable<T> {
    override fun call(): T {
      return operation.function()
    }
  }
}
