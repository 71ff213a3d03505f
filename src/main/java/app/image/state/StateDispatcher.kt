package app.image.state

/**
 * 목적  : ImageState 종류에 따라 해당 상태의 콜백을 호출한다.
 * 사용법: 상태별 핸들러를 지정 후 state 인스턴스를 invoke한다.
 * 구성  : Placeholder/Success/Error 상태 콜백과 분기 로직
 * 성능  : 상태 분기만 수행하며 외부 자원 사용 없음
 * 주의  : 콜백이 null인 상태는 아무것도 하지 않는다
 */
class StateDispatcher(
    private val onPlaceholder: ((ImageState.Placeholder) -> Unit)?,
    private val onSuccess: ((ImageState.Success) -> Unit)?,
    private val onError: ((ImageState.Error) -> Unit)?,
) : (ImageState) -> Unit {
    /**
     * Each state goes only to its own callback. A null callback, or any state other than these
     * three, is silently ignored.
     */
    override fun invoke(state: ImageState) {
        when (state) {
            is ImageState.Placeholder -> onPlaceholder?.invoke(state)
            is ImageState.Success -> onSuccess?.invoke(state)
            is ImageState.Error -> onError?.invoke(state)
            else -> Unit
        }
    }
}
