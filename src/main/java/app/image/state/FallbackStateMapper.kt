package app.image.state

import app.ui.graphics.Painter
import coil.request.NullRequestDataException

/**
 * 목적  : 상태별 폴백 Painter를 주입한다.
 * 사용법: FallbackStateMapper(...)에 폴백을 전달하고 상태에 적용한다.
 * 구성  : placeholder/error/null 폴백 상태 생성 및 변환
 * 성능  : 가벼운 상태 변환이며 I/O 없음
 * 주의  : 폴백이 null인 경우 기본 상태를 유지한다
 */
class FallbackStateMapper(
    private val placeholder: Painter?,
    private val nullDataFallback: Painter?,
    private val errorFallback: Painter?,
) : (ImageState) -> ImageState {
    /**
     * When the matching fallback is null the same state object is returned, so the default
     * rendering is kept.
     */
    override fun invoke(state: ImageState): ImageState {
        return when (state) {
            is ImageState.Placeholder -> {
                val drawable = placeholder
                if (drawable != null) ImageState.Placeholder(drawable) else state
            }
            is ImageState.Error -> {
                val error = state.result
                val throwable = error.throwable
                when {
                    // Null request data gets its own fallback. Any other failure, including a null
                    // throwable, uses errorFallback. Both keep the original result.
                    throwable is NullRequestDataException -> {
                        val drawable = nullDataFallback
                        if (drawable != null) ImageState.Error(drawable, error) else state
                    }
                    else -> {
                        val drawable = errorFallback
                        if (drawable != null) ImageState.Error(drawable, error) else state
                    }
                }
            }
            else -> state
        }
    }
}
