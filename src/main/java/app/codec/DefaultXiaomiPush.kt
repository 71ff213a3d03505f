package app.codec

import app.push.xiaomi.XiaomiPush

/** The XiaomiPush the Xiaomi push service uses: XiaomiPush's default bodies, calling MiPushClient. */
class DefaultXiaomiPush : XiaomiPush
