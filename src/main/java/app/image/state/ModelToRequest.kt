package app.image.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import androidx.compose.ui.unit.Constraints

/** 너비와 높이가 0으로 고정된 제약. */
val zeroConstraints = Constraints.fixed(0, 0)

/**
 * 목적  : 입력 모델을 ImageRequest로 변환한다.
 * 사용법: ImageRequest가 아니면 Builder#data로 구성한다.
 * 성능  : 결과를 메모이즈하지 않는다.
 * 주의  : null 모델도 그대로 data로 전달한다.
 */
@Composable
fun Any?.toImageRequest(): ImageRequest {
    // An existing ImageRequest passes through as is. Any other value, null included, becomes
    // request data, with a fresh request built on every call.
    return if (this is ImageRequest) {
        this
    } else {
        ImageRequest.Builder(LocalContext.current).data(this).build()
    }
}
