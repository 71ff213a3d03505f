package responses;

/**
 * What runs when an ad renderer has no ad to show for a call (AdRenderer.showAd): the renderer
 * runs it instead of opening an ad.
 */
public interface AdsResponse extends Runnable {}
