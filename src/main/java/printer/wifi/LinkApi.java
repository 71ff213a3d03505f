package printer.wifi;

import ha0.o_2;

import io.reactivex.rxjava3.core.Single;

import s70.g0_2;
import s70.i0_2;

public interface LinkApi {
  @o_2("/?linkType=wechatMiniApLink")
  public Single<i0_2> requestWechatLink(@ha0.a_2 g0_2 body);
}
