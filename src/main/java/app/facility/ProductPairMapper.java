/*
 * An RxJava mapping function that pairs each incoming feature entitlement with the entity id of
 * the entitlement family it was built with, producing a CandidateList.
 */
package app.facility;

import app.content.model.GetEntitlementsQuery;

import io.reactivex.rxjava3.functions.Function;

import pairs.CandidateList;

public final class ProductPairMapper implements Function {

  public final GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily context;
  public final int kind;

  public ProductPairMapper(GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public Object apply(Object arg0) {
    // Both branches build the same pair, so kind does not affect the output.
    switch (kind) {
      case 0:
        return new CandidateList<>(
            context.entityFamily.entity.id,
            (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement) arg0);
      default:
        return new CandidateList<>(
            context.entityFamily.entity.id,
            (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement) arg0);
    }
  }
}
