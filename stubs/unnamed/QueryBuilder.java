// Stand-in for the ad library's ad-URL query (not greenDAO's QueryBuilder): the parameters a tile adds to its ad URL.
package unnamed;

import android.net.Uri;

final class QueryBuilder {
    private final StringBuilder query = new StringBuilder();

    QueryBuilder setStyle(int style) {
        return add("style", String.valueOf(style));
    }

    QueryBuilder setAdId(String id) {
        return add("adid", Uri.encode(id));
    }

    /** options comes encoded already (AdViews.describe). */
    QueryBuilder setOptions(String options) {
        return add("options", options);
    }

    private QueryBuilder add(String name, String value) {
        query.append('&').append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return query.toString();
    }
}
