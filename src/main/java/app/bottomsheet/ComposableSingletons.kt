/*
 * Holds shared composable lambdas for the message list, wrapping each one through the Compose
 * runtime's composableLambdaInstance so that the same wrapper is reused across compositions.
 * itemsContent and itemContent both render one MessageRow for each entry of a lazy list. The two
 * preview objects supply sample screens: one shows the list with fixed paged data and one shows
 * the loading state.
 */
package app.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.messages.model.Category
import app.messages.model.Message2
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.flowOf

object ComposableSingletons {

  val itemsContent: @Composable LazyItemScope.(Int) -> Unit =
      androidx.compose.runtime.internal.composableLambdaInstance(
          549413814, false, LazyItemsContent.instance) as @Composable LazyItemScope.(Int) -> Unit

  val itemContent: @Composable LazyItemScope.() -> Unit =
      androidx.compose.runtime.internal.composableLambdaInstance(
          -1228227045, false, LazyItemContent.instance) as @Composable LazyItemScope.() -> Unit

  /**
   * Wraps both preview lambdas when the object is first initialized, but keeps no reference to the
   * returned wrappers.
   */
  init {
    androidx.compose.runtime.internal.composableLambdaInstance(
        -620751417, false, TimedPreview.instance)
    androidx.compose.runtime.internal.composableLambdaInstance(
        -668557708, false, DialogPreview.instance)
  }

  object LazyItemsContent {

    /**
     * The index is ignored, so every position renders the same MessageRow.
     */
    val instance: @Composable LazyItemScope.(Int) -> Unit = { index ->
      MessageRow()
    }
  }

  object LazyItemContent {

    val instance: @Composable LazyItemScope.() -> Unit = {
      MessageRow()
    }
  }

  object TimedPreview {

    /**
     * Three copies of Message2.DEFAULT pass through a one-page PagingData flow, which gives
     * MessageList LazyPagingItems without a real source; with a zero initial delay and showEmpty
     * false, the rows appear at once.
     */
    val instance: @Composable () -> Unit = {
      val messages = listOf(Message2.DEFAULT, Message2.DEFAULT, Message2.DEFAULT)
      val lazyItems = flowOf(PagingData.from(messages)).collectAsLazyPagingItems()
      MessageList(net = lazyItems,
          categories = mapOf(Category.ACCOUNT.id to Category.ACCOUNT, Category.STORE.id to Category.STORE),
          timeNow = Instant.now(),
          onMessageClick = NoOpConsumer.instance,
          onRetry = EmptyAction.instance,
          showEmpty = false,
          initialDelay = Duration.ZERO)
    }
  }

  object DialogPreview {

    /**
     * Renders only the loading state and passes no data.
     */
    val instance: @Composable () -> Unit = {
      MessageListLoading()
    }
  }
}
