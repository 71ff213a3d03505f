package app.home.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zaldavan.otter.mobile.screen.home.model.BottomBannerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Shows the banner items in a pager that moves to the next page every 5 seconds and wraps back to
 * the first. The height is in dp and sizes both the pages and the dot row.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable fun BannerMagnet(
	bottomBannerState: BottomBannerState,
	height: Float,
	onClick: (Int) -> Unit = NoOpIndexCallback,
	onPageChanged: (Int) -> Unit = NoOpPageCallback
) {
    val pagerState = rememberPagerState()
    //Track the state of the pager

    val isPaused = pagerState.interactionSource.collectIsDraggedAsState()

    //start auto play from the pagerState->currentPage
    if (!isPaused.value) {
        // we are running this on loop to keep auto scrolling
        LaunchedEffect(Unit) {
            // The effect sits inside the if, so starting a drag removes it and cancels this loop.
            // When the drag ends it starts again with a full 5000 ms wait. For example, with 3
            // items, page 2 + 1 = 3 > 2, so the next page is 0.
            repeat(Int.MAX_VALUE) {
                //This delay is a pause of banner
                delay(5000)
                // increase the current page, if it is the last go to the first
                val nextPage = if (pagerState.currentPage + 1 > bottomBannerState.items.size - 1) 0
                               else pagerState.currentPage + 1

                // this scrollToPage gives us easing animation between pages
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
    // Keyed on pagerState, so this collector survives recompositions and the auto play restarting.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts, so the caller hears the
        // first page before any swipe. distinctUntilChanged drops repeated values.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { onPageChanged(it) }
    }

    //pass the state of the pager to it
    HorizontalPager(pageCount = bottomBannerState.items.size, state = pagerState)
    { page ->
        Surface(
            onClick = { onClick(page) },
            modifier = Modifier
                .height(height.dp)
                .fillMaxWidth()
                .testTag("MagnetWithImage"),
            shape = RoundedCornerShape(12.dp),
            content = {
                BottomBannerContent(bannerItem = bottomBannerState.items[page])
            }
        )

    }
    // Same height as a page, so the dots sit 20 dp above its bottom edge and 10 dp from its start.
    Box(modifier = Modifier.fillMaxWidth().height(height.dp)) {
        Row(
            modifier = Modifier.padding(start = 10.dp, bottom = 20.dp)
                    .height(6.dp)
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
                ) {
            //display dots if items contain more than an object
            if (bottomBannerState.items.size > 1) {
            //check for the current page and assign a color to dot based on its state
                for (i in 0 until bottomBannerState.items.size) {
                    // Reading currentPage here recomposes the dots on every page change. Inactive
                    // dots use alpha 0x7F, about half opacity.
                    val pagerColor = if (pagerState.currentPage == i) Color.White
                                     else Color(0x7FF3F5F7)
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(pagerColor)
                            .height(6.dp)
                            .width(6.dp)
                    )
                    // add a spacer between dots
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
