/*
 * Alias payload whose constructor passes null for every base field; toString reads distinct_id
 * directly and alias through a nested map.
 */
package payload.event;

import presenter.PrinterHomePresenter;

/**
 * @apiNote Payload that links a distinct id to an alias.
 */
public final class AliasPayload extends PayloadBase {

    protected AliasPayload() {
        super(null, null, null,
                null, null, null);
    }

    @Override
    public final String toString() {
        return "AliasPayload{" +
                "distinctId=\"" + getString("distinct_id") + "," +
                "alias=\"" + getMap(PrinterHomePresenter.class).getString("alias") + "\"" +
                "}";
    }
}
